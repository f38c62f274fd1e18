/*
 * Defines four keyframe animations as static class_7184 values. Each one starts a builder with a
 * length via method_41818, calls method_41817, adds one track per named part with method_41820 and
 * finishes with method_41821. Keyframe times share units with the length, and every keyframe uses
 * the same class_7181.field_37884 interpolation, so motion between keys follows one rule
 * throughout. IDLE alone uses field_37886 with method_41823 vectors, while WALK, ATTACK and FLY
 * use field_37887 with method_41829 vectors. All four are built once, at class initialization, and
 * shared by whatever plays them.
 */
package s22.new_mod.entity.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * The class holds only static final animation values, with no per-instance state.
 */
public class HimAnimations {
    /**
     * This is a zero-length animation with one key at time 0 that pins LeftArm to (0, 0, 0), so
     * nothing moves over time.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(0f).method_41817()
            .method_41820("LeftArm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f,
                            class_7187.method_41823(0f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41821();

    /**
     * A 0.5 loop with keys at 0, 0.25 and 0.5 on all four parts, and each last key equals its
     * first, so a repeat starts where it stopped. LeftArm and RightLeg go 10, then -10, then 10 on
     * the first axis, and LeftLeg goes the other way. RightArm goes -9.64, then 10.36, then -9.64,
     * with -2.66 and 0.34 held on the other axes. So RightArm pairs with LeftLeg and LeftArm with
     * RightLeg, each through a 20-unit span: 10.36 - (-9.64) = 20. Only the first axis changes
     * between keys.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("RightArm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(-9.64f, -2.66f, 0.34f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25F,
                            class_7187.method_41829(10.36f, -2.66f, 0.34f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5F,
                            class_7187.method_41829(-9.64f, -2.66f, 0.34f),
                            class_7179.class_7181.field_37884)))
            .method_41820("LeftArm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25F,
                            class_7187.method_41829(-10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5F,
                            class_7187.method_41829(10f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41820("RightLeg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25F,
                            class_7187.method_41829(-10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5F,
                            class_7187.method_41829(10f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41820("LeftLeg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(-10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25F,
                            class_7187.method_41829(10f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5F,
                            class_7187.method_41829(-10f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41821();


    /**
     * Length 0.5416766 with one LeftArm track: 0 at time 0, 57.5 on the first axis at 0.25, back
     * to 0 at 0.4583433, then held until the last key at 0.5416766. The rise takes 0.25 and the
     * return 0.2083433, so the return is quicker. The final 0.0833333 (0.5416766 - 0.4583433) is a
     * still pause. No other part moves, and the arm ends where it began.
     */
    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.5416766f).method_41817()
            .method_41820("LeftArm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(57.5f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.4583433f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5416766f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41821();

    /**
     * Length 1.25, but each track's last key sits at 1.2083433 and equals its first key, so the
     * final 0.0416567 holds the start pose. Head turns to (-5, -2.5, 0) by 0.25, holds until 0.5,
     * then returns over 0.7083433. RightLeg alternates -12.17 and -17.17 on the first axis every
     * 0.25, a 5-unit swing. LeftLeg starts at (-12.25, -0.93, -10.98), then alternates -7.52 and
     * -12.52 with -0.64 and -13.44 on the other axes, and returns to its start only at the end.
     * Both arms reach a raised pose by 0.25 and shift between keys until 1.
     */
    public static final class_7184 FLY = class_7184.class_7185.method_41818(1.25f).method_41817()
            .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(-5f, -2.5f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5f,
                            class_7187.method_41829(-5f, -2.5f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2083433f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41820("RightArm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0.93f, -11.23f, 0.34f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(19.24f, -2.77f, 17.05f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5f,
                            class_7187.method_41829(19.24f, -2.77f, 17.05f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.75f,
                            class_7187.method_41829(21.68f, 2.53f, 12.33f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1f,
                            class_7187.method_41829(19.24f, -2.77f, 17.05f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2083433f,
                            class_7187.method_41829(0.93f, -11.23f, 0.34f),
                            class_7179.class_7181.field_37884)))
            .method_41820("LeftArm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(25.9f, 4.28f, -11.7f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5f,
                            class_7187.method_41829(25.9f, 4.28f, -11.7f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.75f,
                            class_7187.method_41829(26.85f, 3.03f, -9.69f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1f,
                            class_7187.method_41829(27.53f, -2.21f, -6.0f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2083433f,
                            class_7187.method_41829(0f, 0f, 0f),
                            class_7179.class_7181.field_37884)))
            .method_41820("RightLeg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(-12.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(-17.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5f,
                            class_7187.method_41829(-12.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.75f,
                            class_7187.method_41829(-17.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1f,
                            class_7187.method_41829(-12.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2083433f,
                            class_7187.method_41829(-12.17f, -1.86f, 9.72f),
                            class_7179.class_7181.field_37884)))
            .method_41820("LeftLeg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(-12.25f, -0.93f, -10.98f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.25f,
                            class_7187.method_41829(-7.52f, -0.64f, -13.44f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.5f,
                            class_7187.method_41829(-12.52f, -0.64f, -13.44f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.75f,
                            class_7187.method_41829(-7.52f, -0.64f, -13.44f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1f,
                            class_7187.method_41829(-12.52f, -0.64f, -13.44f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2083433f,
                            class_7187.method_41829(-12.25f, -0.93f, -10.98f),
                            class_7179.class_7181.field_37884)))
            .method_41821();
}
