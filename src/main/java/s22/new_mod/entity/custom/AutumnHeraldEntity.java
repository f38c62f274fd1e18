/*
 * Implements a flying boss mob as a class_1588 subclass whose attacks are nested goal classes
 * registered in method_5959, nearly all gated by the shared provoked flag. A hit whose
 * method_5529() is a class_1657 goes through method_5643 into provoke(), which sets provoked and
 * stores field_6012 in lastProvokedTime; method_5773 clears the flag once more than 600 field_6012
 * steps have passed since then. Each skill goal keeps a cooldown that its method_6264 counts down
 * one call at a time before rolling field_5974 against a threshold, and re-arms it when it starts
 * or stops. The method_6078 override plays death effects, removes clones held by sporeCloneGoal
 * and defers method_5684(false) to a delayed task on the server's executor.
 */
package s22.new_mod.entity.custom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3611;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_9381;

/**
 * The nested goals read provoked and lastProvokedTime directly through their herald reference, so
 * a change made by method_5643 or method_5773 is seen on the goal's next call.
 */
public class AutumnHeraldEntity extends class_1588 {
    /**
     * Guard for method_6078, set on its first call and not reset anywhere here, so the death
     * sequence runs at most once per instance.
     */
    private boolean isDyingAnimation = false;
    // Set by method_5959, which the super constructor calls, so it has no initializer here.
    private SporeCloneGoal sporeCloneGoal;
    /**
     * Read by every skill goal's method_6264, by ProvokedTargetGoal, by ProvokedAttackGoal and by
     * the class_1400 predicate; FlyAroundGoal orbits only while it is false.
     */
    private boolean provoked = false;
    /**
     * Holds the field_6012 value from when provoke() last switched provoked on. Provoked at 1000,
     * the flag clears on the first method_5773 call where field_6012 is 1601 or more, since only
     * then does the difference exceed 600. Later hits don't refresh it because provoke() only acts
     * while the flag is false.
     */
    private int lastProvokedTime = 0;
    private class_1937 world;
    /**
     * Beyond the super call, the constructor installs a class_1331 built with 20 and false as
     * field_6207 and an anonymous class_1407 as field_6189, then applies method_6354(true) to that
     * same navigation object.
     */
    public AutumnHeraldEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 100;
        this.field_6207 = new class_1331(this, 20, false);
        this.method_5875(true);
        // Because method_6333 returns true for any class_2338, no position offered to this
        // navigation is rejected by that check.
        this.field_6189 = new class_1407(this, world) {
            @Override
            public boolean method_6333(class_2338 pos) {
                return true;
            }
        };
        this.field_6189.method_6354(true);
    }

    /**
     * Channelled skill that circles 20 points around the target on each method_6268 call, damaging
     * the target where a point's box overlaps it and spawning leaf and storm particles along the
     * ring.
     */
    private static class LeafCycloneGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        /**
         * Set to 100 in method_6269 and counted down by method_6266; method_6268 reads its
         * remainder modulo 10 and modulo 5 to pick the calls that deal damage and emit storm
         * particles.
         */
        private int duration;
        /**
         * Counts calls to method_6264, not wall time, and is re-armed to 300 in method_6270.
         */
        private int cooldown;

        public LeafCycloneGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 300;
        }

        @Override
        public boolean method_6264() {
            // With the initial 300, calls one through 300 only decrement, so the 301st call is the
            // first that can pass; from then on it passes with a 35% roll when provoked and a
            // target is set.
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return herald.provoked && herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.35f;
        }

        @Override
        public void method_6269() {
            // Set before method_6266 is consulted, so the post-decrement there yields 100 passing
            // checks, for values 100 down to 1.
            this.duration = 100;
            herald.method_5783(class_3417.field_14550, 2.0f, 0.5f);
        }

        @Override
        public boolean method_6266() {
            // Post-decrement: the comparison uses the old value, so a duration of 1 still passes
            // once and leaves 0 behind.
            return duration-- > 0;
        }

        @Override
        public void method_6268() {
            // The target can be cleared between calls; a null target makes this call draw nothing
            // and deal no damage, though the run continues until duration is spent.
            class_1309 target = herald.method_5968();
            if (target == null) return;

            // 旋转落叶旋风攻击
            for (int i = 0; i < 20; i++) {
                // The base angle turns by 0.2 per field_6012 step and points are spaced 2π/20
                // apart, wrapped by the modulo. Example: field_6012 = 10 and i = 5 give 2 + π/2,
                // about 3.571 rad.
                double angle = (herald.field_6012 * 0.2 + i * Math.PI * 2 / 20) % (Math.PI * 2);
                // The radius is 3 plus twice a draw from field_5974; a draw of 0.5 gives 4.
                double radius = 3 + herald.field_5974.method_43058() * 2;
                // Math.sin keeps the offset within ±1.5, so points sit between 0.5 and 3.5 above
                // the target's y once the 2 below is added.
                double heightOffset = Math.sin(herald.field_6012 * 0.1 + i * 0.3) * 1.5;

                // Centred on the target's current position, so the ring follows a moving target
                // from one call to the next.
                double x = target.method_23317() + Math.cos(angle) * radius;
                double z = target.method_23321() + Math.sin(angle) * radius;
                double y = target.method_23318() + 2 + heightOffset;

                // 伤害逻辑
                if (duration % 10 == 0) {
                    // Tests a 1×1×1 box centred on the point against the target's method_5829 box;
                    // each overlapping point calls method_5643 on its own, so one call can attempt
                    // several hits.
                    if (target.method_5829().method_994(
                            new class_238(x-0.5, y-0.5, z-0.5,
                                    x+0.5, y+0.5, z+0.5))) {
                        // Deals 5 with the source from createHeraldDamage.
                        target.method_5643(
                                herald.createHeraldDamage(),
                                5f
                        );
                        ((class_3218) herald.method_37908()).method_14199(
                                class_2398.field_11205,
                                x, y, z,
                                0, 0, 0.1, 0, 1.0
                        );
                    }
                }

                // 粒子轨迹
                class_2680[] leafTypes = {
                        class_2246.field_10503.method_9564(),
                        class_2246.field_10539.method_9564(),
                        class_2246.field_9988.method_9564()
                };

                // Cycles the three block states by index: i = 0, 3, 6 use the first, i = 1, 4, 7
                // the second, i = 2, 5, 8 the third.
                class_2680 leafType = leafTypes[i % leafTypes.length];
                ((class_3218) herald.method_37908()).method_14199(
                        new class_2388(class_2398.field_11217, leafType),
                        x, y, z,
                        0, -Math.cos(angle) * 0.2,
                        0.1 + herald.field_5974.method_43058() * 0.1,
                        -Math.sin(angle) * 0.2, 1.0
                );
            }

            // 风暴效果
            if (duration % 5 == 0) {
                ((class_3218) herald.method_37908()).method_14199(
                        class_2398.field_11204,
                        target.method_23317(),
                        target.method_23318() + 3,
                        target.method_23321(),
                        0, 0, 0.5, 0, 1.0
                );
            }
        }

        @Override
        public void method_6270() {
            // Re-arms the 300-call cooldown however the run ends, including when duration runs
            // out.
            cooldown = 300;
        }
    }

    /**
     * One-shot skill: method_6269 spawns a single PumpkinBombEntity aimed at the target and
     * re-arms the cooldown itself.
     */
    private static class PumpkinBombGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;

        public PumpkinBombGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 200;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After the 200 cooldown calls, passes with a 25% roll when provoked and a target is
            // set.
            return herald.provoked && herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.25f;
        }

        @Override
        public void method_6269() {
            // The target is read again because it may have changed since method_6264; if it is
            // null the method returns before the cooldown reset, leaving 0 so the next method_6264
            // call can roll at once.
            class_1309 target = herald.method_5968();
            if (target == null) return;

            herald.method_5783(class_3417.field_15231, 1.0f, 0.8f);

            // 创建爆炸南瓜弹射物
            PumpkinBombEntity bomb = new PumpkinBombEntity(herald.method_37908(), herald);
            // Placed 1 above the herald's position so it starts clear of the herald's feet.
            bomb.method_5814(
                    herald.method_23317(),
                    herald.method_23318() + 1,
                    herald.method_23321()
            );

            // Offset from herald to target, taken position to position without normalising.
            double dx = target.method_23317() - herald.method_23317();
            double dy = target.method_23318() - herald.method_23318();
            double dz = target.method_23321() - herald.method_23321();

            // Passes the horizontal offset unchanged and halves the vertical one plus 0.5, with
            // 1.0 and 0 as the last arguments. Example: a target 10 east and 4 below gives (10,
            // -1.5, 0).
            bomb.method_7485(
                    dx,
                    dy * 0.5 + 0.5,
                    dz,
                    1.0f,
                    0f
            );

            // The bomb exists in the world only from this call on.
            herald.method_37908().method_8649(bomb);

            cooldown = 200;
        }
    }

    /**
     * Builds the class_1282 that LeafCycloneGoal, HarvestWrathGoal and ChargeAttackGoal pass to
     * method_5643, from method_48923().method_48812 with this mob as the argument.
     */
    private class_1282 createHeraldDamage() {
        return method_48923().method_48812(this);
    }

    /**
     * Low-health burst: it can only roll once method_6032 is under 40% of method_6063; if
     * method_6063 is 5000, that means health below 2000.
     */
    private static class HarvestWrathGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;

        public HarvestWrathGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            // Longest initial wait among the goals that start armed, apart from AutumnWrathGoal's
            // 1200.
            this.cooldown = 600;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // Needs no target, unlike most goals; a 70% roll applies after the cooldown.
            return herald.provoked &&
                    herald.method_6032() < herald.method_6063() * 0.4 &&
                    herald.field_5974.method_43057() < 0.7f;
        }

        @Override
        public void method_6269() {
            // 收获者的愤怒
            herald.method_5783(class_3417.field_14733, 3.0f, 0.5f);

            // 1. 收获草镰领域
            for (int i = 0; i < 50; i++) {
                // Fifty particles scattered within twice a draw from field_5974 around the herald,
                // 1 above its y.
                double angle = herald.field_5974.method_43058() * Math.PI * 2;
                double radius = herald.field_5974.method_43058() * 2;
                ((class_3218) herald.method_37908()).method_14199(
                        class_2398.field_11236,
                        herald.method_23317() + Math.cos(angle) * radius,
                        herald.method_23318() + 1,
                        herald.method_23321() + Math.sin(angle) * radius,
                        0, 0, 0, 0, 1.0
                );
            }

            // 2. 治疗自身
            herald.method_6025(herald.method_6063() * 0.2f);

            // 3. 诅咒范围内玩家
            for (class_1657 player : herald.method_37908().method_18456()) {
                // Players qualify by method_5858 to the herald being below 400, and each
                // qualifying player takes 15 from createHeraldDamage and gets a field_5919 effect
                // with 100 as its second argument.
                if (player.method_5858(herald) < 400) {
                    player.method_5643(
                            herald.createHeraldDamage(),
                            15f
                    );
                    player.method_6092(new class_1293(class_1294.field_5919, 100));

                    // 4. 落叶暴风雪效果
                    for (int i = 0; i < 30; i++) {
                        double angle = herald.field_5974.method_43058() * Math.PI * 2;
                        double radius = herald.field_5974.method_43058() * 15;
                        class_2680[] leafTypes = {
                                class_2246.field_10503.method_9564(),
                                class_2246.field_10539.method_9564(),
                                class_2246.field_9988.method_9564()
                        };
                        // Same three-way cycling by index as in LeafCycloneGoal; every tenth index
                        // (0, 10, 20) also emits one field_38908 particle at the player.
                        class_2680 leafType = leafTypes[i % leafTypes.length];
                        ((class_3218) herald.method_37908()).method_14199(
                                new class_2388(class_2398.field_11217, leafType),
                                player.method_23317() + Math.cos(angle) * radius,
                                player.method_23318() + herald.field_5974.method_43058() * 5,
                                player.method_23321() + Math.sin(angle) * radius,
                                0, 0, -0.2, 0, 1.0
                        );

                        // 5. 添加光环粒子
                        if (i % 10 == 0) {
                            ((class_3218) herald.method_37908()).method_14199(
                                    class_2398.field_38908,
                                    player.method_23317(),
                                    player.method_23318() + 1,
                                    player.method_23321(),
                                    0, 0, 0, 0, 1.0
                            );
                        }
                    }
                }
            }

            // Re-armed at the end whether or not any player was in range.
            cooldown = 600;
        }
    }
    /**
     * isDyingAnimation and method_5684(true) are set on both sides, while the effects, the clone
     * removal, super's handling and the delayed task run only when method_37908().method_8608() is
     * false.
     */
    @Override
    public void method_6078(class_1282 source) {
        // This guard makes the death sequence run once. Repeated calls during the delay don't
        // respawn the effects or schedule a second task.
        if (!isDyingAnimation) {
            isDyingAnimation = true;
            // The flag is set before the delay starts and cleared only inside the delayed task,
            // after super's death handling has run.
            method_5684(true);

            // 死亡动画
            if (!method_37908().method_8608()) {
                // 播放死亡效果
                for (int i = 0; i < 100; i++) {
                    // Each of the 100 iterations emits one field_11240 particle within 3 times a
                    // draw and one leaf burst from the herald's position.
                    double angle = field_5974.method_43058() * Math.PI * 2;
                    double radius = field_5974.method_43058() * 3;
                    ((class_3218) method_37908()).method_14199(
                            class_2398.field_11240,
                            method_23317() + Math.cos(angle) * radius,
                            method_23318() + 1,
                            method_23321() + Math.sin(angle) * radius,
                            0, 0, 0.1, 0, 1.0
                    );

                    // 落叶旋风效果
                    ((class_3218) method_37908()).method_14199(
                            new class_2388(class_2398.field_11217,
                                    class_2246.field_10503.method_9564()),
                            method_23317(),
                            method_23318() + 1,
                            method_23321(),
                            0, (field_5974.method_43058() - 0.5) * 0.5,
                            0.5 * field_5974.method_43058(),
                            (field_5974.method_43058() - 0.5) * 0.5, 1.0
                    );
                }

                // 播放死亡音效
                method_5783(class_3417.field_14773, 2.0f, 0.8f);

                // 分身随主体消失
                sporeCloneGoal.removeClones();

                // 执行死亡逻辑，延迟解除无敌
                // super's death handling runs now, on the server thread, before the post-death
                // removal 20 ticks later could make it skip the loot and death processing. After
                // 1000 ms the server thread runs the task that lifts the invulnerability.
                AutumnHeraldEntity.super.method_6078(source);
                // The 1000 ms delay is wall-clock time from CompletableFuture, not a count of
                // field_6012 steps, so a slow server reaches it after fewer steps.
                CompletableFuture.delayedExecutor(1000, TimeUnit.MILLISECONDS, method_37908().method_8503())
                        .execute(() -> method_5684(false));
            }
        }
    }

    /**
     * One-shot skill: a ring of 36 particles at radius 5 around the herald, plus two effects on
     * players within range; the cooldown is re-armed at the end of method_6269.
     */
    private static class SporeCloudGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;

        public SporeCloudGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 400;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After 400 cooldown calls, passes with a 30% roll when provoked and a target is set.
            return herald.provoked && herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.3f;
        }

        @Override
        public void method_6269() {
            herald.method_5783(class_3417.field_21907, 2.0f, 0.7f);

            // 释放孢子云
            for (int i = 0; i < 360; i += 10) {
                // Steps of 10 degrees from 0 to 350 give 36 points; the velocity arguments, scaled
                // by -0.05, point back toward the herald, so i = 0 gives x = 5 and an x velocity
                // of -0.25.
                double angle = Math.toRadians(i);
                double x = Math.cos(angle) * 5;
                double z = Math.sin(angle) * 5;
                ((class_3218) herald.method_37908()).method_14199(
                        class_2398.field_28803,
                        herald.method_23317() + x,
                        herald.method_23318() + 1,
                        herald.method_23321() + z,
                        0, -x * 0.05, 0.1, -z * 0.05, 1.0
                );
            }

            // 范围效果
            for (class_1657 player : herald.method_37908().method_18456()) {
                // Players with method_5858 to the herald below 64 receive both effects.
                if (player.method_5858(herald) < 64) {
                    // Both effects last 200, with amplifiers 0 and 1.
                    player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                    player.method_6092(new class_1293(class_1294.field_5911, 200, 1));
                }
            }

            cooldown = 400;
        }
    }

    /**
     * Returns the attribute builder, starting from class_1588.method_26918() and setting seven
     * values; the 5000 under field_23716 is what the goals' health fractions compare against when
     * method_6063 reflects it.
     */
    public static class_5132.class_5133 createAutumnHeraldAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 5000.0)  // 最大生命值
                .method_26868(class_5134.field_23719, 0.6)    // 移动速度
                .method_26868(class_5134.field_23720, 0.7)    // 飞行速度
                .method_26868(class_5134.field_23721, 40.0)   // 攻击伤害
                .method_26868(class_5134.field_23724, 40.0)   // 护甲
                .method_26868(class_5134.field_23717, 128.0)  // 跟随范围
                .method_26868(class_5134.field_23718, 0.7);   // 击退抗性
    }

    /**
     * Priorities are shared: 4 holds ChargeAttackGoal and LeafCycloneGoal, 5 holds
     * SummonPumpkinZombiesGoal and PumpkinBombGoal, 6 holds SporeCloneGoal, SporeCloudGoal and
     * AutumnWrathGoal, 7 holds HypnoticSporeCloudGoal and HarvestWrathGoal, and 8 holds
     * PoisonRainSlamGoal and ProvokedAttackGoal.
     */
    @Override
    protected void method_5959() {
        // 技能目标
        this.field_6201.method_6277(4, new ChargeAttackGoal(this));
        this.field_6201.method_6277(5, new SummonPumpkinZombiesGoal(this));
        // The assignment inside the call keeps this instance in the field so method_6078 can reach
        // its clones.
        this.field_6201.method_6277(6, sporeCloneGoal = new SporeCloneGoal(this));
        this.field_6201.method_6277(7, new HypnoticSporeCloudGoal(this));
        this.field_6201.method_6277(8, new PoisonRainSlamGoal(this));

        // 优先级1: 飞行行为
        this.field_6201.method_6277(1, new FlyAroundGoal(this, 1.0));

        // 优先级2: 观察玩家
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 12.0F));

        // 优先级3: 随机环顾
        this.field_6201.method_6277(3, new class_1376(this));

        // 奇妙的技能目标
        this.field_6201.method_6277(4, new LeafCycloneGoal(this));
        this.field_6201.method_6277(5, new PumpkinBombGoal(this));
        this.field_6201.method_6277(6, new SporeCloudGoal(this));

        // 优先级6-7: 技能目标
        this.field_6201.method_6277(6, new AutumnWrathGoal(this));
        this.field_6201.method_6277(7, new HarvestWrathGoal(this));

        // 优先级8: 近战攻击
        this.field_6201.method_6277(8, new ProvokedAttackGoal(this));

        // 优先级9: 落叶风暴
        this.field_6201.method_6277(9, new LeafStormGoal(this));

        // 目标选择
        this.field_6185.method_6277(1, new class_1399(this));
        // The two provoked-gated player selectors come after class_1399 at priority 1.
        this.field_6185.method_6277(2, new ProvokedTargetGoal<>(this, class_1657.class));
        // The predicate ignores the candidate and returns isProvoked(), so while unprovoked it
        // rejects every player; 10, true and false are passed through to class_1400 unchanged.
        this.field_6185.method_6277(3, new class_1400<>(
                this,
                class_1657.class,
                10,
                true,
                false,
                entity -> this.isProvoked()
        ));
    }

    /**
     * Dash attack: for up to 40 continuation checks it turns toward the target, sets velocity
     * toward it and, on box overlap, deals 15 and flings the target away from the herald.
     */
    private static class ChargeAttackGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;
        private int chargeTime;

        public ChargeAttackGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 200;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After 200 cooldown calls, passes with a 40% roll when provoked and a target is set.
            return herald.provoked && herald.method_5968() != null && herald.field_5974.method_43057() < 0.4f;
        }

        @Override
        public void method_6269() {
            this.chargeTime = 40;
            herald.method_5783(class_3417.field_15240, 2.0f, 0.7f);
        }

        @Override
        public boolean method_6266() {
            // chargeTime is decremented first and the target test is short-circuited after it, so
            // the count drops even on the check that ends the run because the target is gone.
            return chargeTime-- > 0 && herald.method_5968() != null;
        }

        @Override
        public void method_6268() {
            class_1309 target = herald.method_5968();
            if (target == null) return;

            // 面向目标
            herald.method_5988().method_35111(target);

            // 向目标冲刺
            herald.method_18800(
                    (target.method_23317() - herald.method_23317()) * 0.1,
                    0,
                    (target.method_23321() - herald.method_23321()) * 0.1
            );

            // 添加冲刺粒子效果
            for (int i = 0; i < 5; i++) {
                ((class_3218) herald.method_37908()).method_14199(
                        class_2398.field_11240,
                        herald.method_23317(),
                        herald.method_23318() + 1,
                        herald.method_23321(),
                        0, (herald.field_5974.method_43058() - 0.5) * 0.2,
                        0.1,
                        (herald.field_5974.method_43058() - 0.5) * 0.2, 1.0
                );
            }

            // 检查碰撞
            if (herald.method_5829().method_994(target.method_5829())) {
                target.method_5643(
                        herald.createHeraldDamage(),
                        15.0f
                );
                // Knockback is half the horizontal offset plus 0.5 upward; a target 2 east of the
                // herald is set to (1, 0.5, 0).
                target.method_18800(
                        (target.method_23317() - herald.method_23317()) * 0.5,
                        0.5,
                        (target.method_23321() - herald.method_23321()) * 0.5
                );
            }
        }

        @Override
        public void method_6270() {
            // Re-armed to 200 however the dash ends.
            cooldown = 200;
        }
    }


    /**
     * Summons three named zombies with raised base values at the herald's position; requires
     * health below 60% of method_6063 and a 50% roll.
     */
    private static class SummonPumpkinZombiesGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;

        public SummonPumpkinZombiesGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 400;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return herald.provoked &&
                    herald.method_6032() < herald.method_6063() * 0.6 &&
                    herald.field_5974.method_43057() < 0.5f;
        }

        @Override
        public void method_6269() {
            herald.method_5783(class_3417.field_15193, 1.5f, 0.8f);

            // 召唤3个南瓜僵尸
            for (int i = 0; i < 3; i++) {
                // A null result skips that zombie, but the cooldown is still re-armed after the
                // loop.
                class_1642 zombie = class_1299.field_6051.method_5883(herald.method_37908());
                if (zombie != null) {
                    zombie.method_5814(
                            herald.method_23317(),
                            herald.method_23318(),
                            herald.method_23321()
                    );
                    zombie.method_5665(class_2561.method_43470("南瓜守卫"));
                    zombie.method_5673(class_1304.field_6169, new class_1799(class_1802.field_17519));
                    // Sets base values 40 on field_23716 and 8 on field_23721, the same attribute
                    // keys the herald's builder uses.
                    zombie.method_5996(class_5134.field_23716).method_6192(40.0);
                    zombie.method_5996(class_5134.field_23721).method_6192(8.0);
                    // Runs after the base value change so method_6063 is read after it.
                    zombie.method_6033(zombie.method_6063());
                    zombie.method_5971();

                    // 设置目标为当前目标
                    if (herald.method_5968() != null) {
                        // Only copied when the herald has a target at spawn time; otherwise the
                        // zombie starts without one.
                        zombie.method_5980(herald.method_5968());
                    }

                    // Added to the world before the particles so they use the zombie's final
                    // position.
                    herald.method_37908().method_8649(zombie);

                    // 召唤特效
                    for (int j = 0; j < 10; j++) {
                        ((class_3218) herald.method_37908()).method_14199(
                                class_2398.field_11251,
                                zombie.method_23317(),
                                zombie.method_23318() + 1,
                                zombie.method_23321(),
                                0, (herald.field_5974.method_43058() - 0.5) * 0.2,
                                0.1,
                                (herald.field_5974.method_43058() - 0.5) * 0.2, 1.0
                        );
                    }
                }
            }

            cooldown = 400;
        }
    }

    // 技能: 孢子复制
    private static class SporeCloneGoal extends class_1352 {
        /**
         * Creates three copies of this same entity class near the herald for 100 continuation
         * checks, moves them around it and removes them when the goal stops or the herald dies.
         */
        private final AutumnHeraldEntity herald;
        private int cooldown;
        private int duration;
        /**
         * Shared by method_6269, method_6268 and removeClones, and reached from method_6078
         * through the sporeCloneGoal field; the list belongs to this goal only.
         */
        private List<AutumnHeraldEntity> clones = new ArrayList<>();

        public SporeCloneGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 600;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After 600 cooldown calls, needs health below 50% of method_6063 and a 60% roll; no
            // target is required.
            return herald.provoked &&
                    herald.method_6032() < herald.method_6063() * 0.5 &&
                    herald.field_5974.method_43057() < 0.6f;
        }

        @Override
        public void method_6269() {
            // Set before removeClones so an earlier batch is cleared and a new one counted from
            // 100.
            this.duration = 100;
            herald.method_5783(class_3417.field_14941, 2.0f, 0.7f);

            // 清理之前的分身
            removeClones();

            // 创建3个分身
            for (int i = 0; i < 3; i++) {
                // method_5864() gives this herald's own entity type, so each clone is an
                // AutumnHeraldEntity with its own goals, its own empty clone list and provoked
                // starting false.
                AutumnHeraldEntity clone = (AutumnHeraldEntity) herald.method_5864().method_5883(herald.method_37908());
                if (clone != null) {
                    // 复制位置和朝向
                    clone.method_5719(herald);
                    clone.method_5684(true);
                    clone.method_5977(true);
                    clone.method_5834(true);
                    clone.method_5648(true);

                    // 分身效果
                    for (int j = 0; j < 20; j++) {
                        ((class_3218) herald.method_37908()).method_14199(
                                class_2398.field_28803,
                                clone.method_23317(),
                                clone.method_23318() + 1,
                                clone.method_23321(),
                                0, (herald.field_5974.method_43058() - 0.5) * 0.2,
                                0.1,
                                (herald.field_5974.method_43058() - 0.5) * 0.2, 1.0
                        );
                    }

                    // Added to the world before it enters the list, so removeClones only ever sees
                    // clones that were spawned.
                    herald.method_37908().method_8649(clone);
                    clones.add(clone);
                }
            }

            // The herald gets field_5912 for 100 with both trailing flags false, matching the
            // goal's run length.
            herald.method_6092(new class_1293(class_1294.field_5912, 100, 0, false, false));
        }

        @Override
        public boolean method_6266() {
            // The goal runs 100 ticks, as long as the effect it starts with (post-decrement, as in
            // LeafCycloneGoal), unless every spawn in method_6269 returned null; stopping removes
            // the clones. The herald's death removes them too (method_6078), since a dead mob's
            // goals are no longer ticked or stopped.
            return duration-- > 0 && !clones.isEmpty() && herald.method_6032() > 0;
        }

        @Override
        public void method_6268() {
            // 每秒刷新主体状态效果
            if (herald.field_6012 % 20 == 0) {
                // Refreshed when field_6012 is a multiple of 20, for 30, which is longer than the
                // 20-step gap between refreshes.
                herald.method_6092(new class_1293(class_1294.field_5912, 30, 0, false, false));
            }

            // 分身行为
            for (AutumnHeraldEntity clone : clones) {
                // Dead clones stay in the list but are skipped here and in removeClones.
                if (clone.method_5805()) {
                    // 随机移动
                    if (herald.field_5974.method_43057() < 0.1f) {
                        // With a 10% roll per clone per call, a clone is moved to a point 3 from
                        // the herald at the herald's y; angle 0 puts it 3 east.
                        double angle = herald.field_5974.method_43058() * Math.PI * 2;
                        double radius = 3;
                        clone.method_5814(
                                herald.method_23317() + Math.cos(angle) * radius,
                                herald.method_23318(),
                                herald.method_23321() + Math.sin(angle) * radius
                        );
                    }

                    // 添加视觉效果
                    if (herald.field_6012 % 5 == 0) {
                        ((class_3218) herald.method_37908()).method_14199(
                                class_2398.field_28803,
                                clone.method_23317(),
                                clone.method_23318() + 1,
                                clone.method_23321(),
                                0, 0, 0.1, 0, 1.0
                        );
                    }
                }
            }
        }

        @Override
        public void method_6270() {
            // Runs for every way the goal ends, before the 600 cooldown is re-armed.
            removeClones();
            cooldown = 600;
        }

        private void removeClones() {
            // Only living clones get particles and method_31472; the list is emptied afterwards
            // either way.
            for (AutumnHeraldEntity clone : clones) {
                if (clone.method_5805()) {
                    // 消失效果
                    for (int i = 0; i < 10; i++) {
                        ((class_3218) herald.method_37908()).method_14199(
                                class_2398.field_11203,
                                clone.method_23317(),
                                clone.method_23318() + 1,
                                clone.method_23321(),
                                0, (herald.field_5974.method_43058() - 0.5) * 0.2,
                                0.1,
                                (herald.field_5974.method_43058() - 0.5) * 0.2, 1.0
                        );
                    }
                    clone.method_31472();
                }
            }
            // Clearing here means method_6266 sees an empty list and a second call does nothing.
            clones.clear();
        }
    }

    /**
     * Places a cloud at each nearby player's block and, while the clouds last, applies three
     * effects to players who stay inside one long enough; the cooldown field also times the
     * clouds.
     */
    private static class HypnoticSporeCloudGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;
        /**
         * Counts consecutive calls each player spends inside the cloud being checked; it is
         * cleared when the clouds expire and when the goal stops.
         */
        private Map<class_1657, Integer> playerSleepTimers = new HashMap<>();
        /**
         * One block position per player in range when the goal starts; if none were in range it
         * stays empty and method_6266 fails at once.
         */
        private List<class_2338> cloudCenters = new ArrayList<>();

        public HypnoticSporeCloudGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 500;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After 500 cooldown calls, passes with a 45% roll when provoked; no target is needed
            // because clouds go to players by distance.
            return herald.provoked &&
                    herald.field_5974.method_43057() < 0.45f;
        }

        @Override
        public void method_6269() {
            // The cooldown, 0 here, becomes the clouds' 500-tick timer while the goal runs.
            cooldown = 500;
            herald.method_5783(class_3417.field_14545, 1.5f, 0.6f);

            // 在附近玩家的位置释放催眠云团
            for (class_1657 player : herald.method_37908().method_18456()) {
                if (player.method_5858(herald) < 400) {
                    // The centre is fixed at the player's block then and doesn't follow the
                    // player.
                    class_2338 center = player.method_24515();
                    cloudCenters.add(center);

                    // 生成视觉效果
                    class_9381 particle = class_9381.method_58255(
                            class_2398.field_11226,
                            0.7f, 0.3f, 0.9f        // 紫色
                    );

                    // Twenty particles at the block's centre, 0.1 above its base.
                    for (int i = 0; i < 20; i++) {
                        ((class_3218) herald.method_37908()).method_14199(
                                particle,
                                center.method_10263() + 0.5,
                                center.method_10264() + 0.1,
                                center.method_10260() + 0.5,
                                0, 0, 0, 0, 1.0
                        );
                    }
                }
            }
        }

        @Override
        public boolean method_6266() {
            // The run ends once method_6268 clears the centres, which happens when cooldown
            // reaches 0.
            return !cloudCenters.isEmpty();
        }

        @Override
        public void method_6268() {
            // 更新云团和效果
            Iterator<class_2338> iterator = cloudCenters.iterator();
            while (iterator.hasNext()) {
                // Each cloud's radius is 3·(1 − cooldown/500): 500 gives 0, 250 gives 1.5 and 1
                // gives about 2.994, so a cloud grows from nothing and catches no one on the first
                // call, when the radius is 0.
                class_2338 center = iterator.next();

                // 云团扩散效果
                double radius = 3 * (1 - (cooldown / 500.0));
                for (int i = 0; i < 10; i++) {
                    double angle = herald.field_5974.method_43058() * Math.PI * 2;
                    double r = herald.field_5974.method_43058() * radius;
                    ((class_3218) herald.method_37908()).method_14199(
                            class_9381.method_58255(class_2398.field_11226, 0.7f, 0.3f, 0.9f),
                            center.method_10263() + 0.5 + Math.cos(angle) * r,
                            center.method_10264() + 0.1,
                            center.method_10260() + 0.5 + Math.sin(angle) * r,
                            0, 0, 0, 0, 1.0
                    );
                }

                // 检查范围内玩家
                for (class_1657 player : herald.method_37908().method_18456()) {
                    // Compares method_10262 from the player's block to the centre with radius
                    // squared, which matches the distance test only if method_10262 is a squared
                    // distance.
                    if (player.method_24515().method_10262(center) < radius * radius) {
                        // 计时器
                        int timer = playerSleepTimers.getOrDefault(player, 0) + 1;
                        playerSleepTimers.put(player, timer);

                        // 达到40刻后应用效果
                        if (timer >= 40) {
                            player.method_6092(new class_1293(class_1294.field_5902, 100));
                            player.method_6092(new class_1293(class_1294.field_5909, 100, 3));
                            player.method_6092(new class_1293(class_1294.field_5919, 100));

                            // 重置计时器（防止重复应用）
                            playerSleepTimers.put(player, 0);
                        }
                    } else {
                        // 玩家离开范围，重置计时器
                        playerSleepTimers.remove(player);
                    }
                }
            }

            // 减少云团存在时间
            cooldown--;
            // After 500 decrements the centres and timers are cleared, method_6266 then fails, and
            // method_6270 restores the 500.
            if (cooldown <= 0) {
                cloudCenters.clear();
                playerSleepTimers.clear();
            }
        }

        @Override
        public void method_6270() {
            // Cleared again so a goal that stops early keeps no stale clouds or player entries.
            cloudCenters.clear();
            playerSleepTimers.clear();
            // The cooldown is restored to 500 when the goal stops. It doubles as the cloud timer
            // while the goal runs, set to 500 when it starts.
            cooldown = 500;
        }
    }

    /**
     * Two-phase slam: 20 calls of upward velocity, then a downward push and up to 40 steps in
     * which landing early releases three rings of poison around the herald.
     */
    private static class PoisonRainSlamGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;
        private int jumpTime;
        private int slamTime;

        public PoisonRainSlamGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 300;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // After 300 cooldown calls, passes with a 40% roll when provoked and a target is set.
            return herald.provoked && herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.4f;
        }

        @Override
        public void method_6269() {
            this.jumpTime = 20;
            this.slamTime = 0;
            herald.method_5783(class_3417.field_14733, 2.0f, 0.8f);
        }

        @Override
        public boolean method_6266() {
            // Continues through the rise and until slamTime reaches 40, so a run lasts about 60
            // method_6268 calls whether or not the herald lands.
            return jumpTime > 0 || slamTime < 40;
        }

        @Override
        public void method_6268() {
            if (jumpTime > 0) {
                // 跳起阶段
                jumpTime--;
                // Sets velocity to 0.5 upward on each rise call, replacing any horizontal motion.
                herald.method_18800(0, 0.5, 0);

                // 跳跃粒子
                for (int i = 0; i < 5; i++) {
                    ((class_3218) herald.method_37908()).method_14199(
                            class_2398.field_11228,
                            herald.method_23317(),
                            herald.method_23318(),
                            herald.method_23321(),
                            0, (herald.field_5974.method_43058() - 0.5) * 0.2,
                            0.3,
                            (herald.field_5974.method_43058() - 0.5) * 0.2, 1.0
                    );
                }
            } else {
                // 下落阶段
                if (slamTime == 0) {
                    // 开始下落
                    herald.method_18800(0, -2.0, 0);

                    // The first fall call sets a -2.0 vertical velocity and moves slamTime to 1,
                    // so this branch runs once per slam.
                    slamTime++;
                } else if (slamTime < 40) {
                    // After this increment slamTime is 2 to 9 on the calls that may strike, so the
                    // landing block can repeat on up to 8 calls while method_24828() stays true.
                    slamTime++;

                    // 下落到地面
                    if (herald.method_24828() && slamTime < 10) {
                        // 毒雨冲击
                        herald.playSound(class_3417.field_15152, 2.0f, 0.7f);

                        // 生成毒雾
                        class_9381 poisonEffect = class_9381.method_58255(
                                class_2398.field_11226,
                                0.2f, 0.8f, 0.2f        // 绿色
                        );

                        // Three rings at radii 2, 5 and 8 around the herald's current position,
                        // each of 30 points.
                        for (int wave = 0; wave < 3; wave++) {
                            double waveRadius = 2 + wave * 3;
                            for (int i = 0; i < 30; i++) {
                                // Points are 2π/30, 12 degrees, apart; i = 15 lands opposite i =
                                // 0.
                                double angle = Math.PI * 2 * i / 30;
                                double x = herald.method_23317() + Math.cos(angle) * waveRadius;
                                double z = herald.method_23321() + Math.sin(angle) * waveRadius;

                                ((class_3218) herald.method_37908()).method_14199(
                                        poisonEffect,
                                        x, herald.method_23318(), z,
                                        0, 0, 0, 0, 1.0
                                );

                                // 对附近玩家施加效果
                                for (class_1657 player : herald.method_37908().method_18456()) {
                                    // Every player is checked against every ring point, 90 points
                                    // per strike, so one player near several points has the
                                    // effects applied repeatedly in the same call.
                                    if (player.method_5649(x, herald.method_23318(), z) < 4) {
                                        // Effects last 100 with amplifier 1 and 60 at the default
                                        // amplifier.
                                        player.method_6092(new class_1293(class_1294.field_5899, 100, 1)); // 中毒II
                                        player.method_6092(new class_1293(class_1294.field_5916, 60));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void method_6270() {
            // Re-armed to 300 however the slam ends.
            cooldown = 300;
        }
    }

    /**
     * Plays a sound at the mob's position through method_60511 with a null first argument and
     * method_5634() as the category, and only while method_5701() is false; PoisonRainSlamGoal
     * uses it, the other goals call method_5783.
     */
    private void playSound(class_6880.class_6883<class_3414> sound, float volume, float pitch) {
        if (!method_5701()) {
            method_37908().method_60511(
                    null,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    sound,
                    method_5634(),
                    volume,
                    pitch
            );
        }
    }

    /**
     * Rare area skill: two effects and leaf particles on nearby players plus particles around the
     * herald; needs health below 50% of method_6063.
     */
    private static class AutumnWrathGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private int cooldown;

        public AutumnWrathGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
            this.cooldown = 1200;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // Has the longest cooldown, 1200 calls, then a 30% roll; no target is needed.
            return herald.provoked &&
                    herald.method_6032() < herald.method_6063() * 0.5 &&
                    herald.field_5974.method_43057() < 0.3f;
        }

        @Override
        public void method_6269() {
            // 播放愤怒音效
            herald.method_5783(class_3417.field_14792, 3.0f, 0.7f);

            // 对范围内玩家造成效果
            for (class_1657 player : herald.method_37908().method_18456()) {
                // Players with method_5858 to the herald below 900 are affected, a wider threshold
                // than the 400 used by HarvestWrathGoal.
                if (player.method_5858(herald) < 900) {
                    // Both effects last 200; field_5909 at amplifier 2.
                    player.method_6092(new class_1293(class_1294.field_38092, 200));
                    player.method_6092(new class_1293(class_1294.field_5909, 200, 2));

                    // 愤怒效果
                    for (int i = 0; i < 100; i++) {
                        // Leaves fall around each affected player within 20 times a draw
                        // horizontally and 10 times a draw vertically.
                        double angle = herald.field_5974.method_43058() * Math.PI * 2;
                        double radius = herald.field_5974.method_43058() * 20;
                        ((class_3218) herald.method_37908()).method_14199(
                                new class_2388(class_2398.field_11217,
                                        class_2246.field_10503.method_9564()),
                                player.method_23317() + Math.cos(angle) * radius,
                                player.method_23318() + herald.field_5974.method_43058() * 10,
                                player.method_23321() + Math.sin(angle) * radius,
                                0, 0, -0.3, 0, 1.0
                        );
                    }
                }
            }

            // 召唤收割者幽灵
            for (int i = 0; i < 50; i++) {
                // Fifty particles within 5 times a draw around the herald, 2 above its y.
                double angle = herald.field_5974.method_43058() * Math.PI * 2;
                double radius = herald.field_5974.method_43058() * 5;
                ((class_3218) herald.method_37908()).method_14199(
                        class_2398.field_11221,
                        herald.method_23317() + Math.cos(angle) * radius,
                        herald.method_23318() + 2,
                        herald.method_23321() + Math.sin(angle) * radius,
                        0, 0, 0, 0, 1.0
                );
            }

            // Re-armed at the end whether or not any player was in range.
            cooldown = 1200;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // 检测伤害来源是否是玩家
        if (source.method_5529() instanceof class_1657) {
            // provoke() runs before super.method_5643 and whatever that returns, so even a hit
            // super rejects still provokes.
            provoke();
        }
        return super.method_5643(source, amount);
    }

    // 激活仇恨的方法
    public void provoke() {
        // Acts only on the false-to-true change, so the 600-step limit in method_5773 counts from
        // the first hit of a provocation and can't be extended by later hits.
        if (!provoked) {
            provoked = true;
            lastProvokedTime = field_6012;

            // 激活效果
            method_5783(class_3417.field_14733, 2.0f, 0.8f);
            method_5783(class_3417.field_19153, 1.5f, 0.7f);

            provoked = true;
            lastProvokedTime = field_6012;

            // 激活效果
            method_5783(class_3417.field_14733, 2.0f, 0.8f);

            // Particles only where field_9236 is false, since they are sent through the class_3218
            // cast.
            if (!method_37908().field_9236) { // 仅在服务器端执行
                // 愤怒粒子效果
                for (int i = 0; i < 20; i++) {
                    // Twenty points 18 degrees apart at radius 3, velocities pointing inward: i =
                    // 5 gives angle π/2, z = 3 and a z velocity of -0.3.
                    double angle = i * Math.PI * 2 / 20;
                    double x = Math.cos(angle) * 3;
                    double z = Math.sin(angle) * 3;
                    ((class_3218) method_37908()).method_14199(
                            class_2398.field_11240,
                            method_23317() + x,
                            method_23318() + 2,
                            method_23321() + z,
                            0, -x * 0.1, 0.2, -z * 0.1, 1.0
                    );
                }
            }
        }
    }

    /**
     * Read by the class_1400 predicate registered in method_5959.
     */
    public boolean isProvoked() {
        return provoked;
    }

    /**
     * super runs first; both particle blocks then run only where field_9236 is true, while the
     * expiry check below runs on whichever side this instance ticks.
     */
    @Override
    public void method_5773() {
        super.method_5773();

        // 客户端粒子效果
        if (method_37908().field_9236) {
            // 常驻落叶效果
            if (field_6012 % 2 == 0) {
                // 轮流使用不同的树叶方块
                class_2680[] leafTypes = {
                        class_2246.field_10503.method_9564(),
                        class_2246.field_10539.method_9564(),
                        class_2246.field_9988.method_9564(),
                        class_2246.field_10335.method_9564()
                };

                // Picks a leaf by field_6012 modulo 4; this block only runs for even field_6012,
                // so field_6012 = 6 picks index 2.
                class_2680 leafType = leafTypes[field_6012 % leafTypes.length];

                // Spawned through method_8406 at points from method_23322(1.0) and
                // method_23325(1.0), half a block above method_23319(), drifting down at -0.05.
                method_37908().method_8406(
                        new class_2388(class_2398.field_11217, leafType),
                        method_23322(1.0),
                        method_23319() + 0.5,
                        method_23325(1.0),
                        (field_5974.method_43057() - 0.5f) * 0.1,
                        -0.05f,
                        (field_5974.method_43057() - 0.5f) * 0.1
                );
            }

            // 仇恨状态下的额外效果
            if (provoked && field_6012 % 5 == 0) {
                // 愤怒粒子效果
                for (int i = 0; i < 3; i++) {
                    // Three points 120 degrees apart at radius 2, turning 0.1 rad per field_6012
                    // step; field_6012 = 10 puts the first at 1.0 rad.
                    double angle = field_6012 * 0.1 + i * Math.PI * 2 / 3;
                    double radius = 2.0;

                    method_37908().method_8406(
                            class_2398.field_11240,
                            method_23317() + Math.cos(angle) * radius,
                            method_23318() + 1.5,
                            method_23321() + Math.sin(angle) * radius,
                            0,
                            0,
                            0
                    );
                }
            }
        }

        // === 粒子效果 ===
        if (method_37908().field_9236) {
            // 1. 秋天的落叶效果
            if (field_6012 % 5 == 0) {
                // A second, independent leaf particle on every fifth field_6012, using the
                // narrower 0.5 spread.
                method_37908().method_8406(
                        new class_2388(class_2398.field_11217,
                                class_2246.field_10503.method_9564()),
                        method_23322(0.5),
                        method_23319() + 0,
                        method_23325(0.5),
                        0,
                        -0.05,
                        0
                );
            }
        }

        // 更新仇恨状态的持续时间
        if (provoked && field_6012 - lastProvokedTime > 600) { // 30秒后失去仇恨
            // Clearing the flag makes every provoked-gated goal and target selector refuse on its
            // next check, and FlyAroundGoal resume orbiting.
            provoked = false;
        }
    }

    // 避免摔落掉伤
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        // 不处理摔落伤害
    }
    /**
     * Returning false here, together with the empty method_5623, leaves no fall handling on this
     * mob.
     */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false; // 完全取消摔落伤害
    }

    /**
     * Each call adds 0.01 to vertical velocity in place of super's fluid handling, so the mob
     * drifts upward while in the tagged fluid.
     */
    @Override
    protected void method_6010(class_6862<class_3611> fluid) {
        // 保持在空中不下沉
        method_18799(method_18798().method_1031(0, 0.01, 0)); // 轻微上浮
    }

    /**
     * Always-running movement goal: it pushes the herald off the ground and, while unprovoked,
     * steers it toward a point on a circle computed from its own position.
     */
    private static class FlyAroundGoal extends class_1352 {
        private final AutumnHeraldEntity herald;
        private final double speed;

        public FlyAroundGoal(AutumnHeraldEntity herald, double speed) {
            this.herald = herald;
            this.speed = speed;
        }

        @Override
        public boolean method_6264() {
            // Never refuses, so this goal competes for its slot at priority 1 on every check.
            return true; // 始终激活
        }

        @Override
        public void method_6268() {
            // 如果落地则起飞
            if (herald.method_24828()) {
                // Adds 0.5 upward through method_5762 whenever method_24828() is true, so the
                // herald lifts off on landing.
                herald.method_5762(0, 0.5, 0);
            }

            // 未激活时绕飞
            if (!herald.provoked) {
                // The angle advances 0.05 per field_6012 step; at field_6012 = 0 the point is 5
                // east of the herald.
                double angle = herald.field_6012 * 0.05;
                double radius = 5.0;
                // The point is offset from the herald's current position, not a fixed centre, so
                // each call aims 5 ahead and the herald keeps chasing a moving point.
                double targetX = herald.method_23317() + Math.cos(angle) * radius;
                double targetZ = herald.method_23321() + Math.sin(angle) * radius;
                // The target height is 5 blocks above the ground at the orbit point, independent of
                // the herald's own height.
                double targetY = herald.method_37908().method_8624(class_2902.class_2903.field_13197,
                        (int) Math.floor(targetX), (int) Math.floor(targetZ)) + 5.0;

                // Passed to method_5962().method_6239 with this goal's speed, 1.0 as registered.
                herald.method_5962().method_6239(targetX, targetY, targetZ, speed);
            }
        }
    }

    // 强制目标选择
    private static class ProvokedTargetGoal<T extends class_1309> extends class_1400<T> {
        /**
         * A class_1400 for the given class built with true, whose start check is vetoed while the
         * herald is unprovoked.
         */
        private final AutumnHeraldEntity herald;
        public ProvokedTargetGoal(AutumnHeraldEntity mob, Class<T> targetClass) {
            super(
                    mob,
                    targetClass,
                    true
            );
            this.herald = mob;
        }

        @Override
        public boolean method_6264() {
            // Short-circuits: super.method_6264 isn't called at all while unprovoked.
            return herald.provoked && super.method_6264();
        }
    }

    // 近战攻击（仇恨状态）
    private static class ProvokedAttackGoal extends class_1366 {
        /**
         * class_1366 built with 1.0 and false, gated on provoked and adding a vertical nudge
         * before each super step.
         */
        private final AutumnHeraldEntity herald;

        public ProvokedAttackGoal(AutumnHeraldEntity herald) {
            super(herald, 1.0, false);
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Same short-circuit as ProvokedTargetGoal: super's check runs only once provoked.
            return herald.provoked && super.method_6264();
        }

        @Override
        public void method_6268() {
            // 获取目标
            class_1309 target = this.field_6503.method_5968();
            // Keeps the herald between 2 and 5 above the target's y: with the target at 64, the
            // herald rises at 65, sinks at 70 and holds at 67.
            if (target != null) {
                // 高空限制 - 高于目标2格
                double targetY = target.method_23318() + 2;
                double currentY = this.field_6503.method_23318();

                if (currentY < targetY) {
                    this.field_6503.method_5762(0, 0.02, 0); // 轻微上升
                } else if (currentY > targetY + 3) {
                    this.field_6503.method_5762(0, -0.02, 0); // 轻微下降
                }
            }

            // The nudge is applied before super's step, so super's own movement for this call
            // comes after it.
            super.method_6268();
        }
    }

    // 落叶风暴技能（仇恨状态）
    private static class LeafStormGoal extends class_1352 {
        /**
         * Provoked skill that calls the herald's leafStorm() once per start.
         */
        private final AutumnHeraldEntity herald;
        /**
         * Starts at Java's default 0, so the first method_6264 call can already roll; later waits
         * are the 200 set in method_6269.
         */
        private int cooldown;

        public LeafStormGoal(AutumnHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // Passes with a 25% roll when provoked and a target is set.
            return herald.provoked &&
                    herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.25f;
        }

        @Override
        public void method_6269() {
            // All effects live in leafStorm(), which does nothing where field_9236 is true.
            herald.leafStorm();
            cooldown = 200;
        }
    }

    // 落叶风暴
    private void leafStorm() {
        // Effects are applied only where field_9236 is false, matching the class_3218 cast used
        // for particles below.
        if (!method_37908().field_9236) {
            method_5783(class_3417.field_14550, 1.5f, 0.7f);

            // 对范围内玩家造成效果
            for (class_1657 player : method_37908().method_18456()) {
                // Players with method_5858 to the herald below 100 get both effects for 100 at
                // amplifier 1.
                if (player.method_5858(this) < 100) {
                    player.method_6092(new class_1293(class_1294.field_5899, 100, 1));
                    player.method_6092(new class_1293(class_1294.field_5909, 100, 1));
                }
            }

            // 落叶效果
            for (int i = 0; i < 50; i++) {
                // Fifty leaf particles within 5 times a draw around the herald, 2 above its y,
                // with zero velocity arguments.
                double angle = field_5974.method_43058() * Math.PI * 2;
                double radius = field_5974.method_43058() * 5;
                double x = Math.cos(angle) * radius;
                double z = Math.sin(angle) * radius;

                ((class_3218) method_37908()).method_14199(
                        new class_2388(class_2398.field_11217,
                                class_2246.field_10503.method_9564()),
                        method_23317() + x,
                        method_23318() + 2,
                        method_23321() + z,
                        0, 0, 0, 0, 1.0
                );
            }
        }
    }
}
