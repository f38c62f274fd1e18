/*
 * Runs a hostile mob, built on class_1588, that fights its method_5968 target with a rotating set
 * of timed skills, heals itself over time, can enter a rage state and plays a long scripted death.
 * Each method_5773 call counts down the inhibition, rage and animation timers. On the server side
 * it also lowers cooldowns, rolls for a skill in checkSkillTriggers and writes VOID_ENERGY, which
 * that roll reads back. A skill marks itself in the tracked keys through triggerSkillAnimation,
 * queues its hits and heals on the world's method_8503 executor, often through CompletableFuture
 * delayed executors, and a later task calls endSkillAnimation. The method_5643 override can start
 * rage before the incoming amount reaches super, and method_6078 starts the death sequence, after
 * which method_5773 only advances that sequence until removal.
 */
package s22.new_mod.entity.custom;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7094;

/**
 * Keeps its combat state in instance fields that its own tick, skills and scheduled tasks read and
 * write. The three skill keys and VOID_ENERGY are static, so every instance shares the key objects
 * while field_6011 holds each instance's values.
 */
public class HematicSerenityEntity extends class_1588 {

    /**
     * Counts inhibitions accepted since inhibitionCooldown last reached 0. A second call is
     * refused while that cooldown is positive, and method_5773 clears the count when it reaches 0,
     * so getRecentInhibitionCount reads 0 or 1.
     */
    private int recentInhibitionCount = 0; // 记录最近受到的抑制次数
    /**
     * Set to 600 by each accepted applyInhibitionEffect and lowered by one in every non-dying
     * method_5773 call, with no side check. While it is above 0, every further inhibition call
     * returns without effect.
     */
    private int inhibitionCooldown = 0; // 抑制冷却时间
    /**
     * Skill id that castVoidGaze writes to CURRENT_SKILL. It continues the numbering of the
     * SKILL_* ids below, so the ids 0 to 6 stay distinct.
     */
    public static final int SKILL_VOID_GAZE = 6; // 虚空凝视技能ID
    /**
     * Ticks castVoidGaze waits after being picked in useRandomSkill. updateCooldowns lowers
     * voidGazeCooldown together with the other skill cooldowns.
     */
    private static final int VOID_GAZE_COOLDOWN = 200;
    private int voidGazeCooldown = 0;

    private static final class_3414 VOID_GAZE_CHARGE = class_3417.field_14671;
    private static final class_3414 VOID_GAZE_SHOOT = class_3417.field_14703;

    /**
     * Synced id of the skill on show: one of the SKILL_* values, or SKILL_NONE when idle. It is
     * registered for this class with a class_2940<Integer> key and gets its starting value in
     * method_5693.
     */
    private static final class_2940<Integer> CURRENT_SKILL = class_2945.method_12791(
            HematicSerenityEntity.class, class_2943.field_13327);
    /**
     * True from triggerSkillAnimation until endSkillAnimation. method_5773 advances
     * SKILL_ANIMATION_TICKS only while it is true.
     */
    private static final class_2940<Boolean> IS_CASTING_SKILL = class_2945.method_12791(
            HematicSerenityEntity.class, class_2943.field_13323);
    /**
     * Ticks since the current skill started. It rises by one per server-side method_5773 while
     * casting, and both triggerSkillAnimation and endSkillAnimation set it back to 0.
     */
    private static final class_2940<Integer> SKILL_ANIMATION_TICKS = class_2945.method_12791(
            HematicSerenityEntity.class, class_2943.field_13327);

    /**
     * Ids stored in CURRENT_SKILL. SKILL_NONE is the idle value that endSkillAnimation restores,
     * and each skill method passes its own id to triggerSkillAnimation.
     */
    public static final int SKILL_NONE = 0;
    public static final int SKILL_VOID_NOVA = 1;
    public static final int SKILL_TENTACLE_LASH = 2;
    public static final int SKILL_COSMIC_POOL = 3;
    public static final int SKILL_ELDRITCH_GAZE = 4;
    public static final int SKILL_RITUAL_OF_THE_DEEP = 5;

    /**
     * Each instance of this entity has its own set of animation states.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Started by method_41322 with the current age field_6012. tentacleLashAttack starts
     * attackAnimationState and voidNovaAttack starts specialAnimationState.
     */
    public final class_7094 attackAnimationState = new class_7094();
    public final class_7094 specialAnimationState = new class_7094();
    /**
     * Ticks left before setupAnimation restarts idleAnimationState. At 0 or less it is refilled
     * with 80 plus method_43048(40), then counted down by one per non-dying method_5773.
     */
    public int idleAnimationTimeout = 0;

    private boolean isInhibited = false;
    private int inhibitionLevel = 0; // 0=无, 1=轻度, 2=中度, 3=重度
    /**
     * Remaining inhibition ticks, counted down in method_5773. At 0 or below, endInhibition clears
     * the whole inhibition state.
     */
    private int inhibitionTicks = 0;

    /**
     * Per-skill cooldowns in ticks, where 0 means useRandomSkill may offer the skill.
     * updateCooldowns lowers each by one per server tick and stops at 0, and triggerGlobalCooldown
     * lifts each to at least GLOBAL_COOLDOWN.
     */
    private int voidNovaCooldown = 0;
    private int tentacleLashCooldown = 0;
    private int cosmicPoolCooldown = 0;
    private int eldritchGazeCooldown = 0;
    private int ritualOfTheDeepCooldown = 0;

    /**
     * Counted in server ticks. After voidNovaAttack is picked, voidNovaCooldown starts at 120, so
     * the nova is offered again no sooner than 120 server ticks later unless triggerVoidRage
     * clears it first.
     */
    private static final int VOID_NOVA_COOLDOWN = 120;
    private static final int TENTACLE_LASH_COOLDOWN = 80;
    private static final int COSMIC_POOL_COOLDOWN = 200;
    private static final int ELDRITCH_GAZE_COOLDOWN = 180;
    private static final int RITUAL_OF_THE_DEEP_COOLDOWN = 300;

    /**
     * Acts as a floor, not an addition: after a skill fires, a cooldown of 150 stays 150 and one
     * of 0 becomes 20.
     */
    private static final int GLOBAL_COOLDOWN = 20; // 1秒全局冷却
    /**
     * checkSkillTriggers counts this down only while there is a target. Once it is 0 or less, a
     * roll is made every server tick, and after a successful roll it is reset to minSkillDelay
     * plus a random part.
     */
    private int nextSkillDelay = 0; // 下次放技能的延迟时间

    /**
     * With these defaults checkSkillTriggers passes 120 - 30 = 90 to method_43048 and adds 30, so
     * the spread of delays comes from the difference of the two fields.
     */
    private int minSkillDelay = 30; // 最小延迟(1.5秒)
    private int maxSkillDelay = 120; // 最大延迟(6秒)
    /**
     * Width of the random factor in checkSkillTriggers. A roll r gives 1 + 0.4 * (r - 0.5), so r =
     * 0 yields 0.8 and r = 0.5 yields 1.0.
     */
    private float skillRandomness = 0.4f; // 随机性因子

    /**
     * Once true, method_5773 skips super and all other logic and only advances the death sequence.
     * startDeathAnimation sets it, and method_29504 reports it.
     */
    private boolean isDying = false;
    /**
     * Counts down from DEATH_ANIMATION_DURATION, one per method_5773, before handleDeathAnimation
     * reads it. The first read therefore sees 119, and the sequence ends when the count reaches 0.
     */
    private int deathAnimationTicks = 0;
    private static final int DEATH_ANIMATION_DURATION = 120;
    /**
     * Stays null until startDeathAnimation records it. handleDeathAnimation places the entity
     * relative to it every tick and is reached only after that same call has set isDying.
     */
    private class_243 deathStartPos;

    /**
     * updateVoidEnergy writes this each server tick as 1 minus the method_6032 to method_6063
     * ratio, and checkSkillTriggers reads it as a multiplier. At a full ratio of 1 it is 0, so
     * finalChance there is 0.
     */
    private static final class_2940<Float> VOID_ENERGY = class_2945.method_12791(
            HematicSerenityEntity.class, class_2943.field_13320);
    private static final class_3414 VOID_NOVA_CHARGE = class_3417.field_38831;
    private static final class_3414 VOID_NOVA_EXPLODE = class_3417.field_38830;
    private static final class_3414 TENTACLE_LASH_SOUND = class_3417.field_15203;
    private static final class_3414 COSMIC_POOL_SOUND = class_3417.field_14632;
    private static final class_3414 ELDRITCH_GAZE_SOUND = class_3417.field_14671;
    private static final class_3414 RITUAL_SOUND = class_3417.field_14858;
    private static final class_3414 AMBIENT_SOUND = class_3417.field_15071;
    private static final class_3414 DEATH_CHARGE = class_3417.field_14792;
    private static final class_3414 DEATH_EXPLODE = class_3417.field_14773;

    /**
     * triggerVoidRage sets this together with voidRageDuration at MAX_VOID_RAGE_DURATION.
     * method_5773 counts the duration down and calls endVoidRage at 0 or below, and VoidRageGoal
     * starts from this flag.
     */
    private boolean isVoidRage = false;
    private int voidRageDuration = 0;
    private static final int MAX_VOID_RAGE_DURATION = 400;
    /**
     * method_5643 compares this with method_6032() minus the incoming amount. It starts at 600;
     * triggerVoidRage sets it to 20% of method_6063, a failed rage roll sets it to 12% of
     * method_6063, and endVoidRage leaves it as it is.
     */
    private int voidRageThreshold = 600;

    private static final class_2394 VOID_PARTICLE = class_2398.field_11216;
    private static final class_2394 COSMIC_PARTICLE = class_2398.field_29644;
    private static final class_2394 TENTACLE_PARTICLE = class_2398.field_11233;
    private static final class_2394 ELDRITCH_PARTICLE = class_2398.field_22246;
    private static final class_2394 RITUAL_PARTICLE = class_2398.field_23190;

    /**
     * Adds this class's four keys with their starting values after super has added its own. Every
     * key this class reads through field_6011 gets its first value here.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(VOID_ENERGY, 0.0f);
        builder.method_56912(CURRENT_SKILL, SKILL_NONE);
        builder.method_56912(IS_CASTING_SKILL, false);
        builder.method_56912(SKILL_ANIMATION_TICKS, 0);
    }

    //=================抑制效果

    /**
     * 应用抑制效果
     * @param level 抑制等级 (1:轻度, 2:中度, 3:重度)
     * @param duration 持续时间 (tick)
     * @param source 造成抑制的玩家
     */
    public void applyInhibitionEffect(int level, int duration, class_1657 source) {
        // 1. 检查是否在冷却中
        if (inhibitionCooldown > 0) {
            // A call made during the cooldown is dropped whole: level, duration and source are not
            // stored and no effect is applied.
            return;
        }

        // 2. 设置基础抑制状态
        this.isInhibited = true;
        this.inhibitionLevel = level;
        this.inhibitionTicks = duration;
        this.recentInhibitionCount++;
        // Gives 600 ticks of immunity to further inhibition. method_5773 keeps counting this down
        // even after the inhibition itself has ended.
        this.inhibitionCooldown = 600;

        // 3. 根据抑制等级应用不同效果
        switch (level) {
            case 1:
                applyLightInhibition(duration);
                break;
            case 2:
                applyMediumInhibition(duration);
                break;
            case 3:
                applyHeavyInhibition(duration);
                break;
        }
    }
    /**
     * Adds field_5909 at amplifier 2 for the full duration and sets field_23719 to 0.3 through
     * method_6192. endInhibition writes the normal value back when inhibitionTicks runs out.
     */
    private void applyLightInhibition(int duration) {
        this.method_6092(new class_1293(
                class_1294.field_5909, duration, 2, false, false));

        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(0.3);
    }

