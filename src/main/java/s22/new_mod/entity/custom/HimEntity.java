/*
 * Runs a boss mob whose per-tick method_5773 drives almost everything. On the server it counts
 * down skill cooldowns, rolls for invisibility and for a random skill against its current target,
 * and keeps a timed flying state; where field_9236 is true it only emits ambient particles.
 * Incoming damage goes through method_5643, which can start a timed enrage that swaps attributes
 * and adds a skill roll every 60 ticks, and can negate hits by chance. Skill damage runs inside
 * tasks handed to the server's executor. On death, method_6078 starts a 100-tick scripted
 * animation that moves the body, fades it through the synced TRANSPARENCY value, drops a heart
 * item and removes the entity.
 */
package s22.new_mod.entity.custom;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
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
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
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
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.minecraft.class_8103;

import s22.new_mod.item.ModItems;

/**
 * All counters below are in game ticks, and the field comments count them at 20 ticks per second.
 * Many of them are read only on the server side, inside method_5773.
 */
public class HimEntity extends class_1588 {


    /**
     * Ticks to wait before checkSkillTriggers rolls again. It is reset only after a roll succeeds,
     * so while it is zero a fresh roll happens on every server tick.
     */
    private int nextSkillDelay = 0;  // 下一次技能触发的延迟
    /**
     * Bounds for redrawing nextSkillDelay as nextInt(max - min) + min. With 20 and 100 that gives
     * 20 to 99 ticks, so max must stay above min or nextInt gets a bound of zero or less.
     */
    private int minSkillDelay = 20;   // 最小延迟（1秒）
    private int maxSkillDelay = 100;  // 最大延迟（5秒）
    /**
     * Width of the random multiplier on the skill chance: 1 + 0.3 × (r - 0.5), with r in [0, 1),
     * spans 0.85 to just under 1.15.
     */
    private float skillRandomness = 0.3f;  // 随机性系数


    // 狂暴状态相关
    private int enrageDuration = 0;
    private static final int MAX_ENRAGE_DURATION = 600; // 30秒 (20 ticks/秒)
    private static final int ENRAGE_COOLDOWN = 1200; // 60秒冷却
    /**
     * Counts calls to spawnEnrageParticles on the particle side. The rotating ground ring is drawn
     * only when this count is a multiple of 10.
     */
    private int enrageParticleTimer = 0;
    /**
     * Set by startFlying and cleared by endFlying. FlyToTargetGoal can start only while it is
     * true, and method_5643 will not start a new flight while it is set.
     */
    private boolean isFlying = false;
    private int flyingCooldown = 0;
    /**
     * Remaining flight ticks, counted down in updateFlyingState. flyingCooldown is counted down
     * only while not flying and blocks a new flight until it reaches zero.
     */
    private int flyingDuration = 0;
    private static final int FLYING_COOLDOWN = 200; // 10秒
    private static final int MAX_FLYING_DURATION = 100; // 最大飞行时间

    // 动画相关
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks until the idle animation restarts. setupAnimation redraws it to 80..119 each time it
     * reaches zero.
     */
    public int idleAnimationTimeout = 0;

    // 透明度追踪 (0.0 = 完全透明, 1.0 = 完全不透明)
    private static final class_2940<Float> TRANSPARENCY =
            class_2945.method_12791(HimEntity.class, class_2943.field_13320);

    // 死亡动画相关变量
    private boolean isDying = false;
    /**
     * Counts down from DEATH_ANIMATION_DURATION. handleDeathAnimation turns it into a progress
     * from 0 to 1 and finishes the animation once it is zero or less.
     */
    private int deathAnimationTicks = 0;
    private static final int DEATH_ANIMATION_DURATION = 100;
    /**
     * Position captured when the death animation starts. Every animation step places the body
     * relative to it, so the path always centres on the spot where the animation began.
     */
    private class_243 deathStartPos;

    // 技能冷却时间（tick）
    private int darkPulseCooldown = 0;
    /**
     * Each skill cooldown is set when useRandomSkill runs that skill. updateCooldowns lowers it by
     * one per server tick and stops at zero, and a skill is offered only at zero.
     */
    private int summonMinionsCooldown = 0;
    private int curseCooldown = 0;
    private int invisibleCooldown = 0;
    private int shadowRendCooldown = 0;
    private boolean isInvisible = false;
    /**
     * Remaining invisibility ticks. While it is positive, method_5643 adds a 60% negation roll and
     * method_5767 answers by the target's type.
     */
    private int invisibleDuration = 0;

    // 狂暴状态
    private boolean isEnraged = false;
    /**
     * Enrage can start when a hit would bring health below this value. triggerEnrage sets it to 0,
     * so no roll happens while enraged; a failed roll or endEnrage sets it to 30% of
     * method_6063().
     */
    private int enrageThreshold = 500; // 血量低于该值时可能触发狂暴
    // 随机隐身相关字段
    private int nextInvisibilityDelay = 0;
    /**
     * Range for invisibleCooldown after an activation: nextInt(400 - 100) + 100 gives 100..399
     * ticks.
     */
    private int minInvisibilityCooldown = 100; // 最小冷却时间（5秒）
    private int maxInvisibilityCooldown = 400; // 最大冷却时间（20秒）
    /**
     * Per-tick chance used when there is no target. With a target, combatInvisibilityChance is
     * used instead and scaled by health and by nearby players.
     */
    private float baseInvisibilityChance = 0.05f; // 基础触发概率
    private float combatInvisibilityChance = 0.15f; // 战斗中触发概率

    // 技能参数
    private static final int MAX_INVISIBLE_DURATION = 100; // 5秒 (20 ticks/秒)
    private static final int DARK_PULSE_COOLDOWN = 100;    // 5秒
    private static final int SUMMON_COOLDOWN = 200;       // 10秒
    private static final int CURSE_COOLDOWN = 300;        // 15秒
    private static final int INVISIBLE_COOLDOWN = 200;    // 10秒
    private static final int SHADOW_REND_COOLDOWN = 150;   // 7.5秒
    /**
     * Floor that triggerGlobalCooldown raises every skill cooldown to.
     */
    private static final int GLOBAL_COOLDOWN = 20;

    // 音效定义
    private static final class_3414 DARK_PULSE_CHARGE = class_3417.field_14792;
    private static final class_3414 DARK_PULSE_EXPLODE = class_3417.field_14588;
    private static final class_3414 SUMMON_SOUND = class_3417.field_15193;
    private static final class_3414 CURSE_CAST = class_3417.field_14545;
    private static final class_3414 CURSE_HIT = class_3417.field_14713;
    private static final class_3414 AMBIENT_SOUND = class_3417.field_14967;
    private static final class_3414 INVISIBLE_SOUND = class_3417.field_14879;

