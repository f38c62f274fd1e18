/*
 * Defines the part tree of a creature model with a head, two body sections, six cube_r children on
 * the front body and eight legs, and poses those parts each frame from the entity's state.
 * getTexturedModelData registers every part by name, and the constructor fetches the same names
 * from the baked root, so both lists must agree. Each frame method_2819 runs method_41923 over all
 * parts and sets the head look angles. handleAnimations then applies the idle, walk, skill and
 * Void Rage branches, which write rotations and pivot heights straight into the shared part
 * fields.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import s22.new_mod.entity.custom.HematicSerenityEntity;

/**
 * Holds the root and eleven parts fetched once at construction; every animation method mutates
 * these same part objects in place, so each frame's pose is built on top of the pass in
 * method_2819.
 */
public class HematicSerenityModel<T extends HematicSerenityEntity>
        extends class_5597<T> {

    private final class_630 root;
    private final class_630 head;
    private final class_630 body0;
    private final class_630 body1;

    // 8 patas
    private final class_630 leg0;
    private final class_630 leg1;
    private final class_630 leg2;
    private final class_630 leg3;
    private final class_630 leg4;
    private final class_630 leg5;
    private final class_630 leg6;
    private final class_630 leg7;

    /**
     * Takes the root baked from the layer built by getTexturedModelData, and each string must
     * match a name registered there; the cube_r children of body0 are not cached here but looked
     * up again on every handleAnimations call.
     */
    public HematicSerenityModel(class_630 root) {
        this.root = root;
        this.head  = root.method_32086("head");
        this.body0 = root.method_32086("body0");
        this.body1 = root.method_32086("body1");
        this.leg0  = root.method_32086("leg0");
        this.leg1  = root.method_32086("leg1");
        this.leg2  = root.method_32086("leg2");
        this.leg3  = root.method_32086("leg3");
        this.leg4  = root.method_32086("leg4");
        this.leg5  = root.method_32086("leg5");
        this.leg6  = root.method_32086("leg6");
        this.leg7  = root.method_32086("leg7");
    }

    /**
     * The legs pivot at y 15 like the bodies but are root children, not children of body0 or
     * body1, so the pivot-height offsets the animations write to head and bodies leave the legs
     * where they are.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        // Head, body0 and body1 pivot at y = 15. The idle, skill and Void Rage animations write 15
        // plus an offset, so moving these pivots means changing those constants too.
        class_5610 root = modelData.method_32111();

        // Cabeza
        root.method_32117("head",
                class_5606.method_32108()
                        .method_32101(12, 4)
                        .method_32098(-4F, -5.6F, -8F, 8F, 8F, 8F, new class_5605(0F)),
                class_5603.method_32090(0F, 15F, -3F));

        // Cuerpo principal
        class_5610 body0 = root.method_32117("body0",
                class_5606.method_32108()
                        .method_32101(37, 8)
                        .method_32098(-3F, -4.6F, -3F, 6F, 6F, 6F, new class_5605(0F)),
                class_5603.method_32090(0F, 15F, 0F));

        // Espinas del cuerpo principal
        body0.method_32117("leg6_r1",
                class_5606.method_32108()
                        .method_32101(39, 21)
                        .method_32098(-13F, -7.5858F, -3F, 11F, 1F, 1F, new class_5605(0F)),
                class_5603.method_32091(-1F, 6.4F, 18F, 0F, -1.4835F, 0.3491F));

        // The three leg6_r children hang from body0 despite their names, and handleAnimations
        // fetches only the cube_r children, so these keep the pose given here and move only with
        // body0.
        body0.method_32117("leg6_r2",
                class_5606.method_32108()
                        .method_32101(39, 21)
                        .method_32098(-13F, -7.5858F, -3F, 11F, 1F, 1F, new class_5605(0F)),
                class_5603.method_32091(6F, 6.4F, 10F, 0F, 0F, 0.3491F));

        body0.method_32117("leg6_r3",
                class_5606.method_32108()
                        .method_32101(41, 21)
                        .method_32098(-11F, -7.5858F, -3F, 9F, 1F, 1F, new class_5605(0F)),
                class_5603.method_32091(3F, 4.4F, 0F, 0F, 0F, 0.2182F));

        // cube_r1 to cube_r6 are the names handleAnimations looks up on body0 every frame;
        // renaming one here leaves the matching animation lines without that part.
        body0.method_32117("cube_r1",
                class_5606.method_32108()
                        .method_32101(44, 13)
                        .method_32098(0F, -5F, -1F, 1F, 5F, 1F, new class_5605(0F)),
                class_5603.method_32091(-6F, -8.6F, 3F, 0F, 0F, 0.0873F));

        body0.method_32117("cube_r2",
                class_5606.method_32108()
                        .method_32101(44, 15)
                        .method_32098(0F, -5F, -1F, 1F, 5F, 1F, new class_5605(0F)),
                class_5603.method_32091(7F, -8.6F, 3F, 0F, 0F, -0.0873F));

        // cube_r3 and cube_r4 share a box shape, take opposite roll and pivot at x 5 and -3; the
        // lash and ritual animations drive them as a pair, turning cube_r4 further than cube_r3.
        body0.method_32117("cube_r3",
                class_5606.method_32108()
                        .method_32101(37, 8)
                        .method_32098(-2F, -8F, -1F, 3F, 8F, 3F, new class_5605(0F)),
                class_5603.method_32091(5F, -2.6F, 2F, 0F, 0F, 0.3054F));

        body0.method_32117("cube_r4",
                class_5606.method_32108()
                        .method_32101(42, 7)
                        .method_32098(-2F, -8F, -1F, 3F, 8F, 3F, new class_5605(0F)),
                class_5603.method_32091(-3F, -2.6F, 2F, 0F, 0F, -0.3054F));

        body0.method_32117("cube_r5",
                class_5606.method_32108()
                        .method_32101(25, 12)
                        .method_32098(-1F, -5F, -1F, 2F, 5F, 2F, new class_5605(0F)),
                class_5603.method_32091(0F, -9.6F, 15F, -0.2182F, 0F, 0F));

        body0.method_32117("cube_r6",
                class_5606.method_32108()
                        .method_32101(41, 10)
                        .method_32098(-1F, -7F, -1F, 2F, 7F, 3F, new class_5605(0F)),
                class_5603.method_32091(0F, -5.6F, 12F, -0.3491F, 0F, 0F));

        // Cuerpo posterior
        class_5610 body1 = root.method_32117("body1",
                class_5606.method_32108(),
                class_5603.method_32090(0F, 15F, 9F));

        // body1 gets an empty builder, so this child carries all of its geometry; the child's
        // pivot z of -9 cancels body1's own z of 9, placing the box from root z 0.
        body1.method_32117("body1_r1",
                class_5606.method_32108()
                        .method_32101(12, 3)
                        .method_32098(-5F, -20F, 3F, 10F, 8F, 12F, new class_5605(0F)),
                class_5603.method_32091(0F, 14.4F, -9F, 0.0873F, 0F, 0F));

        // 8 PATAS
        root.method_32117("leg0",
                class_5606.method_32108()
                        .method_32101(19, 8)
                        .method_32098(-12.5F, 0.1213F, -1.5F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(-4F, 15F, 2F, 0F, 0.7854F, -0.7854F));

        // Legs come in pairs: even-numbered legs sit at x -4 and odd ones at x 4, each pair
        // sharing a z of 2, 1, 0 or -1 with yaw and roll mirrored in sign; the walk and cosmic
        // pool animations rely on that even/odd split to treat the two sides differently.
        root.method_32117("leg1",
                class_5606.method_32108()
                        .method_32101(20, 11)
                        .method_32098(1F, -0.5858F, 0F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(4F, 15F, 2F, 0F, -0.7854F, 0.7854F));

        root.method_32117("leg2",
                class_5606.method_32108()
                        .method_32101(27, 13)
                        .method_32098(-12.3168F, 0.2119F, -1.0849F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(-4F, 15F, 1F, 0F, 0.2618F, -0.6109F));

        root.method_32117("leg3",
                class_5606.method_32108()
                        .method_32101(28, 13)
                        .method_32098(0.4175F, -0.8528F, -0.5760F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(4F, 15F, 1F, 0F, -0.2618F, 0.6109F));

        root.method_32117("leg4",
                class_5606.method_32108()
                        .method_32101(24, 10)
                        .method_32098(-12.3168F, 0.2119F, -0.9151F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(-4F, 15F, 0F, 0F, -0.2618F, -0.6109F));

        root.method_32117("leg5",
                class_5606.method_32108()
                        .method_32101(14, 20)
                        .method_32098(0.4175F, -0.8528F, -1.4240F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(4F, 15F, 0F, 0F, 0.2618F, 0.6109F));

        root.method_32117("leg6",
                class_5606.method_32108()
                        .method_32101(27, 13)
                        .method_32098(-12.5F, 0.1213F, -0.5F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(-4F, 15F, -1F, 0F, -0.7854F, -0.7854F));

        root.method_32117("leg7",
                class_5606.method_32108()
                        .method_32101(23, 10)
                        .method_32098(1F, -0.5858F, -2F, 13F, 3F, 3F, new class_5605(0F)),
                class_5603.method_32091(4F, 15F, -1F, 0F, 0.7854F, 0.7854F));

        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public void method_2819(HematicSerenityEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // method_41923 runs on each part that root.method_32088 yields before anything else is
        // written; the branches below set only the fields they animate, so fields a branch leaves
        // alone keep what this call gives them.
        this.root.method_32088().forEach(class_630::method_41923);

        // Look angles arrive in degrees and are scaled by 0.017453292 (pi / 180) to radians: a
        // headPitch of 30 gives about 0.5236. Void Gaze and Eldritch Gaze later write these head
        // fields again, replacing these values while they run.
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;

        handleAnimations(entity, limbAngle, limbDistance, animationProgress);
    }

    /**
     * The four checks are separate ifs, not else-if: idle and walk exclude casting, but Void Rage
     * can run together with any of them and, coming last, wins on every field it shares with an
     * earlier branch.
     */
    private void handleAnimations(HematicSerenityEntity entity, float limbAngle, float limbDistance, float animationProgress) {
        class_630 cube_r1 = body0.method_32086("cube_r1");
        class_630 cube_r2 = body0.method_32086("cube_r2");
        class_630 cube_r3 = body0.method_32086("cube_r3");
        class_630 cube_r4 = body0.method_32086("cube_r4");
        class_630 cube_r5 = body0.method_32086("cube_r5");
        class_630 cube_r6 = body0.method_32086("cube_r6");

        // Idle
        if (!entity.isCastingSkill() && limbDistance < 0.1f) {
            // Idle needs limbDistance below 0.1 and walk needs it above 0.1, so at exactly 0.1
            // neither runs and only the reset pass and head angles apply.
            applyIdleAnimation(animationProgress, cube_r1, cube_r3, cube_r5);
        }

        // Caminar
        if (limbDistance > 0.1f && !entity.isCastingSkill()) {
            applyWalkAnimation(limbAngle, limbDistance);
        }

        // Habilidades específicas
        if (entity.isCastingSkill()) {
            applySkillAnimation(entity.getCurrentSkill(), entity.getSkillAnimationTicks(),
                    cube_r1, cube_r2, cube_r3, cube_r4, cube_r5, cube_r6);
        }

        // Void Rage
        if (entity.isVoidRage()) {
            // Example: during Void Nova with Void Rage on, cube_r1's pitch from spikeRotation is
            // replaced by -intensity * 5, and the body pivot heights by 15 + intensity.
            applyVoidRageAnimation(animationProgress, cube_r1, cube_r3, cube_r5);
        }
    }

    private void applyVoidRageAnimation(float progress, class_630 cube_r1, class_630 cube_r3, class_630 cube_r5) {
        // intensity swings between -0.3 and 0.3 with a period of about 20.9 in progress (2 pi /
        // 0.3); at progress 5.236, sin(1.571) is 1, giving pivot heights of 15.3, cube_r1 pitch
        // -1.5, cube_r3 yaw -0.9 and cube_r5 yaw 0.9.
        float intensity = (float) Math.sin(progress * 0.3f) * 0.3f;

        head.field_3656 = 15.0f + intensity;
        body0.field_3656 = 15.0f + intensity;
        body1.field_3656 = 15.0f + intensity;

        if (cube_r1 != null) cube_r1.field_3654 = -intensity * 5.0f;
        if (cube_r3 != null) cube_r3.field_3675 = -intensity * 3.0f;
        if (cube_r5 != null) cube_r5.field_3675 = intensity * 3.0f;
    }

    private void applyWalkAnimation(float limbAngle, float limbDistance) {
        float speed = limbDistance * 2.0f;

        // Animar las 8 patas
        class_630[] legs = {leg0, leg1, leg2, leg3, leg4, leg5, leg6, leg7};

        for (int i = 0; i < legs.length; i++) {
            // Even legs on the x -4 side get phase 0 and odd legs on the x 4 side get pi, so the
            // two sides swing in counter-phase.
            float phase = i % 2 == 0 ? 0 : (float)Math.PI;
            // Example: limbDistance 0.5 and limbAngle 2 give speed 1 and sin(2) = 0.909, so even
            // legs pitch to about 0.136 and odd legs to about -0.136; a larger limbDistance raises
            // both frequency and swing.
            float rotation = (float)Math.sin(limbAngle * speed + phase) * limbDistance * 0.3f;
            legs[i].field_3654 = rotation;
        }

        // Movimiento del cuerpo
        float bodySway = (float)Math.sin(limbAngle * speed) * limbDistance * 0.1f;
        // bodySway is the even legs' sine at one third of their amplitude, so both body sections
        // roll in step with the x -4 legs; with the numbers above it is about 0.045.
        body0.field_3674 = bodySway;
        body1.field_3674 = bodySway;
    }

    private void applySkillAnimation(int skillType, int ticks, class_630 cube_r1, class_630 cube_r2,
                                     class_630 cube_r3, class_630 cube_r4, class_630 cube_r5, class_630 cube_r6) {
        // ticks / 20 makes progress 1.0 at 20 ticks, where several skill methods stop growing; 10
        // ticks gives 0.5, which is a Void Nova spike angle of 45 degrees.
        float progress = ticks / 20.0f;

        // A skill value matching no case falls through the switch and this method writes nothing.
        switch (skillType) {
            case HematicSerenityEntity.SKILL_VOID_NOVA:
                applyVoidNovaAnimation(progress, cube_r1, cube_r2, cube_r3, cube_r4, cube_r5);
                break;
            case HematicSerenityEntity.SKILL_TENTACLE_LASH:
                applyTentacleLashAnimation(progress, cube_r3, cube_r4);
                break;
            case HematicSerenityEntity.SKILL_COSMIC_POOL:
                applyCosmicPoolAnimation(progress, cube_r1, cube_r3, cube_r5);
                break;
            case HematicSerenityEntity.SKILL_ELDRITCH_GAZE:
                applyEldritchGazeAnimation(progress, cube_r1, cube_r3, cube_r5);
                break;
            case HematicSerenityEntity.SKILL_RITUAL_OF_THE_DEEP:
                applyRitualAnimation(progress, cube_r1, cube_r2, cube_r3, cube_r4, cube_r5, cube_r6);
                break;
            case HematicSerenityEntity.SKILL_VOID_GAZE:
                applyVoidGazeAnimation(progress, cube_r1, cube_r3, cube_r5);
                break;
        }
    }

    /**
     * Splits the cast at progress 0.33, about 6.6 ticks: before it the bodies rise and the head
     * tilts, after it body and head shake and three spikes turn.
     */
    private void applyVoidGazeAnimation(float progress, class_630 cube_r1, class_630 cube_r3, class_630 cube_r5) {
        // Subir para preparar el rayo
        if (progress < 0.33f) {
            // ascendProgress goes from 0 to 1 over that span, lifting the pivot heights from 15 to
            // 23; at progress 0.165 they sit at 19 and head pitch at -0.15.
            float ascendProgress = progress / 0.33f;
            head.field_3656 = 15.0f + ascendProgress * 8.0f;
            body0.field_3656 = 15.0f + ascendProgress * 8.0f;
            body1.field_3656 = 15.0f + ascendProgress * 8.0f;
            head.field_3654 = -ascendProgress * 0.3f; // Inclinar cabeza
        } else {
            // Temblor durante el rayo
            float beamProgress = (progress - 0.33f) / 0.67f;
            // beamProgress maps progress 0.33 to 1.0 onto 0 to 1 and is not clamped; at 10 ticks
            // it is about 0.254, sin(5.07) is about -0.935, so body0 roll is about -0.094 and head
            // yaw -0.047.
            float shake = (float)Math.sin(beamProgress * 20) * 0.1f;
            body0.field_3674 = shake;
            head.field_3675 = shake * 0.5f;

            // Giro de las espinas durante el rayo
            if (cube_r1 != null) cube_r1.field_3654 = -beamProgress * 0.5f;
            if (cube_r3 != null) cube_r3.field_3654 = -beamProgress * 0.4f;
            if (cube_r5 != null) cube_r5.field_3654 = -beamProgress * 0.6f;
        }

        // Patas en posición de ataque
        for (int i = 0; i < 8; i++) {
            class_630 leg = getLeg(i);
            // Leg pitch grows with progress and is not clamped: 0.4 at 20 ticks, 0.8 at 40.
            leg.field_3654 = progress * 0.4f;
        }
    }

    private void applyVoidNovaAnimation(float progress, class_630 cube_r1, class_630 cube_r2, class_630 cube_r3, class_630 cube_r4, class_630 cube_r5) {
        // Spike angle in degrees, capped at 90 from 20 ticks on; cube_r2 then reaches 108 degrees
        // and cube_r5 72, each turned into radians by 0.017453292.
        float spikeRotation = Math.min(progress * 90.0f, 90.0f);

        if (cube_r1 != null) cube_r1.field_3654 = -spikeRotation * 0.017453292F;
        if (cube_r2 != null) cube_r2.field_3654 = -spikeRotation * 1.2f * 0.017453292F;
        if (cube_r5 != null) cube_r5.field_3654 = -spikeRotation * 0.8f * 0.017453292F;

        // 15 plus an offset reaching 1.0 at 20 ticks.
        body0.field_3656 = 15.0f + Math.min(progress * 1.0f, 1.0f);
        body1.field_3656 = 15.0f + Math.min(progress * 1.0f, 1.0f);
    }

    private void applyTentacleLashAnimation(float progress, class_630 cube_r3, class_630 cube_r4) {
        // lashProgress reaches 1 at progress 1/3, about 6.7 ticks, and holds; from then on cube_r3
        // yaw is -45 degrees, cube_r4 -60, and leg2 and leg3 pitch -0.5.
        float lashProgress = Math.min(progress * 3.0f, 1.0f);

        if (cube_r3 != null) {
            cube_r3.field_3675 = -lashProgress * 45.0f * 0.017453292F;
        }
        if (cube_r4 != null) {
            cube_r4.field_3675 = -lashProgress * 60.0f * 0.017453292F;
        }

        // Patas laterales en posición de equilibrio
        leg2.field_3654 = -lashProgress * 0.5f;
        leg3.field_3654 = -lashProgress * 0.5f;
    }

    private void applyCosmicPoolAnimation(float progress, class_630 cube_r1, class_630 cube_r3, class_630 cube_r5) {
        // progress % 1 turns each 20-tick block into one full turn, so the spin restarts every 20
        // ticks; the offsets below keep the spikes a third of a turn apart, e.g. at 5 ticks
        // cube_r1, cube_r3 and cube_r5 face 90, 210 and 330 degrees.
        float rotation = (progress % 1.0f) * 360.0f;

        if (cube_r1 != null) cube_r1.field_3675 = rotation * 0.017453292F;
        if (cube_r3 != null) cube_r3.field_3675 = (rotation + 120.0f) * 0.017453292F;
        if (cube_r5 != null) cube_r5.field_3675 = (rotation + 240.0f) * 0.017453292F;

        // Sinks 0.5 below 15 at 20 ticks and holds there.
        body0.field_3656 = 15.0f - Math.min(progress * 0.5f, 0.5f);
        body1.field_3656 = 15.0f - Math.min(progress * 0.5f, 0.5f);

        // Patas extendidas para casting
        for (int i = 0; i < 8; i++) {
            class_630 leg = getLeg(i);
            // Fixed pose whatever the progress: every leg pitches 0.2 and rolls 0.1 on even
            // indices and -0.1 on odd ones.
            leg.field_3654 = 0.2f;
            leg.field_3674 = (i % 2 == 0) ? 0.1f : -0.1f;
        }
    }

    private void applyEldritchGazeAnimation(float progress, class_630 cube_r1, class_630 cube_r3, class_630 cube_r5) {
        // Replaces the headPitch look angle written in method_2819; all three ramp linearly and
        // hold at 20, 15 and 15 degrees from 20 ticks on.
        head.field_3654 = Math.min(progress * 20.0f, 20.0f) * 0.017453292F;
        body0.field_3654 = Math.min(progress * 15.0f, 15.0f) * 0.017453292F;
        body1.field_3654 = Math.min(progress * 15.0f, 15.0f) * 0.017453292F;

        // focus also caps at progress 1, giving cube_r1 a pitch of -30 degrees and cube_r3 and
        // cube_r5 -24.
        float focus = Math.min(progress * 30.0f, 30.0f);
        if (cube_r1 != null) cube_r1.field_3654 = -focus * 0.017453292F;
        if (cube_r3 != null) cube_r3.field_3654 = -focus * 0.8f * 0.017453292F;
        if (cube_r5 != null) cube_r5.field_3654 = -focus * 0.8f * 0.017453292F;
    }

    private void applyRitualAnimation(float progress, class_630 cube_r1, class_630 cube_r2, class_630 cube_r3, class_630 cube_r4, class_630 cube_r5, class_630 cube_r6) {
        // Rises 2.0 above 15 at 20 ticks.
        body0.field_3656 = 15.0f + Math.min(progress * 2.0f, 2.0f);
        body1.field_3656 = 15.0f + Math.min(progress * 2.0f, 2.0f);

        // Capped at 60 degrees from 20 ticks; cube_r2, cube_r4 and cube_r6 take 1.5 times that, up
        // to 90.
        float spikeRotation = Math.min(progress * 60.0f, 60.0f);

        if (cube_r1 != null) cube_r1.field_3654 = -spikeRotation * 0.017453292F;
        if (cube_r2 != null) cube_r2.field_3654 = -spikeRotation * 1.5f * 0.017453292F;
        if (cube_r3 != null) cube_r3.field_3675 = -spikeRotation * 0.017453292F;
        if (cube_r4 != null) cube_r4.field_3675 = -spikeRotation * 1.5f * 0.017453292F;
        if (cube_r5 != null) cube_r5.field_3675 = spikeRotation * 0.017453292F;
        if (cube_r6 != null) cube_r6.field_3675 = spikeRotation * 1.5f * 0.017453292F;

        // Patas temblorosas
        for (int i = 0; i < 8; i++) {
            class_630 leg = getLeg(i);
            // Adding the index shifts each leg's phase by 1 radian so neighbours tremble out of
            // step; progress is not clamped here, so the tremble of amplitude 0.1 lasts as long as
            // the cast.
            leg.field_3654 = (float)Math.sin(progress * 5.0f + i) * 0.1f;
        }
    }

    private void applyIdleAnimation(float progress, class_630 cube_r1, class_630 cube_r3, class_630 cube_r5) {
        // A slow bob of up to 0.1 around pivot height 15, with a period of about 125.7 in progress
        // (2 pi / 0.05); at progress 31.4 the sine is 1 and the heights read 15.1.
        float floatAmount = (float)Math.sin(progress * 0.05f) * 0.1f;
        head.field_3656 = 15.0f + floatAmount;
        body0.field_3656 = 15.0f + floatAmount;
        body1.field_3656 = 15.0f + floatAmount;

        // Spikes sway by up to 0.05 in pitch on a shorter period of about 78.5, so head bob and
        // spike sway drift out of step.
        float spikeFloat = (float)Math.sin(progress * 0.08f) * 0.05f;
        if (cube_r1 != null) cube_r1.field_3654 = spikeFloat;
        if (cube_r3 != null) cube_r3.field_3654 = spikeFloat;
        if (cube_r5 != null) cube_r5.field_3654 = spikeFloat;
    }

    /**
     * Maps 0 to 7 onto leg0 to leg7, and any other index returns leg0; the loops that call this
     * pass only 0 to 7.
     */
    private class_630 getLeg(int index) {
        switch (index) {
            case 0: return leg0;
            case 1: return leg1;
            case 2: return leg2;
            case 3: return leg3;
            case 4: return leg4;
            case 5: return leg5;
            case 6: return leg6;
            case 7: return leg7;
            default: return leg0;
        }
    }

    /**
     * One call on root draws every part, since all parts built in getTexturedModelData hang under
     * root.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public class_630 method_32008() {
        return root;
    }
}