    /**
     * Same pattern one step stronger: field_5909 at amplifier 4, field_23719 at 0.1 and field_5911
     * at amplifier 2. Level 2 also turns on the per-tick movement freeze in method_5773.
     */
    private void applyMediumInhibition(int duration) {
        this.method_6092(new class_1293(
                class_1294.field_5909, duration, 4, false, false));

        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(0.1);

        this.method_6092(new class_1293(
                class_1294.field_5911, duration, 2, false, false));
    }

    /**
     * Strongest step: field_5909 at amplifier 6, field_23719 at 0.0, field_5911 at amplifier 4,
     * plus field_5919. It also cuts a running skill short and hits the entity itself.
     */
    private void applyHeavyInhibition(int duration) {
        this.method_6092(new class_1293(
                class_1294.field_5909, duration, 6, false, false));

        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(0.0);

        this.method_6092(new class_1293(
                class_1294.field_5911, duration, 4, false, false));

        this.method_6092(new class_1293(
                class_1294.field_5919, duration, 0, false, false));

        // endSkillAnimation only resets the three tracked keys. Hits and heals that the skill has
        // already queued on the server executor still run.
        if (this.isCastingSkill()) {
            endSkillAnimation();
        }

        // The 10.0 goes through this class's method_5643 override, so it can push method_6032
        // below voidRageThreshold and start rage while the entity is inhibited.
        this.method_5643(this.method_48923().method_48831(), 10.0f);
    }
    public boolean isCastingSkill() {
        return this.field_6011.method_12789(IS_CASTING_SKILL);
    }

    public int getCurrentSkill() {
        return this.field_6011.method_12789(CURRENT_SKILL);
    }

    public int getSkillAnimationTicks() {
        return this.field_6011.method_12789(SKILL_ANIMATION_TICKS);
    }