    /**
     * Calls method_5952(true), then sets health to method_6063(), so a newly built boss starts at
     * that full value rather than a default.
     */
    public HimEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5952(true);
        this.method_6033(method_6063()); // 初始化满血

    }

    /**
     * Starts the death animation once, before the superclass handling. isDying guards against a
     * second start, which would reset the tick counter and the start position mid-animation.
     */
    public void method_6078(class_1282 source) {
        if (!isDying) {
            startDeathAnimation();
        }
        super.method_6078(source);
    }

    /**
     * Plays a sound at the entity's position through the world with a null player argument. It
     * does nothing when method_5701() returns true.
     */
    private void playSound(class_6880<class_3414> sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.method_37908().method_60511(
                    null, // 所有玩家都能听到
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    sound,
                    this.method_5634(),
                    volume,
                    pitch
            );
        }
    }

    // 开始死亡动画
    public void startDeathAnimation() {
        // These fields are set before the superclass death handling runs. From now on
        // handleDeathAnimation sets the position directly each tick, using the start position and
        // counter stored here.
        this.isDying = true;
        this.deathAnimationTicks = DEATH_ANIMATION_DURATION;
        this.deathStartPos = this.method_19538();
        this.method_6033(1.0f); // 保持少量血避免立即死亡
        this.method_5684(true); // 设为无敌
        this.method_5875(true); // 禁用重力
        this.method_18800(0, 0.2, 0); // 初始向上运动

        // 死亡音效
        this.method_5783(class_3417.field_14773, 5.0f, 0.5f);
        this.method_5783(class_3417.field_15136, 3.0f, 0.7f);
    }


    /**
     * Restarts idleAnimationState at the current age whenever the timeout runs out, then waits
     * nextInt(40) + 80, that is 80 to 119 ticks. It is called every tick on both sides.
     */
    private void setupAnimation() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }
    /**
     * Registers goals by priority, lower numbers first. The selector at priority 1 picks players
     * as targets, and the skills, flying and both inner goals all read that choice through
     * method_5968(). Teleport and flight sit last, at 6 and 7.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6201.method_6277(6, new TeleportToTargetGoal(this));
        this.field_6201.method_6277(7, new FlyToTargetGoal(this));
    }

    /**
     * The dying branch returns before the superclass tick, so no AI, healing, enrage timing or
     * skills run during the animation.
     */
    @Override
    public void method_5773() {
        // 死亡状态处理
        if (isDying) {
            deathAnimationTicks--;
            handleDeathAnimation();
            return; // 死亡动画期间跳过其他所有逻辑
        }

        super.method_5773();

        // 狂暴状态持续时间处理
        if (isEnraged) {
            // Enrage lasts the 300 ticks set by triggerEnrage. The extra roll every 60 ticks of
            // age gives up to five extra skills per enrage.
            enrageDuration--;
            if (enrageDuration <= 0) {
                endEnrage();
            }

            // 狂暴状态粒子效果
            if (this.field_6012 % 5 == 0) {
                spawnEnrageParticles();
            }

            // 狂暴状态增强攻击频率
            if (this.field_6012 % 60 == 0 && !this.method_37908().method_8608()) {
                // Runs only where method_8608() is false, so the extra skill is cast once per 60
                // ticks rather than once per side.
                enrageRandomSkill();
            }
        }

        // 更新待机动画
        setupAnimation();

        // Flight starts, countdowns and endings happen only where field_9236 is false.
        if (!this.method_37908().field_9236) {
            updateFlyingState();
        }

        // 环境粒子
        if (this.method_37908() != null && this.method_37908().field_9236 && this.field_6012 % 3 == 0) {
            // Ambient particles every third tick where field_9236 is true: two kinds always, a
            // third in one of three ticks while enraged, and two more in one of five ticks.
            spawnParticle(class_2398.field_22246, 0.5, 1.8, 0.5, 0.02);
            spawnParticle(class_2398.field_22247, 0.7, 1.5, 0.7, 0.01);

            if (isEnraged && this.field_5974.method_43048(3) == 0) {
                spawnParticle(class_2398.field_11239, 1.0, 1.5, 1.0, 0.1);
            }

            if (this.field_5974.method_43048(5) == 0) {
                spawnParticle(class_2398.field_11237, 1.0, 1.0, 1.0, 0.1);
                spawnParticle(class_2398.field_23190, 0.3, 1.2, 0.3, 0.05);
            }
        }

        // 自然回血（每秒一次）
        if (this.field_6012 % 20 == 0 && this.method_6032() < this.method_6063()) {
            // Heals every 20 ticks while below maximum, more when lower: under 20% of max the
            // amount is 2, under 50% it is 1, otherwise 0.5, then ×1.5 while enraged. Example: 300
            // of 2000 is 0.15, so 2, or 3 when enraged.
            float healthRatio = this.method_6032() / this.method_6063();
            float healAmount;

            if (healthRatio < 0.2f) {
                healAmount = 2.0f;
            } else if (healthRatio < 0.5f) {
                healAmount = 1.0f;
            } else {
                healAmount = 0.5f;
            }

            if (isEnraged) {
                healAmount *= 1.5f;
            }

            this.method_6025(healAmount);
        }

        // 环境音效
        if (this.field_6012 % 200 == 0 && this.field_5974.method_43057() < 0.3) { // 每10秒有30%概率播放
            // Every 200 ticks a 30% roll plays the ambient sound, at volume 1.2 while enraged and
            // 0.8 otherwise.
            this.method_5783(AMBIENT_SOUND,
                    isEnraged ? 1.2f : 0.8f,
                    0.5f);
        }

        // Cooldowns tick before checkSkillTriggers, so a cooldown set to 100 makes its skill
        // available again 100 server ticks later.
        if (this.method_37908() != null && !this.method_37908().field_9236) {
            updateCooldowns();
            checkSkillTriggers();
        }

        // 本tick内进入死亡状态时的处理
        if (isDying) {
            // Catches a death that began during this tick, when method_6078 ran after the check at
            // the top. The first animation step then happens at once instead of one tick late.
            deathAnimationTicks--;
            handleDeathAnimation();
        }
    }

    // 结束狂暴状态
    private void endEnrage() {
        // Resets attack, speed and field_23724 to the 30, 0.7 and 25 that createAttributes gives,
        // and removes three effects. The threshold becomes 30% of method_6063(), so a later hit
        // can roll for enrage again.
        this.isEnraged = false;
        this.enrageDuration = 0;

        // 恢复属性
        this.method_5996(class_5134.field_23721).method_6192(30.0); // 默认攻击力
        this.method_5996(class_5134.field_23719).method_6192(0.7); // 默认移动速度
        this.method_5996(class_5134.field_23724).method_6192(25.0);

        // 移除状态效果
        this.method_6016(class_1294.field_5924);
        this.method_6016(class_1294.field_5910);
        this.method_6016(class_1294.field_5907);

        // 设置新的狂暴阈值
        this.enrageThreshold = (int)(this.method_6063() * 0.3); // 30%血量

        // The burst goes through spawnParticle, which emits only where field_9236 is true.
        if (this.method_37908() != null) {
            // 粒子效果
            for (int i = 0; i < 30; i++) {
                spawnParticle(class_2398.field_11251, 2.0, 2.0, 2.0, 0.1);
            }

            // 音效
            this.method_5783(class_3417.field_15136, 2.0f, 1.0f);
        }
    }

    // 狂暴状态粒子效果
    private void spawnEnrageParticles() {
        // Called every fifth tick while enraged. It draws six particles, a 30% burst and, on every
        // tenth call, a ring.
        if (this.method_37908() != null && this.method_37908().field_9236) {
            for (int i = 0; i < 3; i++) {
                spawnParticle(class_2398.field_11240, 1.0, 1.5, 1.0, 0.05);
                spawnParticle(class_2398.field_22246, 1.2, 1.3, 1.2, 0.03);
            }

            // 偶尔爆发的粒子
            if (this.field_5974.method_43057() < 0.3f) {
                spawnParticle(class_2398.field_11239, 1.5, 1.0, 1.5, 0.1);
            }

            // 旋转的光环
            if (enrageParticleTimer % 10 == 0) {
                // The ring radius moves between 1.2 and 1.8 with age, and the angle offset of 0.05
                // radians per tick of age turns the 12 points around the feet.
                double radius = 1.5 + Math.sin(this.field_6012 * 0.1) * 0.3;
                for (int i = 0; i < 12; i++) {
                    double angle = 2 * Math.PI * i / 12 + this.field_6012 * 0.05;
                    double x = Math.cos(angle) * radius;
                    double z = Math.sin(angle) * radius;

                    this.method_37908().method_8406(
                            class_2398.field_11215,
                            this.method_23317() + x,
                            this.method_23318() + 0.1,
                            this.method_23321() + z,
                            0, 0.05, 0
                    );
                }
            }

            enrageParticleTimer++;
        }
    }

    // 狂暴状态下的随机技能
    private void enrageRandomSkill() {
        // 随机选择一种技能
        int skill = this.field_5974.method_43048(3);

        // nextInt(3) yields 0, 1 or 2, so each enraged skill has an equal one-in-three chance.
        switch (skill) {
            case 0:
                enrageDarkPulse();
                break;
            case 1:
                enrageSummon();
                break;
            case 2:
                enrageTeleport();
                break;
        }
    }

    // 狂暴状态下的暗影冲击
    public void enrageDarkPulse() {
        // 播放音效
        this.method_5783(DARK_PULSE_CHARGE, 2.5f, 0.1f);

        // 获取服务器世界
        if (this.method_37908() instanceof class_3218 serverWorld) {

            // 服务器端粒子效果
            serverWorld.method_14199(
                    class_2398.field_22246,
                    this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                    50, 2.0, 2.0, 2.0, 0.2
            );

            // 服务器端逻辑
            serverWorld.method_8503().execute(() -> {


                // 造成伤害 - 需要服务端执行
                double radius = 10.0;
                // Inside the executor task, every living entity other than the boss in its box
                // grown by 10 in each direction takes 75 and gets two effects: field_5920 for 300
                // ticks at amplifier 3 and field_5919 for 200 at 0.
                for (class_1309 entity : serverWorld.method_8390(
                        class_1309.class,
                        this.method_5829().method_1014(radius),
                        e -> e != this && e.method_5805())) {

                    entity.method_5643(this.method_48923().method_48831(), 75.0f); // 超强伤害

                    entity.method_6092(new class_1293(
                            class_1294.field_5920, 300, 3)); // 凋零效果
                    entity.method_6092(new class_1293(
                            class_1294.field_5919, 200, 0)); // 失明效果
                }

                // 爆炸音效
                this.method_5783(DARK_PULSE_EXPLODE, 3.0f, 0.1f);
            });
        }
    }

    // 狂暴状态下的召唤
    public void enrageSummon() {
        // Returns without a world. Zombies are spawned only when the world is a class_3218, while
        // the sound plays on either side.
        class_1937 world = this.method_37908();
        if (world == null) return;

        // 播放召唤音效
        this.method_5783(SUMMON_SOUND, 3.0f, 0.1f);

        if (world instanceof class_3218 serverWorld) {
            // 召唤8个强力僵尸
            for (int i = 0; i < 8; i++) {
                // Anonymous subclass whose method_18395 returns false for any HimEntity and
                // otherwise defers to the zombie's own rule. The same override appears in
                // summonMinions.
                class_1642 zombie = new class_1642(class_1299.field_6051, world) {
                    public boolean method_18395(class_1309 target) {
                        return !(target instanceof HimEntity) && super.method_18395(target);
                    }
                };

                // 超强属性
                zombie.method_5996(class_5134.field_23716)
                        .method_6192(120.0);
                zombie.method_5996(class_5134.field_23721)
                        .method_6192(25.0);
                zombie.method_5996(class_5134.field_23724)
                        .method_6192(15.0);
                // Health is reset after the attribute change, so the zombie starts at its new
                // method_6063() value of 120 instead of the value it had before.
                zombie.method_6033(zombie.method_6063());

                // 特殊效果
                zombie.method_6092(new class_1293(
                        class_1294.field_5904, Integer.MAX_VALUE, 2));
                // All four effects use Integer.MAX_VALUE as duration, so they stay for as long as
                // the zombie lives.
                zombie.method_6092(new class_1293(
                        class_1294.field_5910, Integer.MAX_VALUE, 1));
                zombie.method_6092(new class_1293(
                        class_1294.field_5918, Integer.MAX_VALUE, 0));
                zombie.method_6092(new class_1293(
                        class_1294.field_5924, Integer.MAX_VALUE, 1));

                // 位置和目标
                zombie.method_5808(
                        this.method_23317() + (field_5974.method_43058() - 0.5) * 5,
                        this.method_23318(),
                        this.method_23321() + (field_5974.method_43058() - 0.5) * 5,
                        field_5974.method_43057() * 360.0f, 0);

                // Each of the eight zombies stands at a random offset of up to 2.5 blocks on x and
                // z at the boss's height. It copies the boss's current target, if any, before it
                // is added to the world.
                if (this.method_5968() != null) {
                    zombie.method_5980(this.method_5968());
                }

                serverWorld.method_8649(zombie);
            }

            // 召唤效果
            this.method_5783(class_3417.field_14713, 3.0f, 0.2f);
        }
    }

    // 狂暴状态下的传送
    public void enrageTeleport() {
        // Returns when there is no target. Otherwise the target reference is captured, so all
        // three jumps follow that entity even if the boss switches targets meanwhile.
        class_1309 target = this.method_5968();
        if (target == null) return;

        // 连续传送3次
        for (int i = 0; i < 3; i++) {
            // Copies the loop index into an effectively final local for the lambda. Only the jump
            // with index 2, the last one, ends in shadowRendAttack.
            int jump = i;
            // 延迟传送
            // The jumps come 200 ms apart, each run on the server thread.
            CompletableFuture.delayedExecutor(i * 200L, TimeUnit.MILLISECONDS, this.method_37908().method_8503()).execute(() -> {
                // 随机位置（目标周围）
                double angle = this.field_5974.method_43058() * Math.PI * 2;
                // Each jump lands 3 to 5 blocks from the target at a random angle and at the
                // target's height. Example: angle 0 and distance 4 put the boss 4 blocks along +x
                // from the target.
                double distance = 3.0 + this.field_5974.method_43058() * 2.0;
                double x = target.method_23317() + Math.cos(angle) * distance;
                double z = target.method_23321() + Math.sin(angle) * distance;

                // 执行传送
                this.method_5859(x, target.method_23318(), z);

                // 传送音效
                this.method_5783(class_3417.field_14879, 1.5f, 0.5f);

                // 最后一个传送点发动攻击
                if (jump == 2) {
                    shadowRendAttack(target);
                }
            });
        }
    }

    /**
     * Called once per server tick. While flying, every fifth tick the vertical speed is set to 0.1
     * and the horizontal speed is kept. The 100-tick duration is counted down, and endFlying runs
     * on the tick after it reaches 0, so a flight lasts 101 ticks.
     */
    private void updateFlyingState() {
        // 飞行状态处理
        if (isFlying) {
            // 保持轻微上升
            if (this.field_6012 % 5 == 0) { // 每5tick调整一次避免作用太持久
                this.method_18800(this.method_18798().field_1352, 0.1, this.method_18798().field_1350);
            }

            // 飞行持续时间减少
            if (flyingDuration <= 0) {
                endFlying();
            } else {
                flyingDuration--;
            }
        } else {
            // 非飞行状态，检查是否需要开始飞行
            if (flyingCooldown <= 0) {
                class_1309 target = this.method_5968();
                // Checked only once the cooldown is zero. Flight starts when the target stands
                // more than 3 blocks higher, or when shouldFlyToReachTarget reports the straight
                // line to it blocked.
                if (target != null && (target.method_23318() > this.method_23318() + 3 || shouldFlyToReachTarget())) {
                    startFlying();
                }
            } else {
                flyingCooldown--;
            }
        }
    }

    /**
     * Casts a ray between the two entities' method_19538() positions with the given modes. It
     * returns true only when the hit type is field_1332, which the comment below treats as a block
     * in the way.
     */
    private boolean shouldFlyToReachTarget() {
        class_1309 target = this.method_5968();
        if (target == null) return false;

        // 射线检测是否能直接到达目标
        class_243 start = this.method_19538();
        class_243 end = target.method_19538();

        class_3959 context = new class_3959(
                start, end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                this
        );

        class_3965 hit = this.method_37908().method_17742(context);

        // 如果射线被方块阻挡，尝试飞行
        return hit.method_17783() == class_239.class_240.field_1332;
    }


    /**
     * Public, so other code can force a flight. It resets the duration to 100 even when already
     * flying. Gravity is turned off here and back on in endFlying, and the burst goes through
     * spawnParticle, which emits only where field_9236 is true.
     */
    public void startFlying() {
        this.isFlying = true;
        this.flyingDuration = MAX_FLYING_DURATION;

        // 禁用重力
        this.method_5875(true);

        // 音效和粒子效果
        this.method_5783(class_3417.field_14869, 1.0f, 0.5f);
        for (int i = 0; i < 20; i++) {
            spawnParticle(class_2398.field_22246, 1.5, 0.5, 1.5, 0.2);
        }
    }

    /**
     * Sets the 200-tick cooldown. Until it runs out, neither updateFlyingState nor projectile
     * damage in method_5643 can start another flight.
     */
    private void endFlying() {
        this.isFlying = false;
        this.flyingCooldown = FLYING_COOLDOWN;

        // 重新启用重力
        this.method_5875(false);

        // 落地效果
        this.method_5783(class_3417.field_15238, 1.0f, 0.7f);
        for (int i = 0; i < 15; i++) {
            spawnParticle(class_2398.field_22247, 1.0, 0.1, 1.0, 0.1);
        }
    }

    // 飞行移动目标的AI
    public class FlyToTargetGoal extends class_1352 {
        /**
         * Goal that steers the boss straight at its target while isFlying is set. It claims the
         * two control flags given in the constructor, so it competes with other goals that claim
         * the same ones.
         */
        private final HimEntity entity;
        /**
         * Captured in method_6264 and cleared in method_6270, so method_6268 keeps steering toward
         * the entity that was chosen at start.
         */
        private class_1309 target;

        public FlyToTargetGoal(HimEntity entity) {
            this.entity = entity;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // The goal can start only while a target exists and the boss is flying. The target is
            // refreshed on every check.
            this.target = entity.method_5968();
            return target != null && entity.isFlying;
        }

        /**
         * Raises the speed attribute to 1.2 for the flight. method_6270 puts back 0.9 while
         * enraged, else 0.7, matching the values triggerEnrage and endEnrage leave.
         */
        @Override
        public void method_6269() {
            // 加快飞行速度
            entity.method_5996(class_5134.field_23719)
                    .method_6192(1.2);
        }

        @Override
        public void method_6270() {
            // 恢复正常速度
            entity.method_5996(class_5134.field_23719)
                    .method_6192(entity.isEnraged() ? 0.9 : 0.7);
            target = null;
        }

        /**
         * Velocity is set rather than added each tick: horizontal is 0.5 along the normalised
         * direction, and vertical is 0.3 times the gap to a point 2 above the target, clamped to
         * ±0.5 first. Example: 1 below that point gives a gap of 1, clamped to 0.5, so 0.15
         * upward.
         */
        @Override
        public void method_6268() {
            // A dead or cleared target leaves the velocity from the previous tick in place.
            if (target == null || !target.method_5805()) {
                return;
            }

            // 计算飞行方向
            double dx = target.method_23317() - entity.method_23317();
            double dy = target.method_23318() - entity.method_23318();
            double dz = target.method_23321() - entity.method_23321();

            // 标准化向量
            class_243 direction = new class_243(dx, dy, dz).method_1029();

            // 垂直位置修正（保持在目标上方2格）
            double targetY = target.method_23318() + 2.0;
            double yOffset = targetY - entity.method_23318();
            yOffset = class_3532.method_15350(yOffset, -0.5, 0.5);

            // 应用飞行移动
            entity.method_18800(
                    direction.field_1352 * 0.5,
                    yOffset * 0.3,
                    direction.field_1350 * 0.5
            );

            // 看向目标
            entity.method_5988().method_6226(target, 180.0f, 180.0f);

            // 飞行轨迹粒子
            if (entity.field_6012 % 5 == 0) {
                // Trail particles every fifth tick go through spawnParticle, so they appear only
                // where field_9236 is true.
                entity.spawnParticle(class_2398.field_11251, 1.0, 0.5, 1.0, 0.1);
            }
        }
    }


    /**
     * The enrage roll and the flight roll happen before the immunity rolls, so a hit that ends up
     * negated can still start enrage or a flight.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // 检查是否需要进入狂暴
        if (!isEnraged && (this.method_6032() - amount) < enrageThreshold) {
            if (this.field_5974.method_43057() < 0.3f) { // 30%概率触发
                triggerEnrage();
            } else {
                // 没触发狂暴，设置新阈值
                this.enrageThreshold = (int)(this.method_6063() * 0.3);
            }
        }

        // Projectile hits start a flight 30% of the time, but only when the boss is not already
        // flying and the flight cooldown is zero.
        if (isProjectileDamage(source) && !isFlying && flyingCooldown <= 0) {
            if (this.field_5974.method_43057() < 0.3) {  // 30%概率
                this.startFlying();
            }
        }


        // Two independent negation rolls apply: 60% while invisible, then 40% for every hit. An
        // invisible boss negates 1 - 0.4 × 0.6 = 76% of hits, a visible one 40%, and a negated hit
        // returns false without reaching the superclass.
        if (this.invisibleDuration > 0) {  // 隐身状态中
            if (this.field_5974.method_43057() < 0.6) {  // 60%免疫概率
                this.spawnImmunityParticles();
                return false;
            }
        }

        // 增强免疫几率
        if (this.field_5974.method_43057() < 0.4) { // 40%免疫概率
            this.spawnImmunityParticles();
            return false;
        }


        return super.method_5643(source, amount);
    }

    /**
     * True when the direct source is a class_1665 or when the source carries the field_42247 tag.
     * Either check alone is enough.
     */
    private boolean isProjectileDamage(class_1282 source) {
        // 检查伤害来源是否是弹射物
        if (source.method_5526() instanceof class_1665) {  // 箭矢等
            return true;
        }
        // 检查伤害类型标签
        return source.method_48789(class_8103.field_42247);
    }


    // 死亡动画处理
    private void handleDeathAnimation() {
        // 动画进度 (0.0 - 1.0)
        float progress = 1.0f - (deathAnimationTicks / (float)DEATH_ANIMATION_DURATION);

        // 1. 上升和摇晃效果
        double yOffset = Math.sin(progress * Math.PI) * 5.0; // 上下浮动
        // Progress runs from 0.01 on the first step to 1.0 on the last. yOffset = 5 sin(πp) rises
        // to 5 blocks at p = 0.5 and returns to the start height at 1; with 75 ticks left, p =
        // 0.25 and it is about 3.54. The sway grows with p up to 0.3 blocks.
        double shakeX = Math.sin(this.field_6012 * 0.2) * 0.3 * progress; // X轴摇晃
        double shakeZ = Math.cos(this.field_6012 * 0.2) * 0.3 * progress; // Z轴摇晃

        // The position is set outright from deathStartPos each step, so the path depends only on
        // progress and age.
        this.method_5814(
                deathStartPos.field_1352 + shakeX,
                deathStartPos.field_1351 + yOffset,
                deathStartPos.field_1350 + shakeZ
        );

        // 2. 光束与粒子效果
        if (this.method_37908() != null && this.method_37908() instanceof class_3218 serverWorld) {
            // 死亡光束效果
            if (deathAnimationTicks % 2 == 0) {
                // The beam and rings are drawn only on every second step and only on the server.
                // The dissolve particles below come every step.
                spawnDeathBeam(serverWorld, progress);
                spawnEnergyRings(serverWorld, progress);
            }
        }

        if (this.method_37908() != null && this.method_37908() instanceof class_3218 serverWorld) {
            // 身体消散粒子
            spawnBodyDissolveParticles(serverWorld, progress);
        }

        // 渐变透明效果
        float alpha = 1.0f - progress * 0.9f; // 最多透明90%
        // 故障效果 (随机透明闪烁)
        if (this.field_5974.method_43057() < 0.1f) {
            // Alpha falls from 1 toward 0.1 as 1 - 0.9p. A 10% roll multiplies it by 0.5 to 1 for
            // a flicker. The clamped value goes into the tracked TRANSPARENCY entry that
            // getTransparency reads.
            alpha *= 0.5f + this.field_5974.method_43057() * 0.5f;
        }

        this.field_6011.method_12778(TRANSPARENCY, class_3532.method_15363(alpha, 0.0f, 1.0f));

        // 3. 最终爆炸效果 (动画最后20%)
        if (progress > 0.8f) {
            // p > 0.8 holds for the last 20 steps, with 19 down to 0 ticks left, so the final
            // burst and its sounds repeat on each of them.
            spawnFinalExplosionEffects();
        }

        // 死亡动画结束
        if (deathAnimationTicks <= 0) {
            // completeDeathAnimation removes the entity, so no later step follows.
            completeDeathAnimation();
        }
    }
    // 死亡光束效果
    private void spawnDeathBeam(class_3218 world, float progress) {
        // 垂直光束
        int beamHeight = 20 + (int)(progress * 10);
        // Draws 20 + 10p points spaced 0.3 high, reaching about 5.7 blocks at first and 8.7 at the
        // end. Every third point adds an 8-point ring of radius 0.5 + 1.5p.
        for (int i = 0; i < beamHeight; i++) {
            double y = this.method_23318() + i * 0.3;
            world.method_14199(
                    class_2398.field_22246,
                    this.method_23317(), y, this.method_23321(),
                    3, 0.2, 0.0, 0.2, 0.05
            );

            // 每隔3个点添加一圈粒子
            if (i % 3 == 0) {
                for (int j = 0; j < 8; j++) {
                    double angle = 2 * Math.PI * j / 8;
                    double radius = 0.5 + progress * 1.5;
                    world.method_14199(
                            class_2398.field_11216,
                            this.method_23317() + Math.cos(angle) * radius,
                            y,
                            this.method_23321() + Math.sin(angle) * radius,
                            1, 0.0, 0.0, 0.0, 0.1
                    );
                }
            }
        }

        // 光束底部爆炸效果
        if (progress < 0.7) {
            // Ground rings are drawn only while p < 0.7. There are 24 inner points at radius 1 +
            // 3p and 12 outer points at 2 + 4p, all turned by 10p radians.
            int segments = 24;
            double innerRadius = 1.0 + progress * 3.0;
            double outerRadius = 2.0 + progress * 4.0;

            for (int i = 0; i < segments; i++) {
                double angle = i * (2 * Math.PI / segments) + progress * 10;
                world.method_14199(
                        class_2398.field_11215,
                        this.method_23317() + Math.cos(angle) * innerRadius,
                        this.method_23318() + 0.1,
                        this.method_23321() + Math.sin(angle) * innerRadius,
                        1, 0.0, 0.0, 0.0, 0.0
                );

                if (i % 2 == 0) {
                    world.method_14199(
                            class_2398.field_29644,
                            this.method_23317() + Math.cos(angle) * outerRadius,
                            this.method_23318() + 0.1,
                            this.method_23321() + Math.sin(angle) * outerRadius,
                            1, 0.0, 0.1, 0.0, 0.05
                    );
                }
            }
        }
    }

    // 能量环效果
    private void spawnEnergyRings(class_3218 world, float progress) {
        // Three 16-point rings with radii 1.5, 2.7 and 3.9 at heights 0.5, 1.3 and 2.1 plus 2p.
        // Outer rings turn faster, at 0.1, 0.15 and 0.2 radians per tick of age.
        int rings = 3;
        for (int r = 0; r < rings; r++) {
            int segments = 16;
            double radius = 1.5 + r * 1.2;
            double yOffset = 0.5 + r * 0.8 + progress * 2.0;
            double rotationSpeed = 0.1 + r * 0.05;

            for (int i = 0; i < segments; i++) {
                double angle = i * (2 * Math.PI / segments) + this.field_6012 * rotationSpeed;
                world.method_14199(
                        class_2398.field_23190,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + yOffset,
                        this.method_23321() + Math.sin(angle) * radius,
                        1, 0.0, 0.0, 0.0, 0.1
                );
            }
        }
    }

    // 身体消散粒子
    private void spawnBodyDissolveParticles(class_3218 world, float progress) {
        // 随机表面粒子
        int particleCount = (int)(30 * (1.0 - progress)); // 随着时间减少

        // Spawns 30(1 - p) points, truncated: 29 on the first step, 15 at p = 0.5 and none on the
        // last. Each point adds a rising particle 30% of the time.
        for (int i = 0; i < particleCount; i++) {
            // 随机表面位置
            world.method_14199(
                    class_2398.field_11214,
                    this.method_23317() + (field_5974.method_43058() - 0.5) * 1.2,
                    this.method_23318() + field_5974.method_43058() * 2.5,
                    this.method_23321() + (field_5974.method_43058() - 0.5) * 1.2,
                    1, 0.0, 0.0, 0.0, 0.1
            );

            // 随机向上喷出的粒子
            if (this.field_5974.method_43057() < 0.3f) {
                class_2394 particle = this.field_5974.method_43056() ?
                        class_2398.field_11208 :
                        class_2398.field_29644;

                world.method_14199(
                        particle,
                        this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                        1, (field_5974.method_43058() - 0.5) * 0.5, 0.5, (field_5974.method_43058() - 0.5) * 0.5, 0.2
                );
            }
        }

        // 头部特殊效果
        if (progress > 0.7) {
            // Past p = 0.7, ten more particles a step are sent up from a height of 1 above the
            // feet.
            for (int i = 0; i < 10; i++) {
                world.method_14199(
                        class_2398.field_11221,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                        1, (field_5974.method_43058() - 0.5) * 0.8, 0.5, (field_5974.method_43058() - 0.5) * 0.8, 0.5
                );
            }
        }
    }

    // 最终爆炸效果
    private void spawnFinalExplosionEffects() {
        // Draws a centre burst, 36 points on a ring of radius 3 and two sounds, only on the
        // server. handleDeathAnimation calls it on each of the last 20 steps.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // 中心爆炸
            serverWorld.method_14199(
                    class_2398.field_17909,
                    this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                    5, 0.0, 0.0, 0.0, 0.0
            );

            // 环形冲击波
            int segments = 36;
            double radius = 3.0;
            for (int i = 0; i < segments; i++) {
                double angle = i * (2 * Math.PI / segments);
                serverWorld.method_14199(
                        class_2398.field_38908,
                        this.method_23317() + Math.cos(angle) * radius,
                        this.method_23318() + 1.0,
                        this.method_23321() + Math.sin(angle) * radius,
                        1, 0.0, 0.0, 0.0, 0.0
                );
            }

            // 爆炸音效
            this.method_5783(class_3417.field_14865, 3.0f, 0.5f);
            this.method_5783(class_3417.field_14588, 2.0f, 0.3f);
        }
    }
    // 完成死亡动画
    private void completeDeathAnimation() {
        // 最终爆炸效果
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // 粒子效果
            for (int i = 0; i < 50; i++) {
                // Runs once, when the counter reaches zero: particle bursts, three 24-point rings
                // at radii 3, 6 and 9, four sounds and the heart drop. Removal follows on every
                // side, but the drop happens only on the server.
                serverWorld.method_14199(
                        class_2398.field_11221,
                        this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                        1, (field_5974.method_43058() - 0.5) * 1.5, 0.5, (field_5974.method_43058() - 0.5) * 1.5, 1.0
                );

                serverWorld.method_14199(
                        class_2398.field_22246,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                        3, (field_5974.method_43058() - 0.5) * 2.0, 0.5, (field_5974.method_43058() - 0.5) * 2.0, 0.3
                );
            }

            // 能量环效果
            for (int r = 1; r <= 3; r++) {
                int segments = 24;
                double radius = r * 3.0;
                for (int i = 0; i < segments; i++) {
                    double angle = i * (2 * Math.PI / segments);
                    serverWorld.method_14199(
                            class_2398.field_38908,
                            this.method_23317() + Math.cos(angle) * radius,
                            this.method_23318() + 1.0,
                            this.method_23321() + Math.sin(angle) * radius,
                            1, 0.0, 0.0, 0.0, 0.0
                    );
                }
            }

            // 强烈爆炸音效
            this.method_5783(class_3417.field_14773, 5.0f, 0.3f);
            this.method_5783(class_3417.field_15136, 4.0f, 0.5f);
            this.method_5783(class_3417.field_14865, 3.0f, 0.7f);
            this.method_5783(class_3417.field_14931, 2.0f, 0.2f);

            // 掉落心脏
            class_1542 heart = new class_1542(
                    serverWorld,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    new class_1799(ModItems.HIM_HEART)
            );
            // The heart item entity gets two flags set to true and an upward push of 0.5 before it
            // is added to the world.
            heart.method_5834(true);
            heart.method_5684(true);
            heart.method_5762(0, 0.5, 0);
            serverWorld.method_8649(heart);

            // 掉落物周围的粒子效果
            for (int i = 0; i < 20; i++) {
                serverWorld.method_14199(
                        class_2398.field_11215,
                        heart.method_23317(), heart.method_23318() + 0.5, heart.method_23321(),
                        5, 0.5, 0.5, 0.5, 0.1
                );
            }
        }

        // 移除实体
        this.method_5650(class_1297.class_5529.field_26998);
    }


    // 完成死亡动画
    private void finishDeathAnimation() {
        // 最终粒子效果
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // 爆炸粒子
            for (int i = 0; i < 20; i++) {
                // Ends the body with 20 particles, one sound and a field_8137 stack dropped where
                // the boss stands, then removes it. Unlike completeDeathAnimation, it sets no
                // flags or push on the dropped entity.
                serverWorld.method_14199(
                        class_2398.field_11236,
                        this.method_23317(),
                        this.method_23318() + 1.0,
                        this.method_23321(),
                        1,
                        (this.field_5974.method_43058() - 0.5) * 0.5,
                        0.5,
                        (this.field_5974.method_43058() - 0.5) * 0.5,
                        0.5
                );
            }

            // 死亡音效
            this.method_5783(class_3417.field_14773, 5.0f, 0.5f);

            // 掉落物品
            class_1799 dropStack = new class_1799(class_1802.field_8137);
            class_1542 dropEntity = new class_1542(
                    serverWorld,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    dropStack
            );
            serverWorld.method_8649(dropEntity);
        }

        // 移除实体
        this.method_5650(class_1297.class_5529.field_26998);
    }


    /**
     * Writes the clamped alpha to TRANSPARENCY. Below 0.2 it also calls method_5648(true); it only
     * ever passes true, so raising alpha later leaves that flag as it was.
     */
    private void setTransparency(float alpha) {
        // 通过数据追踪器同步到客户端
        this.field_6011.method_12778(TRANSPARENCY, class_3532.method_15363(alpha, 0.0f, 1.0f));

        // 接近完全透明时设为隐身
        if (alpha < 0.2f) {
            this.method_5648(true);
        }
    }

    // 粒子生成方法
    private void spawnParticle(class_2394 effect, double offsetX, double offsetY, double offsetZ, double speed) {
        // Emits one particle only where field_9236 is true; elsewhere the call does nothing. The
        // position spreads by half of each horizontal offset either way, offsetY is a fixed
        // height, and velocity spreads ±speed/2 sideways and 0..speed/2 up. Example: offsetX 1.0
        // keeps x within 0.5 of the centre.
        if (this.method_37908() != null && this.method_37908().field_9236) {
            this.method_37908().method_8406(
                    effect,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * offsetX,
                    this.method_23318() + offsetY,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * offsetZ,
                    (this.field_5974.method_43058() - 0.5) * speed,
                    this.field_5974.method_43058() * speed * 0.5,
                    (this.field_5974.method_43058() - 0.5) * speed
            );
        }
    }

    // 更新技能冷却时间
    private void updateCooldowns() {
        // 更新技能冷却时间
        if (darkPulseCooldown > 0) darkPulseCooldown--;
        // Each counter stops at zero, so a skill whose cooldown has run out stays available until
        // useRandomSkill sets it again.
        if (summonMinionsCooldown > 0) summonMinionsCooldown--;
        if (curseCooldown > 0) curseCooldown--;
        if (invisibleCooldown > 0) invisibleCooldown--;
        if (shadowRendCooldown > 0) shadowRendCooldown--;
    }

    // 技能：隐身
    public void activateInvisibility() {
        // 设置隐身状态
        this.invisibleDuration = 200;
        // Duration is 200 ticks. updateInvisibility counts it down and calls endInvisibility on
        // the tick it reaches zero.
        this.method_5648(true);

        // 增强效果：概率短暂无敌
        if (this.field_5974.method_43057() < 0.7f) { // 70%概率
            // On 70% of activations, method_5684(true) is also set. A task clears it after 1000 to
            // 1999 ms, and only if the boss is still alive at that time.
            this.method_5684(true);
            // 如果在服务器环境中
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // 1-2秒后取消无敌
                serverWorld.method_8503().execute(() -> {
                    // The delay is drawn and the flag cleared on the server thread; only the wait
                    // runs elsewhere.
                    CompletableFuture.delayedExecutor(1000 + this.field_5974.method_43048(1000), TimeUnit.MILLISECONDS, serverWorld.method_8503()).execute(() -> {
                        if (this.method_5805()) {
                            this.method_5684(false);
                        }
                    });
                });
            }
        }

        // 播放音效
        this.method_5783(INVISIBLE_SOUND, 1.0f, 0.8f + this.field_5974.method_43057() * 0.4f);

        // 更炫酷的粒子效果
        int particleCount = field_5974.method_43048(10) + 10; // 10-19个粒子
        // Spawns 10 to 19 particles (nextInt(10) + 10), picking one of two kinds at random for
        // each, straight through the world rather than through spawnParticle.
        for (int i = 0; i < particleCount; i++) {
            class_2394 effect = field_5974.method_43056() ? class_2398.field_11249 : class_2398.field_23190;
            this.method_37908().method_8406(
                    effect,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 1.5,
                    this.method_23318() + this.field_5974.method_43058() * 2.0,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 1.5,
                    (field_5974.method_43058() - 0.5) * 0.3,
                    field_5974.method_43058() * 0.2,
                    (field_5974.method_43058() - 0.5) * 0.3
            );
        }
    }

    // 隐身期间仅在目标不是玩家时视为不可见
    @Override
    public boolean method_5767() {
        // While invisibleDuration is positive, the result depends only on the target: false
        // against a player target, true otherwise, whatever method_5648 last set. Outside that
        // window the superclass decides.
        return this.invisibleDuration > 0 ? !(this.method_5968() instanceof class_1657) : super.method_5767();
    }

    // 结束隐身状态
    private void endInvisibility() {
        // Plays one of three sounds at pitch 0.7 to 1.3, then 5 to 12 particles, each of one kind
        // 70% of the time.
        this.method_5648(false);

        // 多样化的出现效果
        class_3414[] endSounds = {
                class_3417.field_14713,
                class_3417.field_14879,
                class_3417.field_14736
        };

        this.method_5783(
                endSounds[field_5974.method_43048(endSounds.length)],
                1.0f, 0.7f + this.field_5974.method_43057() * 0.6f
        );

        // 随机粒子效果
        int particleCount = field_5974.method_43048(8) + 5;
        for (int i = 0; i < particleCount; i++) {
            class_2394 particle = field_5974.method_43057() < 0.7f
                    ? class_2398.field_11214
                    : class_2398.field_29644;

            this.method_37908().method_8406(
                    particle,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 1.0,
                    this.method_23318() + this.field_5974.method_43058() * 2.0,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 1.0,
                    (field_5974.method_43058() - 0.5) * 0.5,
                    0.3 + field_5974.method_43058() * 0.3,
                    (field_5974.method_43058() - 0.5) * 0.5
            );
        }

        // 有机会击退附近实体
        if (this.method_37908() != null && !this.method_37908().field_9236 && field_5974.method_43057() < 0.6f) {
            // On 60% of endings, on the server only, every living entity within a box grown by 3
            // to 5 is pushed 1.5 to 3 along the outward direction and 0.5 to 1 upward.
            double radius = 3.0 + field_5974.method_43058() * 2.0;
            List<class_1309> entities = this.method_37908().method_8390(
                    class_1309.class,
                    this.method_5829().method_1014(radius),
                    e -> e != this && e.method_5805());

            for (class_1309 entity : entities) {
                class_243 knockback = entity.method_19538()
                        .method_1020(this.method_19538())
                        .method_1029()
                        .method_1021(1.5 + field_5974.method_43058() * 1.5);
                entity.method_5762(knockback.field_1352, 0.5 + field_5974.method_43058() * 0.5, knockback.field_1350);
            }
        }
    }

    // 免疫伤害时的视觉效果
    private void spawnImmunityParticles() {
        // Sends status byte 10 for the boss through the world, then particles and a sound. It is
        // called from method_5643 just before it returns false.
        if (this.method_37908() != null) {
            // 发送实体状态到客户端
            this.method_37908().method_8421(this, (byte) 10);

            // 添加粒子
            for (int i = 0; i < 10; i++) {
                this.method_37908().method_8406(
                        class_2398.field_11208,
                        this.method_23317(),
                        this.method_23318() + 1.0,
                        this.method_23321(),
                        (this.field_5974.method_43058() - 0.5) * 0.5,
                        0.5,
                        (this.field_5974.method_43058() - 0.5) * 0.5
                );
            }
        }

        // 播放免疫音效
        this.method_5783(class_3417.field_15150, 0.8f, 0.5f);
    }

    // 技能触发检查
    private void checkSkillTriggers() {
        // 处理隐身状态
        updateInvisibility();

        // 获取当前目标
        class_1309 target = this.method_5968();
        // updateInvisibility runs first, so invisibility keeps counting and can trigger even
        // without a target. Skill rolls need a target.
        if (target == null) return;

        // 计算技能触发概率 (0.0 - 1.0)
        if (nextSkillDelay <= 0) {
            // Chance = base × random spread × (1 - distance/20) × (1 - health/max). Example: not
            // enraged, 10 blocks away, half health and spread 1.0 gives 0.2 × 0.5 × 0.5 = 0.05 per
            // tick. At full health, or 20 or more blocks away, the product is zero or below, so no
            // skill fires.
            double distance = this.method_5739(target);

            // 基础触发概率
            float baseChance = this.isEnraged ? 0.5f : 0.2f;

            // 距离影响因素（近距离更容易触发）
            float distanceFactor = 1.0f - (float)(distance / 20.0);

            // 血量影响因素（低血量更容易触发）
            float healthFactor = 1.0f - (this.method_6032() / this.method_6063());

            // 最终概率计算
            float finalChance = baseChance * (1.0f + skillRandomness * (field_5974.method_43057() - 0.5f)) *
                    distanceFactor * healthFactor;

            // 触发技能
            if (field_5974.method_43057() < finalChance) {
                // useRandomSkill may find nothing available, and the delay is redrawn to 20..99
                // ticks anyway.
                useRandomSkill(target);

                // 设置下一次延迟
                nextSkillDelay = field_5974.method_43048(maxSkillDelay - minSkillDelay) + minSkillDelay;
            }
        } else {
            nextSkillDelay--;
        }
    }

    /**
     * Returns false when the condition fails or the cooldown is still running; otherwise a roll
     * below baseChance decides.
     */
    private boolean canUseSkill(boolean condition, int cooldown, float baseChance) {
        // 基本条件检查
        if (!condition || cooldown > 0) {
            return false;
        }

        // 概率检查
        return field_5974.method_43057() < baseChance;
    }

    // 随机技能使用方法
    private void useRandomSkill(class_1309 target) {
        // Collects the skills whose range and cooldown allow them, each as a Runnable that casts
        // and then starts its own cooldown, and runs one at random. Dark pulse needs under 8
        // blocks, shadow rend under 12 and curse under 15; summon works at any distance.
        if (target == null) return;

        // 计算距离
        double distance = this.method_5739(target);

        // 根据距离和冷却选择可用技能
        List<Runnable> availableSkills = new ArrayList<>();

        if (distance < 8 && darkPulseCooldown <= 0) { // 近距离技能
            availableSkills.add(() -> {
                darkPulseAttack(target);
                darkPulseCooldown = DARK_PULSE_COOLDOWN;
            });
        }

        if (distance < 12 && shadowRendCooldown <= 0) { // 中距离技能
            availableSkills.add(() -> {
                shadowRendAttack(target);
                shadowRendCooldown = SHADOW_REND_COOLDOWN;
            });
        }

        if (summonMinionsCooldown <= 0) {
            availableSkills.add(() -> {
                summonMinions();
                summonMinionsCooldown = SUMMON_COOLDOWN;
            });
        }

        if (distance < 15 && curseCooldown <= 0) { // 远程技能
            availableSkills.add(() -> {
                castCurse(target);
                curseCooldown = CURSE_COOLDOWN;
            });
        }

        // 从可用技能中随机选择一个执行
        if (!availableSkills.isEmpty()) {
            // Example: at 10 blocks with every cooldown at zero, the list holds rend, summon and
            // curse, each chosen one time in three.
            int index = this.field_5974.method_43048(availableSkills.size());
            availableSkills.get(index).run();
        }
    }

    // 全局技能冷却重置
    private void triggerGlobalCooldown() {
        // 在使用任何技能后触发一个短暂的全局冷却
        darkPulseCooldown = Math.max(darkPulseCooldown, GLOBAL_COOLDOWN);
        // Raises each cooldown to at least 20 and leaves longer ones alone: 5 becomes 20, while
        // 150 stays 150.
        summonMinionsCooldown = Math.max(summonMinionsCooldown, GLOBAL_COOLDOWN);
        curseCooldown = Math.max(curseCooldown, GLOBAL_COOLDOWN);
        invisibleCooldown = Math.max(invisibleCooldown, GLOBAL_COOLDOWN);
        shadowRendCooldown = Math.max(shadowRendCooldown, GLOBAL_COOLDOWN);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers the tracked value with 1.0, so the body is fully opaque until
        // handleDeathAnimation writes to it.
        builder.method_56912(TRANSPARENCY, 1.0f); // 默认完全不透明
    }

    // 客户端透明度获取方法
    public float getTransparency() {
        // Reads the synced value, so it returns whatever the death animation last wrote, on either
        // side.
        return this.field_6011.method_12789(TRANSPARENCY);
    }

    // 暗影冲击：范围AOE伤害
    public void darkPulseAttack(class_1309 target) {
        // 充能音效
        this.method_5783(DARK_PULSE_CHARGE, 1.5f, 0.3f);

        // 充能粒子效果
        if (this.method_37908() != null && this.method_37908().field_9236) {
            // Charge particles appear only where field_9236 is true. The explosion happens only on
            // the server, in an executor task that first checks the boss is still alive.
            for (int i = 0; i < 30; i++) {
                spawnParticle(class_2398.field_22246, 1.5, 2.0, 1.5, 0.2);
                if (i % 5 == 0) {
                    spawnParticle(class_2398.field_17909, 0.5, 1.5, 0.5, 0);
                }
            }
        }

        // 在服务器任务中执行爆炸
        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;

                // 爆炸音效
                this.method_5783(DARK_PULSE_EXPLODE, 2.0f, 0.2f);

                // 环形冲击波粒子
                for (int degrees = 0; degrees < 360; degrees += 10) {
                    // Sends 36 particles at 10° steps, each given an outward direction of length
                    // 0.5.
                    double rad = Math.toRadians(degrees);
                    double x = Math.cos(rad) * 0.5;
                    double z = Math.sin(rad) * 0.5;
                    serverWorld.method_14199(
                            class_2398.field_38908,
                            this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                            1, x, 0.1, z, 0.05
                    );
                }

                // 对范围内实体造成伤害
                double radius = 5.0;
                List<class_1309> entities = serverWorld.method_8390(
                        class_1309.class,
                        this.method_5829().method_1014(radius),
                        entity -> entity != this && entity.method_5805()
                );

                // Every living entity in a box grown by 5 is pushed 4 outward and 1.2 up, takes 25
                // from a source built with the boss, and gets field_5921 for one tick.
                for (class_1309 entity : entities) {
                    // 向外推送效果
                    class_243 knockback = entity.method_19538().method_1020(this.method_19538()).method_1029().method_1021(4.0);
                    entity.method_5762(knockback.field_1352, 1.2, knockback.field_1350);

                    // 伤害和负面效果
                    entity.method_5643(this.method_48923().method_48812(this), 25.0f);
                    entity.method_6092(new class_1293(
                            class_1294.field_5921, 1, 1  // 瞬间伤害
                    ));
                }
            });
        }
    }

    // 更新隐身状态逻辑
    private void updateInvisibility() {
        // 已处于隐身状态
        if (invisibleDuration > 0) {
            // While invisible, the duration counts down, and every 10 ticks a 30% roll sets
            // method_5648 to the opposite of method_5767(). That is the override above, so the
            // flip follows the target's type. The method then returns before any new roll.
            invisibleDuration--;

            // 隐身期间的随机闪烁效果
            if (this.field_6012 % 10 == 0 && this.field_5974.method_43057() < 0.3f) {
                // 30%概率切换可见状态
                this.method_5648(!this.method_5767());

                // 闪烁时的粒子效果
                if (this.method_37908() != null && this.method_37908().field_9236) {
                    spawnParticle(class_2398.field_11249, 0.8, 1.5, 0.8, 0.1);
                }
            }

            // Reached only on the tick the count hits exactly zero, so endInvisibility runs once
            // per activation.
            if (invisibleDuration == 0) {
                endInvisibility();
            }
            return;
        }

        // 计算触发概率
        float chance = baseInvisibilityChance;

        // 战斗情况下增加触发概率
        if (this.method_5968() != null) {
            // Chance is 0.15 × (1.5 - health ratio) × (1 + 0.2 per player). Half health with two
            // players gives 0.15 × 1.0 × 1.4 = 0.21, and full health alone gives 0.075.
            chance = combatInvisibilityChance;

            // 血量越低越容易隐身
            float healthRatio = this.method_6032() / this.method_6063();
            chance *= (1.5f - healthRatio);

            // 玩家数量增加因素
            if (this.method_37908() != null && !this.method_37908().field_9236) {
                // Counts living players within a box grown by 8 whose method_6065() returns this
                // boss.
                int nearbyPlayers = this.method_37908().method_8390(
                        class_1657.class,
                        this.method_5829().method_1014(8),
                        entity -> entity.method_5805() && entity.method_6065() == this
                ).size();

                chance *= (1.0f + nearbyPlayers * 0.2f); // 每有一个玩家增加20%
            }
        }

        // 冷却时间检查
        if (nextInvisibilityDelay <= 0) {
            // Both the trigger delay and invisibleCooldown must be zero. On success the cooldown
            // becomes 100..399 and the delay 200..599 ticks; a failed roll leaves the delay at
            // zero, so it repeats each tick.
            if (invisibleCooldown <= 0 && field_5974.method_43057() < chance) {
                activateInvisibility();

                // 设置下次冷却时间
                invisibleCooldown = field_5974.method_43048(maxInvisibilityCooldown - minInvisibilityCooldown)
                        + minInvisibilityCooldown;

                // 设置下次触发延迟（防止连续触发）
                nextInvisibilityDelay = field_5974.method_43048(400) + 200; // 10-30秒
            }
        } else {
            nextInvisibilityDelay--;
        }
    }


    // 召唤随从
    public void summonMinions() {
        // Returns without a world. Sounds play on both sides, while the pentagram and the rest are
        // split by field_9236.
        class_1937 world = this.method_37908();
        if (world == null) return;

        class_243 pos = this.method_19538();

        // 音效反馈
        this.method_5783(class_3417.field_14782, 1.5f, 0.3f);
        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350,
                class_3417.field_14738, class_3419.field_15251, 1.0f, 0.5f);

        // 客户端粒子特效
        if (world.field_9236) {
            // The pentagram is drawn only where field_9236 is true. Weather, time and spawning
            // happen only on the server.
            spawnPentagram(world, pos);
        }

        // 服务端效果
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // 设置雷雨天气和夜晚
            serverWorld.method_27910(0, 600, true, true);
            // Sets weather with the arguments 0, 600, true and true, and the time to 18000, before
            // the minions appear.
            serverWorld.method_29199(18000L);

            // 上方粒子与音效
            for (int i = 0; i < 3; i++) {
                serverWorld.method_14199(class_2398.field_29644,
                        pos.field_1352, pos.field_1351 + 10, pos.field_1350,
                        1, 0, -1, 0, 0.05);

                world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350,
                        class_3417.field_14865, class_3419.field_15256,
                        5.0f, 0.8f + i * 0.1f);
            }

            // 召唤随从
            serverWorld.method_8503().execute(() -> {
                // 存活检查
                if (!this.method_5805()) return;

                // 召唤音效
                this.method_5783(class_3417.field_14858,
                        2.0f, 0.3f);
                // Runs inside an executor task that first checks the boss is alive. It then spawns
                // five zombies, each added on its own.
                world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350,
                        class_3417.field_14671, class_3419.field_15251, 3.0f, 0.5f);

                // 召唤5个高级僵尸
                for (int i = 0; i < 5; i++) {
                    this.method_5783(SUMMON_SOUND, 2.0f, 0.3f);

                    // Same anonymous subclass as in enrageSummon, but with 80, 15 and 12 instead
                    // of 120, 25 and 15, four endless effects at amplifiers 1, 1, 0 and 1, and a
                    // spread of ±1.5.
                    class_1642 zombie = new class_1642(class_1299.field_6051, world) {
                        public boolean method_18395(class_1309 target) {
                            // 禁止攻击同类
                            return !(target instanceof HimEntity) && super.method_18395(target);
                        }
                    };
                    // 随机位置
                    zombie.method_5808(
                            this.method_23317() + (field_5974.method_43058() - 0.5) * 3,
                            this.method_23318(),
                            this.method_23321() + (field_5974.method_43058() - 0.5) * 3,
                            field_5974.method_43057() * 360.0f,
                            0
                    );

                    // 增强属性
                    zombie.method_5996(class_5134.field_23716)
                            .method_6192(80.0); // 最大生命值80
                    zombie.method_5996(class_5134.field_23721)
                            .method_6192(15.0); // 攻击伤害15
                    zombie.method_5996(class_5134.field_23724)
                            .method_6192(12.0);

                    // Health is reset after the attribute change, so each zombie starts at 80.
                    zombie.method_6033(zombie.method_6063());

                    // 添加状态效果
                    zombie.method_6092(new class_1293(
                            class_1294.field_5904, Integer.MAX_VALUE, 1));
                    zombie.method_6092(new class_1293(
                            class_1294.field_5907, Integer.MAX_VALUE, 1));
                    zombie.method_6092(new class_1293(
                            class_1294.field_5918, Integer.MAX_VALUE, 0));
                    zombie.method_6092(new class_1293(
                            class_1294.field_5924, Integer.MAX_VALUE, 1));


                    // 设置目标
                    if (this.method_5968() != null) {
                        zombie.method_5980(this.method_5968());
                    }

                    serverWorld.method_8649(zombie);
                }

                // 召唤完成效果
                this.method_5783(class_3417.field_14713, 2.0f, 0.3f);
                this.method_5783(class_3417.field_15163, 1.5f, 0.5f);


            });
        }
    }

    // 诅咒术：持续伤害和减益效果
    public void castCurse(class_1309 target) {
        // 咏唱音效
        this.method_5783(CURSE_CAST, 1.2f, 0.3f);

        // 咏唱粒子
        if (this.method_37908() != null) {
            // Twenty points lie on the path from 1.5 above the boss toward the target, at
            // fractions 0 to 0.95, so the last point stops short of the target.
            for (int i = 0; i < 20; i++) {
                double progress = i / 20.0;
                double x = this.method_23317() + (target.method_23317() - this.method_23317()) * progress;
                double y = this.method_23318() + 1.5 + (target.method_23318() - this.method_23318()) * progress;
                double z = this.method_23321() + (target.method_23321() - this.method_23321()) * progress;

                this.method_37908().method_8406(
                        class_2398.field_38002,
                        x, y, z,
                        0.0, 0.05, 0.0
                );
            }
        }

        // 命中时效果
        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            // The rest runs in a server executor task: a 30% roll adds field_5919 for 200 ticks
            // only if the target lacks it, and two 300-tick effects are always applied.
            serverWorld.method_8503().execute(() -> {
                // 命中音效
                this.method_5783(CURSE_HIT, 1.5f, 0.2f);

                // 命中粒子
                if (this.method_37908() != null) {
                    for (int i = 0; i < 50; i++) {
                        this.method_37908().method_8406(
                                class_2398.field_38004,
                                target.method_23317(),
                                target.method_23318() + 1.0,
                                target.method_23321(),
                                (field_5974.method_43058() - 0.5) * 0.5,
                                0.2,
                                (field_5974.method_43058() - 0.5) * 0.5
                        );
                    }
                }

                // 添加诅咒效果
                if (!target.method_6059(class_1294.field_5919) && field_5974.method_43057() < 0.3f) {
                    target.method_6092(new class_1293(
                            class_1294.field_5919,
                            200, 1
                    ));
                }

                // 持续减益效果
                target.method_6092(new class_1293(
                        class_1294.field_5909,
                        300, 2 // 15秒
                ));

                target.method_6092(new class_1293(
                        class_1294.field_5911,
                        300, 1  // 15秒
                ));
            });
        }
    }

    // 生成五芒星粒子效果
    private void spawnPentagram(class_1937 world, class_243 pos) {
        // 五芒星顶点
        double[][] vertices = {{0.0, -3.0}, {2.853, -0.927}, {-1.763, 2.427}, {1.763, 2.427}, {-2.853, -0.927}};

        // 五芒星连线
        int[] order = {0, 2, 4, 1, 3, 0}; // 五芒星连线顺序

        // 绘制线段
        for (int i = 0; i < order.length - 1; i++) {
            // The five vertices lie on a circle of radius about 3 around pos, and they are joined
            // in the order given by order, closing back at vertex 0. Each of the five segments
            // gets 31 evenly spaced points, both ends included, so 155 in all.
            int from = order[i];
            int to = order[i + 1];

            double x1 = vertices[from][0];
            double z1 = vertices[from][1];
            double x2 = vertices[to][0];
            double z2 = vertices[to][1];

            // 在线段上生成粒子
            int segments = 30;
            for (int j = 0; j <= segments; j++) {
                double progress = (double)j / segments;
                double x = pos.field_1352 + x1 + (x2 - x1) * progress;
                double z = pos.field_1350 + z1 + (z2 - z1) * progress;

                world.method_8406(
                        class_2398.field_22246,
                        x, pos.field_1351 + 0.1, z,
                        0, 0, 0
                );
            }
        }

        // 顶点符文
        for (double[] vertex : vertices) {
            world.method_8406(
                    class_2398.field_11215,
                    pos.field_1352 + vertex[0], pos.field_1351 + 0.1, pos.field_1350 + vertex[1],
                    0, 0.2, 0
            );
        }

        // 特殊符文环
        for (int i = 0; i < 36; i++) {
            // Places 36 points on a ring of radius 1.5, rotated by world.method_8510() mod 100 in
            // degrees. Each velocity, (-sin, cos) × 0.05, is tangent to the ring, plus 0.05
            // upward.
            double rad = Math.toRadians(i * 10 + (world.method_8510() % 100));
            double rx = 1.5;
            world.method_8406(
                    class_2398.field_11208,
                    pos.field_1352 + rx * Math.cos(rad),
                    pos.field_1351 + 0.1,
                    pos.field_1350 + rx * Math.sin(rad),
                    -Math.sin(rad) * 0.05, // X方向速度
                    0.05, // Y方向速度
                    Math.cos(rad) * 0.05 // Z方向速度
            );
        }
    }

    /**
     * Base attributes used when the type is registered. endEnrage restores the 30, 0.7 and 25
     * given here, and 2000 is the field_23716 base that the health-ratio maths divides by through
     * method_6063().
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 2000.0)
                .method_26868(class_5134.field_23721, 30.0)  // 攻击伤害30点
                .method_26868(class_5134.field_23724, 25.0)
                .method_26868(class_5134.field_23725, 10.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23719, 0.7)
                .method_26868(class_5134.field_23720, 0.7)
                .method_26868(class_5134.field_23723, 2.0)
                .method_26868(class_5134.field_23728, 0.5)
                .method_26868(class_5134.field_51577, 1.0)
                .method_26868(class_5134.field_23717, 128.0);
    }

    // 根据姿态更新肢体动画
    protected void method_48565(float posDelta) {
        // Limb speed is 6 × posDelta, capped at 1, while the pose is field_18076, and 0 in any
        // other pose. Example: posDelta 0.1 gives 0.6, and 0.2 or more gives 1.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0f, 1.0f) : 0.0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }


    // 暗影撕裂：立即伤害和减益效果
    public void shadowRendAttack(class_1309 target) {
        // 蓄力音效
        this.method_5783(class_3417.field_14588, 1.5f, 0.2f);

        // 蓄力粒子
        if (this.method_37908() != null && this.method_37908().field_9236) {
            // Charge particles appear only where field_9236 is true. The hit itself happens in a
            // server executor task.
            for (int i = 0; i < 20; i++) {
                spawnParticle(class_2398.field_23114, 1.0, 1.5, 1.0, 0.1);
                spawnParticle(class_2398.field_11209, 0.8, 1.2, 0.8, 0.05);
            }
        }

        // 攻击判定
        if (this.method_37908() != null && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                // Bails out if either side has died by the time the task runs. Damage is 25, or
                // 37.5 when enraged, times 0.7 against players, giving 17.5 or 26.25. The boss
                // then heals 30% of that amount, 7.5 from 25, whatever the damage call returned.
                if (!this.method_5805() || !target.method_5805()) return;

                // 造成伤害
                float damage = isEnraged ? 37.5f : 25.0f; // 狂暴状态伤害更高
                if (target instanceof class_1657) {
                    damage *= 0.7f; // 对玩家减伤
                }
                target.method_5643(this.method_48923().method_48831(), damage);

                // 自身回血
                this.method_6025(damage * 0.3f);

                // 添加效果
                target.method_6092(new class_1293(
                        class_1294.field_5920, 200, 2));

                // 流血粒子效果
                serverWorld.method_14199(
                        class_2398.field_22246,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        15, (field_5974.method_43058() - 0.5) * 0.3, 0.2, (field_5974.method_43058() - 0.5) * 0.3, 0.05
                );
            });
        }
    }

    public void triggerEnrage() {
        // Returns at once when already enraged. Otherwise the threshold goes to 0 and the duration
        // to 300, which method_5773 counts down to endEnrage.
        if (isEnraged) return; // 已经狂暴

        this.isEnraged = true;
        this.enrageThreshold = 0; // 防止重复触发
        this.enrageDuration = 300; // 设置狂暴持续时间

        // 通知附近玩家
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Players within squared distance 256, that is 16 blocks, get a highlighted message
            // and a sound.
            for (class_1657 player : serverWorld.method_18456()) {
                if (player.method_5858(this) < 256) { // 16格范围内
                    player.method_7353(
                            class_2561.method_43470("狂暴！").method_27695(class_124.field_1061, class_124.field_1067),
                            true
                    );
                    player.method_5783(
                            class_3417.field_14671,
                            2.0f, 0.5f
                    );
                }
            }
        }

        // 狂暴效果（视觉+音效）
        if (this.method_37908() != null) {
            // 粒子特效
            for (int i = 0; i < 100; i++) {
                spawnParticle(class_2398.field_11239, 3.0, 3.0, 3.0, 0.3);
                spawnParticle(class_2398.field_22246, 4.0, 4.0, 4.0, 0.4);
            }

            // 音效
            this.method_5783(class_3417.field_14671, 5.0f, 0.3f);
            this.method_5783(class_3417.field_14792, 3.0f, 0.5f);
            this.method_5783(class_3417.field_14733, 4.0f, 0.7f);
        }

        // 强化属性
        this.method_5996(class_5134.field_23721).method_6192(50.0);
        // Attack and speed are set here and again further down. The later values, 40 and 0.9, are
        // the ones left in place, while field_23724 stays at 30.
        this.method_5996(class_5134.field_23719).method_6192(1.1);
        this.method_5996(class_5134.field_23724).method_6192(30.0);

        // 状态效果
        this.method_6092(new class_1293(
                class_1294.field_5910, 600, 3, false, false));
        this.method_6092(new class_1293(
                class_1294.field_5907, 600, 1, false, false));

        // 清除冷却
        darkPulseCooldown = 0;
        // Cleared cooldowns let useRandomSkill offer these skills on its next successful roll.
        shadowRendCooldown = 0;  // 暗影撕裂在狂暴时更高优先级
        summonMinionsCooldown = 0;

        // 释放一次技能
        if (!this.method_37908().method_8608()) {
            // enrageSkillExplosion runs only where method_8608() is false.
            enrageSkillExplosion();
        }

        // 粒子特效
        if (this.method_37908() != null) {
            for (int i = 0; i < 50; i++) {
                spawnParticle(class_2398.field_11239, 2.0, 2.5, 2.0, 0.2);
            }
        }

        // 音效
        this.method_5783(class_3417.field_14671, 3.0f, 0.3f);

        // 属性变化
        this.method_5996(class_5134.field_23721).method_6192(40.0);
        // These final values match the 0.9 that FlyToTargetGoal restores while enraged.
        this.method_5996(class_5134.field_23719).method_6192(0.9);

        // 添加状态效果
        this.method_6092(new class_1293(
                class_1294.field_5924, 600, 1, false, false));

        // 清除冷却
        darkPulseCooldown = 0;
        shadowRendCooldown = 0;

        // 永久效果
        this.method_6092(new class_1293(
                class_1294.field_5910, Integer.MAX_VALUE, 2, false, false));
    }

    // 狂暴AOE爆炸
    public void enrageSkillExplosion() {
        // In an executor task that first checks the boss is alive, every living entity in a box
        // grown by 8 is pushed 3 to 5 outward and 1 to 2 up. It then takes 30, is set alight with
        // 5.0 and gets two 200-tick effects.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8503().execute(() -> {
                if (!this.method_5805()) return;

                // 爆炸效果
                double radius = 8.0;
                List<class_1309> entities = serverWorld.method_8390(
                        class_1309.class,
                        this.method_5829().method_1014(radius),
                        entity -> entity != this && entity.method_5805()
                );

                for (class_1309 entity : entities) {
                    // 推开效果
                    class_243 knockback = entity.method_19538().method_1020(this.method_19538())
                            .method_1029()
                            .method_1021(3.0 + this.field_5974.method_43058() * 2.0);
                    entity.method_5762(
                            knockback.field_1352,
                            1.0 + this.field_5974.method_43058(),
                            knockback.field_1350
                    );

                    // 伤害
                    entity.method_5643(this.method_48923().method_48831(), 30.0f);

                    // 点燃
                    entity.method_5639(5.0f);

                    // 负面效果
                    entity.method_6092(new class_1293(
                            class_1294.field_5920, 200, 2));
                    entity.method_6092(new class_1293(
                            class_1294.field_5909, 200, 2));
                }

                // 爆炸粒子
                for (int i = 0; i < 50; i++) {
                    serverWorld.method_14199(
                            class_2398.field_11240,
                            this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                            1, (field_5974.method_43058() - 0.5) * 2.0, 0.5, (field_5974.method_43058() - 0.5) * 2.0, 0.2
                    );

                    serverWorld.method_14199(
                            class_2398.field_22246,
                            this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                            1, (field_5974.method_43058() - 0.5) * 1.5, 0.3, (field_5974.method_43058() - 0.5) * 1.5, 0.1
                    );
                }

                // 爆炸音效
                this.method_5783(class_3417.field_15136, 4.0f, 0.7f);
            });
        }
    }

    public boolean isEnraged() {
        // FlyToTargetGoal reads this to choose the speed it restores.
        return isEnraged;
    }

    // 免疫特定伤害类型
    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Returns true for sources tagged field_42246 or field_42250, and defers to the superclass
        // for every other source.
        if (damageSource.method_48789(class_8103.field_42246) ||
                damageSource.method_48789(class_8103.field_42250)) {
            return true;
        }
        return super.method_5679(damageSource);
    }

    // 特殊功能：瞬移到玩家身后
    public class TeleportToTargetGoal extends class_1352 {
        /**
         * Goal that jumps the boss close to the spot 3 blocks behind the way the target is
         * looking, when the target is more than 6 blocks away. It sets no control flags.
         */
        private final HimEntity entity;
        private final double teleportChance;
        private final int minDistance;
        private final int maxDistance;

        public TeleportToTargetGoal(HimEntity entity) {
            this.entity = entity;
            // The goal starts 40% of the time on each check while the distance condition holds.
            this.teleportChance = 0.4; // 40%传送概率
            this.minDistance = 6; // 太远时传送
            this.maxDistance = 5;
        }

        @Override
        public boolean method_6264() {
            // Checks that a target exists and is more than minDistance away before rolling
            // teleportChance.
            class_1309 target = entity.method_5968();
            return target != null && entity.method_5739(target) > minDistance &&
                    entity.field_5974.method_43057() < teleportChance;
        }

        @Override
        public void method_6269() {
            class_1309 target = entity.method_5968();
            if (target == null) return;

            // 计算目标位置后方
            class_243 playerLookVec = target.method_5828(1.0f).method_1029();
            // behindPos is the target's position minus 3 times its normalised look vector, so it
            // lies 3 blocks opposite the facing direction, vertical part included.
            class_243 behindPos = target.method_19538().method_1020(playerLookVec.method_1021(3.0));

            // 寻找安全位置
            class_243 teleportPos = null;
            // Tries up to five random candidates within ±2 of that spot at the target's height.
            // The first whose block and the block above are both air is kept; otherwise the fifth
            // candidate is used.
            for (int i = 0; i < 5; i++) {
                double offsetX = (entity.field_5974.method_43058() - 0.5) * 4.0;
                double offsetZ = (entity.field_5974.method_43058() - 0.5) * 4.0;
                teleportPos = new class_243(behindPos.field_1352 + offsetX, target.method_23318(), behindPos.field_1350 + offsetZ);

                // The block holding that point, rounded down on every axis.
                class_2338 pos = class_2338.method_49638(teleportPos);
                if (entity.method_37908().method_8320(pos).method_26215() &&
                        entity.method_37908().method_8320(pos.method_10084()).method_26215()) {
                    break;
                }
            }

            if (teleportPos == null) return;

            // 向上寻找空气方块
            class_2338 pos = class_2338.method_49638(teleportPos);
            // The block is then moved up until it is air or reaches y 255, and the landing height
            // becomes that block's y.
            while (!entity.method_37908().method_8320(pos).method_26215() && pos.method_10264() < 255) {
                pos = pos.method_10084();
            }
            teleportPos = new class_243(teleportPos.field_1352, pos.method_10264(), teleportPos.field_1350);

            // 传送效果
            if (entity.method_37908() != null) {
                for (int i = 0; i < 10; i++) {
                    entity.method_37908().method_8406(class_2398.field_11214,
                            entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            (entity.field_5974.method_43058() - 0.5) * 0.2, 0.1,
                            (entity.field_5974.method_43058() - 0.5) * 0.2);
                }
            }

            // 执行传送
            entity.method_5859(teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350);
            // Particles mark both the old and new spots, and the boss then turns toward the
            // target.
            entity.method_5783(class_3417.field_14879, 1.0f, 0.5f);

            // 传送到达效果
            if (entity.method_37908() != null) {
                for (int i = 0; i < 10; i++) {
                    entity.method_37908().method_8406(class_2398.field_23190,
                            teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350,
                            (entity.field_5974.method_43058() - 0.5) * 0.2, 0.1,
                            (entity.field_5974.method_43058() - 0.5) * 0.2);
                }
            }

            // 看向目标
            entity.method_5951(target, 180.0f, 180.0f);
        }
    }
}