    /**
     * duration is in ticks. The three keys are set at once, but the end is scheduled from a task
     * queued on method_8503, so the wait starts only when that queue runs it. Both stages check
     * method_5805 and drop the end when it is false. The end is not tied to this skill: it clears
     * whatever CURRENT_SKILL holds when it fires.
     */
    public void triggerSkillAnimation(int skillType, int duration) {
        this.field_6011.method_12778(CURRENT_SKILL, skillType);
        this.field_6011.method_12778(IS_CASTING_SKILL, true);
        this.field_6011.method_12778(SKILL_ANIMATION_TICKS, 0);

        Objects.requireNonNull(this.method_37908().method_8503()).execute(() -> {
            if (this.method_5805()) {
                // 执行同步任务
                // duration is in ticks at 50 ms per tick, so 30 ticks means 1500 ms; the wait runs
                // off the server thread and the end runs back on it.
                CompletableFuture.delayedExecutor(duration * 50L, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
                    if (this.method_5805()) {
                        this.endSkillAnimation();
                    }
                });
            }
        });
    }

    /**
     * Puts all three keys back to their idle values. A second call writes the same values, so the
     * double end most skills get is harmless: one end is scheduled by triggerSkillAnimation and
     * one by the skill itself.
     */
    public void endSkillAnimation() {
        this.field_6011.method_12778(IS_CASTING_SKILL, false);
        this.field_6011.method_12778(CURRENT_SKILL, SKILL_NONE);
        this.field_6011.method_12778(SKILL_ANIMATION_TICKS, 0);
    }

    public HematicSerenityEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5952(true);
        this.method_6033(this.method_6063());
    }

    /**
     * Goals take priorities 0 to 7 in field_6201, with one more in field_6185. The two inner goals
     * take the last two slots and are built with this instance as their entity.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        // 移动到远处
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 12f));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6201.method_6277(6, new VoidTeleportGoal(this));
        this.field_6201.method_6277(7, new VoidRageGoal(this));
    }
    /**
     * The field_23719 value 0.75 must match endInhibition, endVoidRage and
     * VoidRageGoal.method_6270. The 28.0 for field_23721 and the 20.0 for field_23724 are the
     * values endVoidRage writes back after rage.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 1800.0)
                .method_26868(class_5134.field_23721, 28.0)
                .method_26868(class_5134.field_23724, 20.0)
                .method_26868(class_5134.field_23725, 8.0)
                .method_26868(class_5134.field_23718, 0.8)
                .method_26868(class_5134.field_23719, 0.75)
                .method_26868(class_5134.field_23717, 40.0)
                .method_26868(class_5134.field_23723, 1.8);
    }


    @Override
    public void method_5773() {

        // The dying path returns before super and before every timer below, so cooldowns, healing
        // and rage stop advancing during the death sequence. Decrementing first means
        // handleDeathAnimation sees 119 on its first call.
        if (isDying) {
            deathAnimationTicks--;
            handleDeathAnimation();
            return;
        }
        super.method_5773();

        //抑制状态处理
        if (this.isInhibited) {
            // The countdown and the level check share one tick. When the count reaches 0,
            // endInhibition resets inhibitionLevel to 0 before the freeze check, so the last
            // freeze happens on the tick before.
            this.inhibitionTicks--;

            if (this.inhibitionTicks <= 0) {
                endInhibition();
            }
            if (this.inhibitionLevel >= 2) {
                // For level 2 or more, each tick keeps only the y part of method_18798, sets
                // field_6007 and calls method_6340 on method_5942(). Any x and z motion from the
                // previous tick is therefore zeroed every tick.
                this.method_18800(0, this.method_18798().field_1351, 0);
                this.field_6007 = true;
                this.method_5942().method_6340();
            }
        }

        if (this.inhibitionCooldown > 0) {
            this.inhibitionCooldown--;
        }
        // Clears the inhibition count on the tick the cooldown reaches 0, or on any later tick
        // where the count is still set.
        if (inhibitionCooldown == 0 && recentInhibitionCount > 0) {
            recentInhibitionCount = 0;
        }
        // Animation ticks are counted only on the side where field_9236 is false.
        if (this.isCastingSkill() && this.method_37908() != null && !this.method_37908().field_9236) {
            int ticks = this.getSkillAnimationTicks();
            this.field_6011.method_12778(SKILL_ANIMATION_TICKS, ticks + 1);
        }
        // Runs on both sides on every non-dying tick.
        setupAnimation();
        if (isVoidRage) {
            // endVoidRage can run partway through this block. The particle and voidRageSkill
            // checks below still run on that same tick.
            voidRageDuration--;
            if (voidRageDuration <= 0) {
                endVoidRage();
            }
            if (field_6012 % 3 == 0 && this.method_37908().field_9236) {
                spawnVoidRageParticles();
            }

            // 狂暴状态攻击
            if (field_6012 % 30 == 0 && !this.method_37908().method_8608()) {
                voidRageSkill();
            }
        }
        // 客户端粒子效果
        if (this.method_37908() != null && this.method_37908().field_9236 && field_6012 % 2 == 0) {
            spawnParticle(VOID_PARTICLE, 0.8, 1.2, 0.8, 0.03);
            spawnParticle(COSMIC_PARTICLE, 0.6, 1.0, 0.6, 0.02);

            // 狂暴状态特殊粒子
            if (isVoidRage && this.field_5974.method_43048(2) == 0) {
                spawnParticle(ELDRITCH_PARTICLE, 1.2, 1.8, 1.2, 0.08);
            }

            // 触手粒子效果
            if (this.field_5974.method_43048(5) == 0) {
                spawnTentacleParticles();
            }
        }

        // 定期恢复生命值
        if (field_6012 % 40 == 0 && this.method_6032() < this.method_6063()) {
            float healthRatio = this.method_6032() / this.method_6063();
            float healAmount;

            if (healthRatio < 0.25f) {
                healAmount = 3.0f; // 低血量时恢复更快
            } else if (healthRatio < 0.5f) {
                healAmount = 2.0f;
            } else {
                healAmount = 1.0f;
            }

            // 狂暴状态下恢复更快
            if (isVoidRage) {
                healAmount *= 2.0f;
            }

            this.method_6025(healAmount);
        }
        // Every 200 ticks a 40% roll plays the ambient sound, louder at 1.6 during rage, with
        // pitch between 0.5 and 0.8.
        if (field_6012 % 200 == 0 && this.field_5974.method_43057() < 0.4) {
            this.method_5783(
                    AMBIENT_SOUND,
                    isVoidRage ? 1.6f: 1.0f,
                    0.5f + this.field_5974.method_43057() * 0.3f
            );
        }

        // 服务器端逻辑
        if (this.method_37908() != null && !this.method_37908().field_9236) {
            updateCooldowns();
            checkSkillTriggers();
            updateVoidEnergy();
        }
    }
    // 结束抑制状态的方法
    private void endInhibition() {
        // Effects added by the apply methods are left to run out on their own durations, which
        // were set to the same value as inhibitionTicks.
        this.isInhibited = false;
        this.inhibitionLevel = 0;
        this.inhibitionTicks = 0;

        // 0.75 must match the field_23719 value in createAttributes, endVoidRage and VoidRageGoal;
        // during rage the rage speed 1.1 of triggerVoidRage comes back instead.
        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(this.isVoidRage ? 1.1 : 0.75); // 基础移动速度
    }

    public boolean isInhibited() {
        return this.isInhibited;
    }
    public int getInhibitionLevel() {
        return this.inhibitionLevel;
    }

    private void handleDeathAnimation() {
        // 升空动画
        float progress = 1.0f - (deathAnimationTicks / (float)DEATH_ANIMATION_DURATION);
        double yOffset = Math.sin(progress * Math.PI) * 8.0;
        double voidPulse = Math.sin(field_6012 * 0.25) * 0.6 * progress;

        this.method_5814(
                deathStartPos.field_1352 + voidPulse,
                deathStartPos.field_1351 + yOffset,
                deathStartPos.field_1350 + voidPulse
        );

        // 虚空光束与能量环
        if (deathAnimationTicks % 2 == 0 && this.method_37908() instanceof class_3218 serverWorld) {
            spawnDeathVoidBeam(serverWorld, progress);
            spawnVoidEnergyRings(serverWorld, progress);
        }

        // 身体溶解效果
        if (this.method_37908() instanceof class_3218 serverWorld) {
            spawnBodyVoidDissolveParticles(serverWorld, progress);
        }

        // 客户端虚空粒子
        if (field_6012 % 5 == 0 && this.method_37908().field_9236) {
            for (int i = 0; i < 10; i++) {
                double angle = this.field_5974.method_43058() * Math.PI * 2;
                double radius = 1.0 + progress * 3.0;
                this.method_37908().method_8406(VOID_PARTICLE,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + 1.0,
                        this.method_23321() + Math.sin(angle) * radius,
                        -Math.cos(angle) * 0.2, 0.3, -Math.sin(angle) * 0.2);
            }

            // 触手溶解粒子
            if (this.field_5974.method_43057() < 0.3f) {
                spawnTentacleDissolveParticles();
            }
        }

        // 死亡时爆炸效果
        if (progress > 0.5f) {
            float intensity = (progress - 0.5f) * 2.0f;

            if (this.method_37908().field_9236) {
                for (int i = 0; i < (int)(intensity * 20); i++) {
                    spawnParticle(ELDRITCH_PARTICLE,
                            2.0f * intensity,
                            2.0f * intensity,
                            2.0f * intensity,
                            0.3f * intensity);
                }
            }

            // 服务器端多层虚空冲击波
            if (this.method_37908() instanceof class_3218 serverWorld && deathAnimationTicks % 4 == 0) {
                int waves = 3 + (int)(intensity * 3);
                for (int w = 0; w < waves; w++) {
                    double waveRadius = 2.0 + w * 1.5 + intensity * 4.0;
                    int particles = 20 + w * 10;

                    for (int i = 0; i < particles; i++) {
                        double angle = Math.toRadians(i * (360.0 / particles));
                        serverWorld.method_14199(
                                COSMIC_PARTICLE,
                                this.method_23317() + Math.cos(angle) * waveRadius,
                                this.method_23318() + 0.5,
                                this.method_23321() + Math.sin(angle) * waveRadius,
                                1, 0, 0.2, 0, 0.1
                        );
                    }
                }
            }
        }

        // 最终爆炸效果
        if (progress > 0.8f) {
            spawnFinalVoidExplosionEffects();
        }
        // Removal here is the only way out of the dying path, because method_5773 returns before
        // anything else while isDying is true.
        if (deathAnimationTicks <= 0) {
            completeVoidDeathAnimation();
        }

    }
    /**
     * Client only: 8 curved arms of 6 points. Point j sits at j/6 of a length between 1.5 and 4.0,
     * bent by sin(j/6 * PI) * curl radians and raised 0.2 per point. Every even point also gets an
     * ELDRITCH_PARTICLE.
     */
    private void spawnTentacleDissolveParticles() {
        if (this.method_37908() == null || !this.method_37908().field_9236) return;

        // 触手溶解粒子效果
        for (int i = 0; i < 8; i++) {
            double angle = this.field_5974.method_43058() * Math.PI * 2;
            double length = 1.5 + this.field_5974.method_43058() * 2.5;
            double curl = Math.sin(field_6012 * 0.3) * 0.8;

            // 扭曲的触手形状
            for (int j = 0; j < 6; j++) {
                double progress = j / 6.0;
                double curve = Math.sin(progress * Math.PI) * curl;
                double x = Math.cos(angle + curve) * length * progress;
                double z = Math.sin(angle + curve) * length * progress;
                double y = progress * 1.2;

                this.method_37908().method_8406(TENTACLE_PARTICLE,
                        this.method_23317() + x,
                        this.method_23318() + y,
                        this.method_23321() + z,
                        0, 0.05, 0);

                // 紫色点缀粒子
                if (j % 2 == 0) {
                    this.method_37908().method_8406(ELDRITCH_PARTICLE,
                            this.method_23317() + x,
                            this.method_23318() + y,
                            this.method_23321() + z,
                            0, 0.03, 0);
                }
            }
        }
    }
    /**
     * Server only, during the last 24 ticks; intensity equals progress. Every 10th tick adds the
     * burst, and every 5th tick adds 30 + (int)(intensity * 50) scattered particles, which is 71
     * at 20 ticks left. The two sounds play only at exactly 20 ticks left.
     */
    private void spawnFinalVoidExplosionEffects() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            float intensity = 1.0f - (deathAnimationTicks / (float)DEATH_ANIMATION_DURATION);

            // 爆炸
            if (deathAnimationTicks % 10 == 0) {
                serverWorld.method_14199(class_2398.field_17909,
                        this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                        8, 0, 0, 0, 0);
            }

            // 虚空碎片
            if (deathAnimationTicks % 5 == 0) {
                int particles = 30 + (int)(intensity * 50);
                for (int i = 0; i < particles; i++) {
                    double angle = this.field_5974.method_43058() * Math.PI * 2;
                    double radius = 3.0 + this.field_5974.method_43058() * 4.0;
                    double x = Math.cos(angle) * radius;
                    double z = Math.sin(angle) * radius;

                    serverWorld.method_14199(VOID_PARTICLE,
                            this.method_23317() + x,
                            this.method_23318() + 1.5,
                            this.method_23321() + z,
                            2, -x * 0.1, 0.2, -z * 0.1, 0.15);
                }
            }

            // 声音效果
            if (deathAnimationTicks == 20) {
                this.method_5783(class_3417.field_14865, 4.0F, 0.2F);
                this.method_5783(class_3417.field_14671, 3.5F, 0.3F);
            }
        }
    }
    /**
     * The effects happen on the server side only, while the method_5650 call at the end runs on
     * whichever side reaches 0 ticks.
     */
    private void completeVoidDeathAnimation() {
        // 最终爆炸效果
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // 巨型爆炸
            for (int i = 0; i < 80; i++) {
                serverWorld.method_14199(class_2398.field_11221,
                        this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                        3, (this.field_5974.method_43058() - 0.5) * 2.5, 0.9,
                        (this.field_5974.method_43058() - 0.5) * 2.5, 1.5);

                // 同时生成更多不同类型的爆炸粒子
                serverWorld.method_14199(VOID_PARTICLE,
                        this.method_23317(), this.method_23318() + 1.8, this.method_23321(),
                        6, (this.field_5974.method_43058() - 0.5) * 3.0, 0.8,
                        (this.field_5974.method_43058() - 0.5) * 3.0, 0.6);

                serverWorld.method_14199(COSMIC_PARTICLE,
                        this.method_23317(), this.method_23318() + 1.6, this.method_23321(),
                        4, (this.field_5974.method_43058() - 0.5) * 2.5, 0.7,
                        (this.field_5974.method_43058() - 0.5) * 2.5, 0.4);
            }

            // 地面冲击波环
            for (int r = 1; r <= 5; r++) {
                int segments = 36;
                double radius = r * 5.0;
                for (int i = 0; i < segments; i++) {
                    double angle = i * (2 * Math.PI / segments);
                    serverWorld.method_14199(class_2398.field_38908,
                            this.method_23317() + Math.cos(angle) * radius,
                            this.method_23318() + 1.5,
                            this.method_23321() + Math.sin(angle) * radius,
                            2, 0, 0, 0, 0);
                }
            }

            // 声音效果（多个声音叠加）
            this.method_5783(DEATH_EXPLODE, 7.0F, 0.1F);
            this.method_5783(class_3417.field_14773, 5.0F, 0.3F);
            this.method_5783(class_3417.field_14865, 4.5F, 0.4F);
            this.method_5783(class_3417.field_14931, 3.5F, 0.1F);
        }

        // 移除实体
        this.method_5650(class_1297.class_5529.field_26998);
    }
    /**
     * The restart uses field_6012 as its start time. A timeout of t brings the next restart t + 1
     * calls later.
     */
    private void setupAnimation() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }


    /**
     * Server only. Each counter stops at 0 instead of going negative.
     */
    private void updateCooldowns() {
        if (voidGazeCooldown > 0) voidGazeCooldown--;
        if (voidNovaCooldown > 0) voidNovaCooldown--;
        if (tentacleLashCooldown > 0) tentacleLashCooldown--;
        if (cosmicPoolCooldown > 0) cosmicPoolCooldown--;
        if (eldritchGazeCooldown > 0) eldritchGazeCooldown--;
        if (ritualOfTheDeepCooldown > 0) ritualOfTheDeepCooldown--;
    }

    /**
     * For example, a method_6032 of 450 and a method_6063 of 1800 give 1 - 0.25 = 0.75.
     */
    private void updateVoidEnergy() {
        float voidEnergy = 1.0f - (this.method_6032() / this.method_6063());
        this.field_6011.method_12778(VOID_ENERGY, voidEnergy);
    }

    public float getVoidEnergy() {
        return this.field_6011.method_12789(VOID_ENERGY);
    }

    /**
     * The chance is the base (0.3, or 0.7 in rage) times the random factor times (1 - distance /
     * 25) times VOID_ENERGY. At distance 5, VOID_ENERGY 0.5 and a middle roll it is 0.3 * 1.0 *
     * 0.8 * 0.5 = 0.12. At distance 25 or more, finalChance is 0 or less. A failed roll leaves
     * nextSkillDelay at 0 or less, so the roll repeats next tick.
     */
    private void checkSkillTriggers() {
        class_1309 target = this.method_5968();
        if (target == null) return;

        if (nextSkillDelay <= 0) {
            double distance = this.method_5739(target);

            float baseChance = isVoidRage ? 0.7f : 0.3f;
            float distanceFactor = 1.0f - (float)(distance / 25.0);
            float energyFactor = getVoidEnergy();

            float finalChance = baseChance *
                    (1.0f + skillRandomness * (this.field_5974.method_43057() - 0.5f)) *
                    distanceFactor * energyFactor;

            if (this.field_5974.method_43057() < finalChance) {
                useRandomSkill(target);

                // The delay is reset even when useRandomSkill found nothing off cooldown, so an
                // empty pick still waits a full delay.
                nextSkillDelay = this.field_5974.method_43048(maxSkillDelay - minSkillDelay) + minSkillDelay;
            }
        } else {
            nextSkillDelay--;
        }
    }

    /**
     * Offers every skill whose distance limit and cooldown allow it, picks one at random with
     * equal weight, runs it and then applies the global floor. Limits: nova under 12, void gaze
     * under 25, lash under 10, pool under 15, eldritch gaze at any distance, and ritual only below
     * 40% of method_6063. At distance 11, with all cooldowns at 0 and health above 40%, the
     * candidates are nova, void gaze, pool and eldritch gaze.
     */
    private void useRandomSkill(class_1309 target) {
        if (target == null) return;

        double distance = this.method_5739(target);
        List<Runnable> availableSkills = new ArrayList<>();

        if (distance < 12 && voidNovaCooldown <= 0) {
            availableSkills.add(() -> {
                voidNovaAttack();
                voidNovaCooldown = VOID_NOVA_COOLDOWN;
            });
        }
        // castVoidGaze reads method_5968 itself and returns if it is null, yet the cooldown is
        // still set here.
        if (distance < 25 && voidGazeCooldown <= 0) {
            availableSkills.add(() -> {
                castVoidGaze();
                voidGazeCooldown = VOID_GAZE_COOLDOWN;
            });
        }

        if (distance < 10 && tentacleLashCooldown <= 0) {
            availableSkills.add(() -> {
                tentacleLashAttack(target);
                tentacleLashCooldown = TENTACLE_LASH_COOLDOWN;
            });
        }

        if (distance < 15 && cosmicPoolCooldown <= 0) {
            availableSkills.add(() -> {
                createCosmicPool();
                cosmicPoolCooldown = COSMIC_POOL_COOLDOWN;
            });
        }

        if (eldritchGazeCooldown <= 0) {
            availableSkills.add(() -> {
                castEldritchGaze(target);
                eldritchGazeCooldown = ELDRITCH_GAZE_COOLDOWN;
            });
        }


        if (ritualOfTheDeepCooldown <= 0 && this.method_6032() < this.method_6063() * 0.4) {
            availableSkills.add(() -> {
                performRitualOfTheDeep();
                ritualOfTheDeepCooldown = RITUAL_OF_THE_DEEP_COOLDOWN;
            });
        }

        if (!availableSkills.isEmpty()) {
            int index = this.field_5974.method_43048(availableSkills.size());
            // Each candidate sets its own cooldown after it runs. triggerGlobalCooldown then only
            // raises the others, since the cooldown just set is already above 20.
            availableSkills.get(index).run();
            triggerGlobalCooldown();
        }
    }

    private void triggerGlobalCooldown() {
        voidGazeCooldown = Math.max(voidGazeCooldown, GLOBAL_COOLDOWN);
        voidNovaCooldown = Math.max(voidNovaCooldown, GLOBAL_COOLDOWN);
        tentacleLashCooldown = Math.max(tentacleLashCooldown, GLOBAL_COOLDOWN);
        cosmicPoolCooldown = Math.max(cosmicPoolCooldown, GLOBAL_COOLDOWN);
        eldritchGazeCooldown = Math.max(eldritchGazeCooldown, GLOBAL_COOLDOWN);
        ritualOfTheDeepCooldown = Math.max(ritualOfTheDeepCooldown, GLOBAL_COOLDOWN);
    }
    /**
     * A queued server task draws four rings of 25, 50, 75 and 100 particles at radii 3 to 12. It
     * then hits each class_1309 other than this, with method_5805 true, in method_5829() expanded
     * by 8, for 25 (40 in rage). Each one is passed to method_5762 as a 2.5-long vector away from
     * this entity with y 1.0, and this entity heals 20% of each hit, so three targets outside rage
     * return 15.
     */
    public void voidNovaAttack() {
        triggerSkillAnimation(SKILL_VOID_NOVA, 30);
        this.method_5783(VOID_NOVA_CHARGE, 2.0F, 0.3F);
        specialAnimationState.method_41322(this.field_6012);

        // 客户端粒子
        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 30; i++) {
                double angle = Math.toRadians(i * 12);
                double radius = 1.5 + Math.sin(field_6012 * 0.2) * 0.5;
                this.method_37908().method_8406(VOID_PARTICLE,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + 1.0,
                        this.method_23321() + Math.sin(angle) * radius,
                        0, 0.1, 0);
            }
        }

        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;

                this.method_5783(VOID_NOVA_EXPLODE, 2.5F, 0.2F);

                // 爆发粒子
                for (int r = 1; r <= 4; r++) {
                    double ringRadius = r * 3.0;
                    int particles = 25 * r;

                    for (int i = 0; i < particles; i++) {
                        double angle = Math.toRadians(i * (360.0 / particles));
                        double x = Math.cos(angle) * ringRadius;
                        double z = Math.sin(angle) * ringRadius;

                        serverWorld.method_14199(VOID_PARTICLE,
                                this.method_23317() + x,
                                this.method_23318() + 0.8,
                                this.method_23321() + z,
                                3,
                                0.2, 0.3, 0.2,
                                0.08);

                        if (i % 4 == 0) {
                            serverWorld.method_14199(COSMIC_PARTICLE,
                                    this.method_23317() + x,
                                    this.method_23318() + 0.8,
                                    this.method_23321() + z,
                                    2,
                                    0.1, 0.2, 0.1,
                                    0.05);
                        }
                    }
                }

                // 伤害效果
                double searchRadius = 8.0;
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(searchRadius),
                        e -> e != this && e.method_5805())) {

                    float damage = isVoidRage ? 40.0f : 25.0f;
                    entity.method_5643(this.method_48923().method_48831(), damage);
                    this.method_6025(damage * 0.2f); // 恢复伤害的20%

                    class_243 knockback = entity.method_19538().method_1020(this.method_19538())
                            .method_1029().method_1021(2.5);
                    entity.method_5762(knockback.field_1352, 1.0, knockback.field_1350);

                    // 施加效果
                    entity.method_6092(new class_1293(
                            class_1294.field_5919, 80, 0, true, false,  false));
                    entity.method_6092(new class_1293(
                            class_1294.field_5909, 100, 2, true, false,  false));
                }
            });
        }
        // Ends once the 30-tick animation has played (1500 ms).
        CompletableFuture.delayedExecutor(1500, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
            if (this.method_5805()) {
                this.endSkillAnimation();
            }
        });

    }

    /**
     * The hit runs in a server task that checks method_5805 on both entities. It deals 22 (35 in
     * rage) through method_48812(this), which takes this entity as argument unlike the
     * method_48831 most skills here use. It heals 30% of that (6.6 or 10.5) and passes method_5762
     * a 2.0-long vector from the target toward this entity with y 0.7.
     */
    public void tentacleLashAttack(class_1309 target) {
        triggerSkillAnimation(SKILL_TENTACLE_LASH, 20);
        this.method_5783(TENTACLE_LASH_SOUND, 1.8F, 0.4F);
        attackAnimationState.method_41322(this.field_6012);

        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 20; i++) {
                double progress = i / 20.0;
                double x = this.method_23317() + (target.method_23317() - this.method_23317()) * progress;
                double y = this.method_23318() + 1.2 + (target.method_23320() - this.method_23318() - 1.2) * progress;
                double z = this.method_23321() + (target.method_23321() - this.method_23321()) * progress;

                this.method_37908().method_8406(TENTACLE_PARTICLE,
                        x,y,z,
                        (this.field_5974.method_43058() - 0.5) * 0.1, 0.08, (this.field_5974.method_43058() - 0.5) * 0.1);

                if (i % 3 == 0) {
                    this.method_37908().method_8406(ELDRITCH_PARTICLE,
                            x, y, z,
                            0, 0.05, 0);
                }
            }
        }


        // 服务器端触手攻击
        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805() || !target.method_5805()) return;

                float damage = isVoidRage ? 35.0f : 22.0f;
                target.method_5643(this.method_48923().method_48812(this), damage);
                this.method_6025(damage * 0.3f);

                class_243 pullDirection = this.method_19538().method_1020(target.method_19538())
                        .method_1029().method_1021(2.0);
                target.method_5762(pullDirection.field_1352, 0.7, pullDirection.field_1350);

                target.method_6092(new class_1293(
                        class_1294.field_5902, 60, 0, true, false,  false));
                target.method_6092(new class_1293(
                        class_1294.field_5911, 120, 1, true, false,  false));

                // 粘液效果
                serverWorld.method_14199(COSMIC_PARTICLE,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        15, 0.6, 0.7, 0.6, 0.15);
            });
        }
        // Ends once the 20-tick animation has played (1000 ms).
        CompletableFuture.delayedExecutor(1000, TimeUnit.MILLISECONDS, Objects.requireNonNull(this.method_37908().method_8503())).execute(() -> {
            if (this.method_5805()) {
                this.endSkillAnimation();
            }
        });
    }

    /**
     * A server task looks at class_1309 within method_5829() expanded by 5, but only class_1657
     * instances are hit: 8 damage plus two effects each. Every such hit also heals this entity by
     * 3 and renews field_5907 on it, so two players return 6.
     */
    public void createCosmicPool() {
        triggerSkillAnimation(SKILL_COSMIC_POOL, 40);
        this.method_5783(COSMIC_POOL_SOUND, 1.8F, 0.5F);

        // 客户端漩涡效果
        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 40; i++) {
                double angle = Math.toRadians(i * 9); // 9度间隔
                double radius = 4.0;
                double yOffset = Math.sin(field_6012 * 0.1 + i * 0.2) * 0.3;

                this.method_37908().method_8406(RITUAL_PARTICLE,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + 0.1 + yOffset,
                        this.method_23321() + Math.sin(angle) * radius,
                        Math.cos(angle) * 0.05, 0.08, Math.sin(angle) * 0.05);
            }
        }

        // 服务器端效果
        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;

                double searchRadius = 5.0;

                // 施加法术效果
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(searchRadius),
                        e -> e != this && e.method_5805())) {

                    if (entity instanceof class_1657) {
                        entity.method_5643(this.method_48923().method_48831(), 8.0f);
                        entity.method_6092(new class_1293(
                                class_1294.field_38092, 100, 0, true, false,  false));
                        entity.method_6092(new class_1293(
                                class_1294.field_5909, 100, 3, true, false,  false));
                        this.method_6025(3.0f);
                        this.method_6092(new class_1293(
                                class_1294.field_5907, 120, 0, true, false,  false));
                    }
                }

                // 漩涡区域粒子
                for (int i = 0; i < 60; i++) {
                    double angle = Math.toRadians(serverWorld.method_8409().method_43048(360));
                    double dist = serverWorld.method_8409().method_43058() * searchRadius;
                    double yOffset = Math.sin(field_6012 * 0.2 + i * 0.1) * 0.4;

                    serverWorld.method_14199(RITUAL_PARTICLE,
                            this.method_23317() + Math.cos(angle) * dist,
                            this.method_23318() + 0.1 + yOffset,
                            this.method_23321() + Math.sin(angle) * dist,
                            2, 0, 0.1, 0, 0.02);

                    if (serverWorld.method_8409().method_43048(3) == 0) {
                        serverWorld.method_14199(COSMIC_PARTICLE,
                                this.method_23317() + Math.cos(angle) * dist,
                                this.method_23318() + 0.2 + yOffset,
                                this.method_23321() + Math.sin(angle) * dist,
                                1, 0, 0.05, 0, 0.01);
                    }
                }
            });
        }
        // Ends once the 40-tick animation has played (2000 ms).
        CompletableFuture.delayedExecutor(2000, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
            if (this.method_5805()) {
                this.endSkillAnimation();
            }
        });

    }

    /**
     * Damage grows as the target's own ratio falls: 20 + 30 * (1 - ratio). A target at half health
     * takes 35, or 63 in rage, and this entity heals 40% of that. The low-health check reads the
     * ratio after the hit, so a target this hit brings under 0.4 also gets the two effects.
     */
    public void castEldritchGaze(class_1309 target) {
        triggerSkillAnimation(SKILL_ELDRITCH_GAZE, 30);
        this.method_5783(ELDRITCH_GAZE_SOUND, 2.0F, 0.3F);

        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 25; i++) {
                double progress = i / 25.0;
                double x = this.method_23317() + (target.method_23317() - this.method_23317()) * progress;
                double y = this.method_23318() + 1.8 + (target.method_23320() - this.method_23318() - 1.8) * progress;
                double z = this.method_23321() + (target.method_23321() - this.method_23321()) * progress;

                this.method_37908().method_8406(ELDRITCH_PARTICLE,
                        x, y, z,
                        0, 0.04, 0);

                if (i % 4 == 0) {
                    double offset = Math.sin(field_6012 * 0.3 + i * 0.5) * 0.3;
                    this.method_37908().method_8406(COSMIC_PARTICLE,
                            x + offset, y, z + offset,
                            0, 0.03, 0);
                }
            }
        }

        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805() || !target.method_5805()) return;

                // 理智伤害 (根据目标血量造成不同伤害)
                float sanityDamage = 20.0f + (30.0f *
                        (1.0f - (target.method_6032() / target.method_6063())));
                if (isVoidRage) sanityDamage *= 1.8f;

                target.method_5643(this.method_48923().method_48831(), sanityDamage);
                this.method_6025(sanityDamage * 0.4f); // 恢复伤害40%

                // 对低血量目标额外效果
                if (target.method_6032() / target.method_6063() < 0.4f) {
                    target.method_6092(new class_1293(
                            class_1294.field_5916, 150, 1, true, false,  false));
                    target.method_6092(new class_1293(
                            class_1294.field_5919, 120, 0, true, false,  false));
                    this.method_6092(new class_1293(
                            class_1294.field_5910, 180, 2, true, false,  false));
                }

                // 凝视效果
                serverWorld.method_14199(ELDRITCH_PARTICLE,
                        target.method_23317(), target.method_23318() + 1.5, target.method_23321(),
                        20, 0.5, 0.6, 0.5, 0.2);
            });
        }
        // Ends once the 30-tick animation has played (1500 ms).
        CompletableFuture.delayedExecutor(1500, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
            if (this.method_5805()) {
                this.endSkillAnimation();
            }
        });

    }


    public boolean isVoidRage() {
        return this.isVoidRage;
    }

    /**
     * The server task heals half of method_6063, adds three 250-tick effects to this entity and
     * hits class_1657 instances within 6 of the bounding box for 25. Unlike the other skills it
     * schedules no end of its own, so on the server the end comes from the 60-tick timer in
     * triggerSkillAnimation, 3000 ms later.
     */
    public void performRitualOfTheDeep() {
        triggerSkillAnimation(SKILL_RITUAL_OF_THE_DEEP, 60);
        this.method_5783(RITUAL_SOUND, 2.5F, 0.2F);

        // 客户端仪式效果
        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 360; i += 10) {
                double rad = Math.toRadians(i);
                double radius = 3.0 + Math.sin(field_6012 * 0.1) * 0.5;

                this.method_37908().method_8406(RITUAL_PARTICLE,
                        this.method_23317() + Math.cos(rad) * radius,
                        this.method_23318() + 0.1,
                        this.method_23321() + Math.sin(rad) * radius,
                        Math.cos(rad) * 0.08, 0.12, Math.sin(rad) * 0.08);

                if (i % 30 == 0) {
                    this.method_37908().method_8406(ELDRITCH_PARTICLE,
                            this.method_23317() + Math.cos(rad) * (radius + 1.0),
                            this.method_23318() + 0.2,
                            this.method_23321() + Math.sin(rad) * (radius + 1.0),
                            0, 0.15, 0);
                }
            }
            // 同步动画结束
            this.method_37908().method_8503().execute(() -> {
                if (this.method_5805()) {
                    this.endSkillAnimation();
                }
            });
        }


        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;

                // 治疗和状态提升
                float healAmount = this.method_6063() * 0.5f;
                this.method_6025(healAmount);

                this.method_6092(new class_1293(
                        class_1294.field_5924, 250, 3, true, false, false));
                this.method_6092(new class_1293(
                        class_1294.field_5910, 250, 2, true, false, false));
                this.method_6092(new class_1293(
                        class_1294.field_5907, 250, 2, true, false, false));

                double searchRadius = 6.0;

                // 仪式伤害区域
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(searchRadius),
                        e -> e != this && e.method_5805() && e instanceof class_1657)) {

                    entity.method_5643(this.method_48923().method_48831(), 25.0f);
                    entity.method_6092(new class_1293(
                            class_1294.field_5920, 150, 2, true, false, false));
                    entity.method_6092(new class_1293(
                            class_1294.field_5902, 80, 0, true, false, false));
                }

                // 仪式粒子效果
                for (int i = 0; i < 80; i++) {
                    serverWorld.method_14199(RITUAL_PARTICLE,
                            this.method_23317(), this.method_23318() + 2.5, this.method_23321(),
                            4, 1.2, 0.8, 1.2, 0.3);
                    serverWorld.method_14199(COSMIC_PARTICLE,
                            this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                            3, 0.8, 0.6, 0.8, 0.2);
                }

                // 仪式声音
                this.method_5783(class_3417.field_14671, 2.0F, 0.4F);
            });
        }

    }
    /**
     * Client only: three arms of five points at y + 0.5. Each arm has a random angle and a length
     * of 2 to 5, and point j sits at j/5 of it, so the outer point reaches 0.8 of the length and
     * the first point sits at the body.
     */
    private void spawnTentacleParticles() {
        if (this.method_37908() == null || !this.method_37908().field_9236) return;

        var random = this.field_5974;
        for (int i = 0; i < 3; i++) {
            double angle = random.method_43058() * Math.PI * 2;
            double length = 2.0 + random.method_43058() * 3.0;
            double swing = Math.sin(field_6012 * 0.2 + i) * 0.5;

            for (int j = 0; j < 5; j++) {
                double progress = j / 5.0;
                double x = Math.cos(angle + swing) * length * progress;
                double z = Math.sin(angle + swing) * length * progress;

                this.method_37908().method_8406(TENTACLE_PARTICLE,
                        this.method_23317() + x, this.method_23318() + 0.5, this.method_23321() + z,
                        0, 0.02, 0);
            }
        }
    }

    /**
     * Client only. method_5773 calls it every 3rd tick, so the every-8 and every-5 checks here
     * pass only on ticks that are multiples of 24 and 15. The ring of 24 turns by 0.08 rad per
     * tick of age.
     */
    private void spawnVoidRageParticles() {
        if (this.method_37908() == null || !this.method_37908().field_9236) return;

        for (int i = 0; i < 8; i++) {
            spawnParticle(VOID_PARTICLE, 1.5, 1.8, 1.5, 0.12);
            spawnParticle(ELDRITCH_PARTICLE, 1.8, 1.5, 1.8, 0.10);
        }

        // 触手效果
        if (this.field_6012 % 8 == 0) {
            spawnTentacleParticles();
        }

        // 虚空漩涡
        if (this.field_6012 % 5 == 0) {
            double radius = 2.0 + Math.sin(field_6012 * 0.15) * 0.3;
            for (int i = 0; i < 24; i++) {
                double angle = (i * Math.PI * 2 / 24) + this.field_6012 * 0.08;
                double x = Math.cos(angle) * radius;
                double z = Math.sin(angle) * radius;

                this.method_37908().method_8406(RITUAL_PARTICLE,
                        this.method_23317() + x, this.method_23318() + 0.1, this.method_23321() + z,
                        -Math.cos(angle) * 0.1, 0.15, -Math.sin(angle) * 0.1);
            }
        }
    }

    /**
     * Client only. The spawn point is spread around method_23317, method_23318 and method_23321: x
     * and z centred within width and depth, y from 0 to height above. x and z speeds fall within
     * plus or minus half of speed, and y speed runs from 0 to half. Calls made on the server side,
     * as in triggerVoidRage and endVoidRage, return here without effect.
     */
    private void spawnParticle(class_2394 type,
                               double width, double height, double depth, double speed) {
        if (this.method_37908() == null || !this.method_37908().field_9236) return;

        var random = this.field_5974;
        this.method_37908().method_8406(type,
                this.method_23317() + (random.method_43058() - 0.5) * width,
                this.method_23318() + random.method_43058() * height,
                this.method_23321() + (random.method_43058() - 0.5) * depth,
                (random.method_43058() - 0.5) * speed,
                random.method_43058() * speed * 0.5,
                (random.method_43058() - 0.5) * speed);
    }

    /**
     * Returns at once if rage is already on, so later triggers do not refresh the duration. It
     * raises three attributes, adds two 400-tick effects matching MAX_VOID_RAGE_DURATION, clears
     * the nova and lash cooldowns and, on the server, fires voidRageExplosion. It runs from
     * method_5643 before the incoming amount is passed to super.
     */
    public void triggerVoidRage() {
        if (isVoidRage) return;

        this.isVoidRage = true;
        this.voidRageDuration = MAX_VOID_RAGE_DURATION;
        // Sets the trigger point for any later rage to 20% of method_6063. endVoidRage does not
        // reset it.
        this.voidRageThreshold = (int)(this.method_6063() * 0.2);

        // 狂暴通知

        if (this.method_37908() instanceof class_3218 serverWorld) {
            for (class_1657 player : serverWorld.method_18456()) {
                if (player.method_5858(this) < 256) {
                    player.method_7353(class_2561.method_43470("虚空觉醒！")
                            .method_27695(class_124.field_1064, class_124.field_1067), true);
                    player.method_5783(class_3417.field_14671, 2.5F, 0.5F);
                }
            }
        }

        // 狂暴视觉特效
        if (this.method_37908() != null) {
            for (int i = 0; i < 100; i++) {
                spawnParticle(VOID_PARTICLE, 3.0, 3.0, 3.0, 0.4);
                spawnParticle(ELDRITCH_PARTICLE, 2.5, 2.5, 2.5, 0.3);
            }
            this.method_5783(class_3417.field_14671, 4.5F, 0.3F);
            this.method_5783(class_3417.field_38830, 3.0F, 0.6F);
        }
        // These replace the createAttributes values 28.0, 0.75 and 20.0, which endVoidRage writes
        // back.
        Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(45.0);
        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(1.1);
        Objects.requireNonNull(this.method_5996(class_5134.field_23724)).method_6192(28.0);

        this.method_6092(new class_1293(
                class_1294.field_5910, 400, 3, true, false,  false));
        this.method_6092(new class_1293(
                class_1294.field_5907, 400, 2, true, false,  false));

        // With these at 0, the next successful skill roll can offer the nova and the lash right
        // away if the target is close enough.
        this.voidNovaCooldown = 0;
        this.tentacleLashCooldown = 0;

        // 立即释放虚空爆发
        if (!this.method_37908().method_8608()) {
            voidRageExplosion();
        }
    }

    /**
     * Restores the three attributes to their createAttributes values and calls method_6016 for
     * field_5910 and field_5907, the two types triggerVoidRage added. performRitualOfTheDeep and
     * createCosmicPool add those types too. The particles go through spawnParticle, so they appear
     * only where field_9236 is true.
     */
    private void endVoidRage() {
        this.isVoidRage = false;
        this.voidRageDuration = 0;

        Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(28.0);
        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(0.75);
        Objects.requireNonNull(this.method_5996(class_5134.field_23724)).method_6192(20.0);

        this.method_6016(class_1294.field_5910);
        this.method_6016(class_1294.field_5907);

        // 狂暴结束效果
        if (this.method_37908() != null) {
            for (int i = 0; i < 50; i++) {
                spawnParticle(VOID_PARTICLE, 2.5, 2.5, 2.5, 0.15);
                spawnParticle(COSMIC_PARTICLE, 2.0, 2.0, 2.0, 0.10);
            }
            this.method_5783(class_3417.field_14879, 2.5F, 0.8F);
        }
    }
    /**
     * Picks one of the four rage skills with method_43048(4). It runs on the server every 30 ticks
     * during rage, alongside any skill chosen by checkSkillTriggers.
     */
    private void voidRageSkill() {
        int skill = this.field_5974.method_43048(4);

        switch (skill) {
            case 0 -> voidRageNova();
            case 1 -> voidRageTentacles();
            case 2 -> voidRageTeleport();
            case 3 -> voidRageVortex();
        }
    }

    /**
     * Particles spawn at once, but the 80 damage waits in a queued server task. That damage lands
     * on each class_1309 other than this, with method_5805 true, within method_5829() expanded by
     * 15. Unlike most skills this one heals nothing and sets no animation keys.
     */
    public void voidRageNova() {
        // 大范围虚空爆发
        this.method_5783(VOID_NOVA_CHARGE, 3.0F, 0.1F);

        if (this.method_37908() instanceof class_3218 serverWorld) {
            // 爆发粒子
            serverWorld.method_14199(VOID_PARTICLE,
                    this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                    80, 3.5, 3.5, 3.5, 0.4);
            serverWorld.method_8503().execute(() -> {
                // 伤害和效果
                double radius = 15.0;
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(radius),
                        e -> e != this && e.method_5805())) {

                    entity.method_5643(this.method_48923().method_48831(), 80.0F);

                    entity.method_6092(new class_1293(class_1294.field_5920, 300, 3, true, false, false));
                    entity.method_6092(new class_1293(class_1294.field_5919, 250, 1, true, false, false));
                    entity.method_6092(new class_1293(class_1294.field_5909, 250, 4, true, false, false));
                }

                this.method_5783(VOID_NOVA_EXPLODE, 4.0F, 0.1F);
            });

        }
    }

    /**
     * Reads the target itself and returns if it is null. The hits go through method_48812(this)
     * like tentacleLashAttack, but set no animation keys.
     */
    public void voidRageTentacles() {
        class_1309 target = this.method_5968();
        if (target == null) return;
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Up to 5 hits of 35, 150 ms apart, each healing 14. The hits stop once the target is
            // no longer alive.
            for (int i = 0; i < 5; i++) {
                CompletableFuture.delayedExecutor(i * 150L, TimeUnit.MILLISECONDS, serverWorld.method_8503()).execute(() -> {
                    if (!target.method_5805()) return;
                    float damage = 35.0F;
                    target.method_5643(this.method_48923().method_48812(this), damage);
                    this.method_6025(damage * 0.4F);
                    serverWorld.method_14199(TENTACLE_PARTICLE,
                            target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                            15, 0.7, 0.8, 0.7, 0.2);
                });
            }

            // The sound plays at 750 ms, after the last hit at 600 ms.
            CompletableFuture.delayedExecutor(750, TimeUnit.MILLISECONDS, serverWorld.method_8503())
                    .execute(() -> this.method_5783(TENTACLE_LASH_SOUND, 2.5F, 0.3F));
        }
    }

    public void voidRageTeleport() {
        class_1309 target = this.method_5968();
        if (target == null) return;
        // Six jumps, 100 ms apart, land 1.5..5.5 from the target, with a lash on jumps 0, 2 and 4.
        for (int i = 0; i < 6; i++) {
            // i changes on each pass, so the lambda captures this per-pass copy to decide which
            // jumps lash.
            int jump = i;
            // Each jump puts this entity at the target's y. On even jumps it calls
            // tentacleLashAttack, which starts its own animation, hit and end timers. No jump
            // checks method_5805 on this entity or the target.
            CompletableFuture.delayedExecutor(i * 100L, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
                double angle = this.field_5974.method_43058() * Math.PI * 2;
                double distance = 1.5 + this.field_5974.method_43058() * 4.0;
                double x = target.method_23317() + Math.cos(angle) * distance;
                double z = target.method_23321() + Math.sin(angle) * distance;
                this.method_5859(x, target.method_23318(), z);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(RITUAL_PARTICLE,
                            x, target.method_23318() + 1.0, z,
                            20, 0.5, 0.6, 0.5, 0.3);
                }

                this.method_5783(class_3417.field_14879, 2.0F, 0.4F);

                if (jump % 2 == 0) {
                    tentacleLashAttack(target);
                }
            });
        }
    }

    /**
     * A queued server task reaches each class_1309 other than this, with method_5805 true, within
     * method_5829() expanded by 12. Each gets a vector toward this entity of length 3 to 5, with y
     * 0.8 to 1.8, through method_5762, then takes 50. 100 particles then ring the area at half to
     * full radius.
     */
    public void voidRageVortex() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;
                // 生成强大的虚空漩涡
                double radius = 12.0;

                // 拉扯效果
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(radius),
                        e -> e != this && e.method_5805())) {

                    class_243 pullDirection = this.method_19538().method_1020(entity.method_19538())
                            .method_1029().method_1021(3.0 + this.field_5974.method_43058() * 2.0);
                    entity.method_5762(pullDirection.field_1352, 0.8 + this.field_5974.method_43058(), pullDirection.field_1350);

                    entity.method_5643(this.method_48923().method_48831(), 50.0F);

                    entity.method_6092(new class_1293(class_1294.field_5916, 200, 2, true, false, false));
                    entity.method_6092(new class_1293(class_1294.field_38092, 180, 0, true, false, false));
                }

                // 漩涡粒子
                for (int i = 0; i < 100; i++) {
                    double angle = Math.toRadians(i * (360.0 / 100));
                    double dist = radius * (0.5 + this.field_5974.method_43058() * 0.5);

                    serverWorld.method_14199(RITUAL_PARTICLE,
                            this.method_23317() + Math.cos(angle) * dist,
                            this.method_23318() + 1.0,
                            this.method_23321() + Math.sin(angle) * dist,
                            2, 0, 0.2, 0, 0.1);
                }

                this.method_5783(class_3417.field_14550, 3.5F, 0.4F);
            });
        }
    }

    /**
     * Returns before touching any state if there is no target. Otherwise the ascent steps run from
     * 0 to 950 ms, the beam steps from 1000 to 2950 ms, and the end effect and the animation end
     * both come at 3000 ms. method_18799 gets class_243.field_1353 and method_6340 is called on
     * method_5942() before the phases start.
     */
    public void castVoidGaze() {
        class_1309 target = this.method_5968();
        if (target == null) return;
        triggerSkillAnimation(SKILL_VOID_GAZE, 60);
        this.method_5783(VOID_GAZE_CHARGE, 3.0F, 0.2F);
        this.method_18799(class_243.field_1353);
        this.method_5942().method_6340();
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                // The beam follows the 1-second ascent, and casting ends after the 2-second beam.
                voidGazeAscendPhase(target, serverWorld);
                CompletableFuture.delayedExecutor(1000, TimeUnit.MILLISECONDS, serverWorld.method_8503()).execute(() -> {
                    if (this.method_5805() && target.method_5805()) {
                        voidGazeBeamPhase(target, serverWorld);
                    }
                });
                CompletableFuture.delayedExecutor(3000, TimeUnit.MILLISECONDS, serverWorld.method_8503()).execute(() -> {
                    if (this.method_5805()) {
                        this.endSkillAnimation();
                    }
                });
            });
        }
    }

    /**
     * startY is taken once, so step k moves this entity to startY + 8 * k / 20. The last step, k =
     * 19, stops at 7.6 above the start, while x and z follow the entity's current position.
     */
    private void voidGazeAscendPhase(class_1309 target, class_3218 world) {
        double startY = this.method_23318();
        double targetY = startY + 8.0; // 上升8格

        for (int tick = 0; tick < 20; tick++) { // 持续1秒
            float progress = (float)(tick / 20.0);
            CompletableFuture.delayedExecutor(tick * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
                if (!this.method_5805()) return;
                double currentY = startY + (targetY - startY) * progress;

                this.method_5859(this.method_23317(), currentY, this.method_23321());
                spawnEnderDragonBeam(world, progress);
                this.method_5951(target, 180f, 180f);
                spawnVoidGazeChargeParticles(world, progress);
            });
        }
    }

    /**
     * The sound plays at once. Each of the 40 steps, 50 ms apart, turns this entity to the target
     * with method_5951 and redraws the beam.
     */
    private void voidGazeBeamPhase(class_1309 target, class_3218 world) {
        this.method_5783(VOID_GAZE_SHOOT, 4.0F, 0.3F);
        for (int tick = 0; tick < 40; tick++) { // 持续2秒
            // step is a per-pass copy for the lambda. Damage lands on steps 0, 5, ..., 35: 8 hits
            // of 8 (12 in rage), each skipped if the target is more than 25 away.
            int step = tick;
            CompletableFuture.delayedExecutor(tick * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
                if (!this.method_5805() || !target.method_5805()) return;
                this.method_5951(target, 180f, 180f);
                shootVoidBeam(target, world, step);
                if (step % 5 == 0) {
                    applyVoidBeamDamage(target, world);
                }
            });
        }
        // The end effect follows the beam unless the boss or its target died during it.
        CompletableFuture.delayedExecutor(2000, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
            if (this.method_5805() && target.method_5805()) {
                voidGazeEndEffect(world);
            }
        });
    }
    /**
     * 30 layers 0.5 apart make a column 15 high above the entity's y. Width grows from 1.5 at the
     * first ascent step to 3.4 at the last (progress 0.95). Every 3rd layer gets a ring of 12 at
     * 1.2 times that width, and past progress 0.5 every 5th layer adds COSMIC_PARTICLE.
     */
    private void spawnEnderDragonBeam(class_3218 world, float progress) {
        // 模拟末影龙的激光束
        int beamHeight = 30;
        float beamWidth = 1.5f + progress * 2.0f; // 光束宽度随时间增加

        for (int i = 0; i < beamHeight; i++) {
            double y = this.method_23318() + (i * 0.5);

            // 主光束
            world.method_14199(VOID_PARTICLE,
                    this.method_23317(), y, this.method_23321(),
                    8, beamWidth, 0.1, beamWidth, 0.1);

            // 光束边缘
            if (i % 3 == 0) {
                for (int j = 0; j < 12; j++) {
                    double angle = j * Math.PI * 2 / 12;
                    double radius = beamWidth * 1.2;
                    world.method_14199(RITUAL_PARTICLE,
                            this.method_23317() + Math.cos(angle) * radius,
                            y,
                            this.method_23321() + Math.sin(angle) * radius,
                            3, 0, 0, 0, 0.05);
                }
            }

            // 紫色粒子
            if (progress > 0.5f && i % 5 == 0) {
                world.method_14199(COSMIC_PARTICLE,
                        this.method_23317(), y, this.method_23321(),
                        5, beamWidth * 0.8, 0.2, beamWidth * 0.8, 0.15);
            }
        }
    }
    /**
     * The count is (int)(50 * progress): 0 at the first ascent step, 25 at step 10 and 47 at step
     * 19. The three rings start at step 7, where progress is 0.35, because step 6 gives exactly
     * 0.3 and the check is strict.
     */
    private void spawnVoidGazeChargeParticles(class_3218 world, float progress) {
        // 蓄力阶段的特效
        int particleCount = (int)(50 * progress);

        // 在头部周围积聚能量
        for (int i = 0; i < particleCount; i++) {
            double angle = world.method_8409().method_43058() * Math.PI * 2;
            double radius = 2.0 + progress * 3.0;
            double yOffset = world.method_8409().method_43058() * 3.0;

            world.method_14199(class_2398.field_11214,
                    this.method_23317() + Math.cos(angle) * radius,
                    this.method_23318() + yOffset,
                    this.method_23321() + Math.sin(angle) * radius,
                    2, 0.1, 0.1, 0.1, 0.2);

            // 紫色凝聚点
            if (world.method_8409().method_43057() < 0.3f) {
                world.method_14199(COSMIC_PARTICLE,
                        this.method_23317() + (world.method_8409().method_43058() - 0.5) * 2.0,
                        this.method_23318() + world.method_8409().method_43058() * 4.0,
                        this.method_23321() + (world.method_8409().method_43058() - 0.5) * 2.0,
                        1, 0, 0.1, 0, 0.05);
            }
        }

        // 能量环
        if (progress > 0.3f) {
            int rings = 3;
            for (int r = 0; r < rings; r++) {
                int segments = 24;
                double ringRadius = 1.0 + r * 1.5;
                double ringHeight = 1.0 + r * 0.8;
                double rotation = this.field_6012 * 0.1 + r * 0.5;

                for (int i = 0; i < segments; i++) {
                    double angle = (i * 2 * Math.PI / segments) + rotation;
                    world.method_14199(ELDRITCH_PARTICLE,
                            this.method_23317() + Math.cos(angle) * ringRadius,
                            this.method_23318() + ringHeight,
                            this.method_23321() + Math.sin(angle) * ringRadius,
                            1, 0, 0, 0, 0.1);
                }
            }
        }
    }


    /**
     * The beam starts 2.0 above this entity's y and ends at the target's method_23320. segments =
     * (int)(distance * 2) places points 0.5 apart, so a distance of 10 gives 20 points and a
     * distance under 0.5 gives none. Side particles come on every 4th step and the impact burst on
     * every 2nd.
     */
    private void shootVoidBeam(class_1309 target, class_3218 world, int tick) {
        double startX = this.method_23317();
        double startY = this.method_23318() + 2.0; // 从头部发射
        double startZ = this.method_23321();

        double targetX = target.method_23317();
        double targetY = target.method_23320();
        double targetZ = target.method_23321();

        // 计算方向向量
        double dx = targetX - startX;
        double dy = targetY - startY;
        double dz = targetZ - startZ;
        double distance = Math.sqrt(dx*dx + dy*dy + dz*dz);

        // 沿着直线生成粒子
        int segments = (int)(distance * 2); // 每0.5格一个粒子点
        for (int i = 0; i < segments; i++) {
            double progress = i / (double)segments;
            double x = startX + dx * progress;
            double y = startY + dy * progress;
            double z = startZ + dz * progress;

            // 主光束 - 更强烈的粒子
            world.method_14199(class_2398.field_11214,
                    x, y, z,
                    2, 0.1, 0.1, 0.1, 0.05);

            // 紫色虚空粒子
            world.method_14199(COSMIC_PARTICLE,
                    x, y, z,
                    1, 0.05, 0.05, 0.05, 0.03);

            // 魔法粒子增强效果
            world.method_14199(RITUAL_PARTICLE,
                    x, y, z,
                    1, 0.08, 0.08, 0.08, 0.02);

            // 每隔几刻生成额外的粒子
            if (tick % 4 == 0) {
                for (int j = 0; j < 3; j++) {
                    double offsetAngle = world.method_8409().method_43058() * Math.PI * 2;
                    double offsetDist = 0.3 + world.method_8409().method_43058() * 0.4;
                    world.method_14199(ELDRITCH_PARTICLE,
                            x + Math.cos(offsetAngle) * offsetDist,
                            y,
                            z + Math.sin(offsetAngle) * offsetDist,
                            1, 0, 0.02, 0, 0.01);
                }
            }
        }

        // 在目标位置生成冲击效果
        if (tick % 2 == 0) {
            // 主爆炸粒子
            world.method_14199(VOID_PARTICLE,
                    targetX, targetY, targetZ,
                    10, 0.5, 0.5, 0.5, 0.2);

            world.method_14199(COSMIC_PARTICLE,
                    targetX, targetY, targetZ,
                    8, 0.3, 0.3, 0.3, 0.15);

            // 魔法爆发粒子
            world.method_14199(ELDRITCH_PARTICLE,
                    targetX, targetY, targetZ,
                    5, 0.4, 0.4, 0.4, 0.1);

            // 额外粒子增强效果
            world.method_14199(class_2398.field_38002,
                    targetX, targetY, targetZ,
                    6, 0.3, 0.3, 0.3, 0.08);
        }
    }

    public int getRecentInhibitionCount() {
        return this.recentInhibitionCount;
    }

    /**
     * Measures with method_5739 from the target, and its limit of 25 matches the void gaze range
     * in useRandomSkill. Each accepted hit passes method_5762 a 0.5-long vector away from this
     * entity with y 0.3.
     */
    private void applyVoidBeamDamage(class_1309 target, class_3218 world) {
        if (target.method_5739(this) > 25.0f) return;

        float damage = isVoidRage ? 12.0F : 8.0F;
        target.method_5643(this.method_48923().method_48831(), damage);
        target.method_6092(new class_1293(class_1294.field_5909, 40, 2, false, false));
        target.method_6092(new class_1293(class_1294.field_5919, 30, 0, false, false));

        // 光束推动效果
        class_243 knockback = target.method_19538().method_1020(this.method_19538())
                .method_1029().method_1021(0.5);
        target.method_5762(knockback.field_1352, 0.3, knockback.field_1350);

        // 光束接触点的额外粒子
        world.method_14199(class_2398.field_38002,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                15, 0.3, 0.5, 0.3, 0.1);
    }
    /**
     * Each step reads method_23318 again, so the goal moves with the entity. Starting at 108 with
     * nothing else moving it, step 0 stays at 108, step 1 reaches 108 - 8 * 0.1 = 107.2, and step
     * 2 reaches 108 - (108 - 99.2) * 0.2 = 106.24.
     */
    private void voidGazeEndEffect(class_3218 world) {
        for (int i = 0; i < 30; i++) {
            world.method_14199(class_2398.field_11221,
                    this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                    3, 1.0, 1.0, 1.0, 0.3);
        }

        double currentY = this.method_23318();
        // Ten descent steps 50 ms apart, then the sound.
        for (int tick = 0; tick < 10; tick++) {
            double progress = tick / 10.0;
            CompletableFuture.delayedExecutor(tick * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
                if (!this.method_5805()) return;
                double newY = currentY - (currentY - (this.method_23318() - 8.0)) * progress;
                this.method_5859(this.method_23317(), newY, this.method_23321());
            });
        }

        CompletableFuture.delayedExecutor(500, TimeUnit.MILLISECONDS, world.method_8503())
                .execute(() -> this.method_5783(class_3417.field_14879, 2.0F, 0.5F));
    }
    /**
     * A queued server task reaches each class_1309 other than this, with method_5805 true, within
     * method_5829() expanded by 12. Each gets an outward vector of length 6 to 9, with y 1.5 to
     * 2.5, through method_5762, then takes 60, gets method_5639(10.0F) and two effects.
     * field_15152 goes through the private playSound because that helper takes the
     * class_6880.class_6883 form.
     */
    public void voidRageExplosion() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;
                double radius = 12.0;

                // 强大的虚空冲击
                for (class_1309 entity : serverWorld.method_8390(class_1309.class,
                        this.method_5829().method_1014(radius),
                        e -> e != this && e.method_5805())) {

                    // 强力击退
                    class_243 knockback = entity.method_19538().method_1020(this.method_19538())
                            .method_1029().method_1021(6.0 + this.field_5974.method_43058() * 3.0);
                    entity.method_5762(knockback.field_1352, 1.5 + this.field_5974.method_43058(), knockback.field_1350);

                    // 高额伤害
                    entity.method_5643(this.method_48923().method_48831(), 60.0F);

                    // 燃烧效果
                    entity.method_5639(10.0F);

                    // 状态效果
                    entity.method_6092(new class_1293(
                            class_1294.field_5920, 300, 3, true, false, false));
                    entity.method_6092(new class_1293(
                            class_1294.field_5919, 250, 1, true, false, false));
                }

                // 虚空冲击波扩散
                for (int i = 0; i < 120; i++) {
                    serverWorld.method_14199(VOID_PARTICLE,
                            this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                            2,
                            (this.field_5974.method_43058() - 0.5) * 3.0, 0.8,
                            (this.field_5974.method_43058() - 0.5) * 3.0, 0.4);

                    if (i % 3 == 0) {
                        serverWorld.method_14199(COSMIC_PARTICLE,
                                this.method_23317(), this.method_23318() + 1.2, this.method_23321(),
                                1,
                                (this.field_5974.method_43058() - 0.5) * 2.5,  0.6,
                                (this.field_5974.method_43058() - 0.5) * 2.5, 0.3);
                    }
                }

                // 声音
                this.playSound(class_3417.field_15152, 5.0F, 0.4F);
                this.method_5783(class_3417.field_14671, 4.0F, 0.3F);
            });
        }
    }

    /**
     * Plays nothing when method_5701() is true. Otherwise it passes null, this entity's
     * coordinates and method_5634() to method_60511 on the world.
     */
    private void playSound(class_6880.class_6883<class_3414> sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(),
                    this.method_23321(), sound, this.method_5634(), volume, pitch);
        }
    }

    /**
     * Layers are 0.25 apart and there are 30 + (int)(progress * 20) of them, so progress 0.5 gives
     * 40 layers, 10 high. The ground ring of 48 shows while progress is under 0.7; its radius
     * widens from 2 toward 5.5 and it turns by progress * 15 radians.
     */
    private void spawnDeathVoidBeam(class_3218 world, float progress) {
        // 从身体射出虚空光束
        int beamHeight = 30 + (int)(progress * 20);

        for (int i = 0; i < beamHeight; i++) {
            double y = this.method_23318() + (i * 0.25);

            // 主虚空光柱
            world.method_14199(VOID_PARTICLE,
                    this.method_23317(), y, this.method_23321(),
                    6,
                    0.4, 0.0, 0.4, 0.1);

            // 周期性爆发
            if (i % 3 == 0) {

                for (int j = 0; j < 16; j++) {
                    double angle = j * Math.PI * 2 / 16;
                    double radius = 1.0 + progress * 3.0;
                    world.method_14199(COSMIC_PARTICLE,
                            this.method_23317() + Math.cos(angle) * radius,
                            y,
                            this.method_23321() + Math.sin(angle) * radius,
                            3, 0, 0, 0, 0.2);
                }
            }
        }

        // 虚空地面裂痕
        if (progress < 0.7) {
            int segments = 48;
            double innerRadius = 2.0 + progress * 5.0;
            double outerRadius = 3.0 + progress * 6.0;

            for (int i = 0; i < segments; i++) {
                double angle = i * (Math.PI * 2 / segments) + progress * 15.0f;
                // 内圈
                world.method_14199(VOID_PARTICLE,
                        this.method_23317() + Math.cos(angle) * innerRadius,
                        this.method_23318() + 0.1,
                        this.method_23321() + Math.sin(angle) * innerRadius,
                        2, 0, 0.1, 0, 0.05);


                if (i % 6 == 0) {
                    world.method_14199(ELDRITCH_PARTICLE,
                            this.method_23317() + Math.cos(angle) * outerRadius,
                            this.method_23318() + 0.2,
                            this.method_23321() + Math.sin(angle) * outerRadius,
                            3,
                            0, 0.3, 0, 0.1);
                }
            }
        }
    }
    /**
     * Five rings with radii from 1.5 to 9.5. Each rises by up to 4.0 as progress runs from 0 to 1,
     * and the outer rings turn faster: from 0.1 to 0.26 rad per tick of age.
     */
    private void spawnVoidEnergyRings(class_3218 world, float progress) {
        // 沿身体向上移动的虚空能量环
        int rings = 5;
        for (int r = 0; r < rings; r++) {
            int segments = 24;
            double radius = 1.5 + r * 2.0;
            double yOffset = 1.0 + r * 0.8 + progress * 4.0;
            double rotationSpeed = 0.1 + r * 0.04;

            for (int i = 0; i < segments; i++) {
                double angle = (i * 2 * Math.PI / segments) + this.field_6012 * rotationSpeed;
                world.method_14199(RITUAL_PARTICLE,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + yOffset,
                        this.method_23321() + Math.sin(angle) * radius,
                        3,
                        0, 0, 0, 0.15);
            }
        }
    }

    /**
     * Runs on every dying tick on the server with (int)(60 * (1 - progress)) passes: 30 at
     * progress 0.5, falling to 0 at the end, so the body effect fades while the final bursts grow.
     * Past progress 0.8 it adds 20 extra calls.
     */
    private void spawnBodyVoidDissolveParticles(class_3218 world, float progress) {
        // 身体逐渐溶解为虚空粒子
        int particleCount = (int)(60 * (1.0 - progress));

        for (int i = 0; i < particleCount; i++) {
            world.method_14199(VOID_PARTICLE,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    this.method_23318() + this.field_5974.method_43058() * 3.5,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    3,
                    0, 0, 0, 0.2 );

            // 偶尔出现的紫色闪光
            if (this.field_5974.method_43057() < 0.5f) {
                var particle = this.field_5974.method_43056() ?
                        COSMIC_PARTICLE : ELDRITCH_PARTICLE;

                world.method_14199(particle,
                        this.method_23317(),
                        this.method_23318() + 2.0,
                        this.method_23321(),
                        4,
                        (this.field_5974.method_43058() - 0.5) * 1.0,
                        0.8,
                        (this.field_5974.method_43058() - 0.5) * 1.0, 0.3);
            }
        }

        // 最后阶段的爆发虚空粒子
        if (progress > 0.8) {
            for (int i = 0; i < 20; i++) {
                world.method_14199(class_2398.field_11221,
                        this.method_23317(),
                        this.method_23318() + 1.5,
                        this.method_23321(),
                        2,
                        (this.field_5974.method_43058() - 0.5) * 1.5,
                        0.7,
                        (this.field_5974.method_43058() - 0.5) * 1.5, 0.8);
            }
        }
    }

    /**
     * Non-static inner goal that still takes the entity explicitly and reads its fields and
     * method_5968 through that reference.
     */
    public class VoidTeleportGoal extends class_1352 {
        private final HematicSerenityEntity entity;
        private final double teleportChance;

        public VoidTeleportGoal(HematicSerenityEntity entity) {
            this.entity = entity;
            this.teleportChance = 0.4;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        /**
         * Starts only when there is a target more than 6 away by method_5739 and a roll falls
         * under teleportChance, 0.4.
         */
        @Override
        public boolean method_6264() {
            class_1309 target = entity.method_5968();
            return target != null &&
                    entity.method_5739(target) > 6.0f &&
                    entity.field_5974.method_43057() < teleportChance;
        }

        /**
         * Picks a point 3 to 7 from the target at a random angle and turns it into a block
         * position with (int) casts, which cut toward zero: x = -3.7 becomes -3, not -4. It then
         * moves up one block at a time while method_26215() is false and y is under 255, and
         * places this entity there.
         */
        @Override
        public void method_6269() {
            class_1309 target = entity.method_5968();
            if (target == null) return;

            double angle = entity.field_5974.method_43058() * Math.PI * 2;
            double distance = 3.0 + entity.field_5974.method_43058() * 4.0;
            double x = target.method_23317() + Math.cos(angle) * distance;
            double z = target.method_23321() + Math.sin(angle) * distance;


            class_2338 pos = new class_2338((int)x, (int)target.method_23318(), (int)z);
            // The climb stops at 255 whatever the block there is.
            while (!entity.method_37908().method_8320(pos).method_26215() &&
                    pos.method_10264() < 255) {
                pos = pos.method_10084();
            }
            if (entity.method_37908() != null) {
                for (int i = 0; i < 20; i++) {
                    ((class_3218) entity.method_37908()).method_14199(VOID_PARTICLE,
                            entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            0, (entity.field_5974.method_43058() - 0.5) * 0.4, 0.2, (entity.field_5974.method_43058() - 0.5) * 0.4, 1.0);
                }
            }
            entity.method_5859(pos.method_10263(), pos.method_10264(), pos.method_10260());
            entity.method_5783(class_3417.field_14879, 1.5F, 0.3F);

            if (entity.method_37908() != null) {
                for (int i = 0; i < 20; i++) {
                    ((class_3218) entity.method_37908()).method_14199(COSMIC_PARTICLE,
                            pos.method_10263(), pos.method_10264(), pos.method_10260(),
                            0, (entity.field_5974.method_43058() - 0.5) * 0.4, 0.2, (entity.field_5974.method_43058() - 0.5) * 0.4, 1.0);
                }
            }
            entity.method_5951(target, 180, 180);

        }
    }

    /**
     * Starts while isVoidRage is true. Its start writes 1.1 to field_23719 and its stop writes
     * 0.75.
     */
    public class VoidRageGoal extends class_1352 {
        private final HematicSerenityEntity entity;

        public VoidRageGoal(HematicSerenityEntity entity) {
            this.entity = entity;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            return entity.isVoidRage;
        }

        @Override
        public void method_6269() {
            entity.method_5996(class_5134.field_23719)
                    .method_6192(1.1);
        }

        @Override
        public void method_6270() {
            entity.method_5996(class_5134.field_23719)
                    .method_6192(0.75);
        }

        /**
         * Acts only when the target exists and method_5805 is true. It sets x and z of
         * method_18798 to 0.8 along the flat direction to the target, keeps y, and turns this
         * entity toward the target through method_5988. The particles go through spawnParticle, so
         * they show only where field_9236 is true.
         */
        @Override
        public void method_6268() {
            super.method_6268();
            class_1309 target = entity.method_5968();
            if (target != null && target.method_5805()) {
                double dx = target.method_23317() - entity.method_23317();
                double dz = target.method_23321() - entity.method_23321();
                class_243 direction = new class_243(dx, 0, dz).method_1029();
                entity.method_18800(
                        direction.field_1352 * 0.8,
                        entity.method_18798().field_1351,
                        direction.field_1350 * 0.8
                );

                entity.method_5988().method_6226(target, 180, 180);

                if (entity.field_6012 % 2 == 0) {
                    entity.spawnParticle(VOID_PARTICLE, 1.2, 0.4, 1.2, 0.15);
                    entity.spawnParticle(COSMIC_PARTICLE, 0.8, 0.3, 0.8, 0.10);
                }
            }
        }
    }
    /**
     * Sets isDying first, so the next method_5773 takes the death path. deathStartPos becomes the
     * anchor for all later placement, and the calls with class_243.field_1353 and true run before
     * the first death tick.
     */
    public void startDeathAnimation() {
        isDying = true;
        deathAnimationTicks = DEATH_ANIMATION_DURATION;
        deathStartPos = this.method_19538();

        this.method_18799(class_243.field_1353);
        this.method_5875(true);
        this.method_5684(true);


        // 死亡音效
        this.method_5783(DEATH_CHARGE, 3.0F, 0.3F);

        // 初始虚空爆发
        if (this.method_37908() instanceof class_3218 serverWorld) {
            for (int i = 0; i < 30; i++) {
                serverWorld.method_14199(VOID_PARTICLE,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                        5, 0.5, 0.5, 0.5, 0.2);
            }
        }
    }

    /**
     * The rage check uses the incoming amount before super, whatever super then returns. At a
     * method_6032 of 700, an amount of 150 leaves 550, under the starting threshold of 600, and a
     * roll under 0.4 starts rage. Any other roll sets the threshold to 12% of method_6063 instead.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // 狂暴触发逻辑
        if (!isVoidRage && this.method_6032() - amount < voidRageThreshold) {
            if (this.field_5974.method_43057() < 0.4f) {
                triggerVoidRage();
            } else {
                voidRageThreshold = (int)(this.method_6063() * 0.12);
            }
        }
        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 15; i++) {
                spawnParticle(VOID_PARTICLE, 1.2, 1.8, 1.2, 0.25);
                spawnParticle(COSMIC_PARTICLE, 0.8, 1.5, 0.8, 0.15);
            }
        }
        return super.method_5643(source, amount);
    }
    /**
     * Starts the death sequence only once, and before super runs.
     */
    @Override
    public void method_6078(class_1282 damageSource) {
        if (!isDying) {
            startDeathAnimation();
        }
        super.method_6078(damageSource);
    }

    /**
     * Adds isDying to super's result, so this returns true for the whole death sequence.
     */
    @Override
    public boolean method_29504() {
        return super.method_29504() || this.isDying;
    }
}
