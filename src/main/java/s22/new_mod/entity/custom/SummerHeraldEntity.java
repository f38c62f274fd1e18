/*
 * Runs a flying three-phase boss mob. Each method_5773 call lowers one cooldown per ability, adds
 * to a solar energy value capped at 100, advances the beam, charge, shield and storm effects, then
 * checks whether a lower ratio of method_6032() to method_6063() moves the phase up. Nested goal
 * classes read the private cooldowns and, once a cooldown is spent and a random roll passes, call
 * one private ability method; most of these set that cooldown again. Abilities change the world
 * only where method_8608() is false, and they send a status byte through method_8421 that
 * method_5711 turns into particles or, for 10 and 11, the phase. When health would reach 1 or
 * below, a 100-step death animation starts instead and ends in finalizeDeath.
 */
package s22.new_mod.entity.custom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1545;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_8111;

public class SummerHeraldEntity extends class_1588 {
    /**
     * Set by startDeathAnimation and cleared by finalizeDeath. While it is true, method_5773 runs
     * only the animation and method_5643 refuses every hit.
     */
    private boolean isDying = false;
    /**
     * Counts down from DEATH_ANIMATION_DURATION, one per deathAnimationTick call. Its ratio to the
     * duration selects the animation stage.
     */
    private int deathAnimationTicks = 0;
    private static final int DEATH_ANIMATION_DURATION = 100;
    /**
     * Status bytes sent through method_8421. 10, 11 and 50–56 have a case in method_5711; every
     * other value here goes to super.method_5711.
     */
    private static final byte DEATH_ANIMATION_START_FLAG = 50;
    private static final byte DEATH_ANIMATION_EXPLOSION_FLAG = 51;
    private static final byte DEATH_ANIMATION_FINISH_FLAG = 52;
    private int deathAnimationTimer = 0;
    /**
     * Tracked values read and written through field_6011. Each one gets its starting value in
     * method_5693. SOLAR_ENERGY stays between 0 and 100: it rises by one per tick under the
     * conditions in method_5773, and shield, flare and sunburst spend 30, 20 and 50 of it.
     */
    private static final class_2940<Boolean> SOLAR_BEAM_ACTIVE = class_2945.method_12791(SummerHeraldEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> HEAT_CHARGE_ACTIVE = class_2945.method_12791(SummerHeraldEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SOLAR_SHIELD_ACTIVE = class_2945.method_12791(SummerHeraldEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> SOLAR_ENERGY = class_2945.method_12791(SummerHeraldEntity.class, class_2943.field_13327);

    private static final byte PHASE2_TRANSITION_FLAG = 10;
    private static final byte PHASE3_TRANSITION_FLAG = 11;
    private static final byte FIRE_STORM_FLAG = 12;
    private static final byte DAMAGE_IMMUNE_FLAG = 13;
    private static final byte SOLAR_APOCALYPSE_START_FLAG = 30;
    private static final byte SOLAR_APOCALYPSE_END_FLAG = 31;
    private static final byte SOLAR_APOCALYPSE_CHARGE_FLAG = 32;
    private static final byte MEGA_EXPLOSION_FLAG = 33;
    private static final byte CHARGE_EFFECT_FLAG = 34;
    private static final byte SOLAR_BEAM_FLAG = 40;
    private static final byte HEAT_CHARGE_FLAG = 41;
    private static final byte SOLAR_SHIELD_FLAG = 42;
    private static final byte SOLAR_FLARE_FLAG = 43;
    private static final byte HELLFIRE_RING_FLAG = 44;
    private static final byte SUNBURST_FLAG = 45;
    private static final byte GROUND_MELT_FLAG = 46;
    private static final byte BLAZE_SUMMON_FLAG = 47;

    /**
     * Cooldowns in ticks. method_5773 lowers each by one per call but never below 0, and each
     * matching goal can only start once its cooldown is 0 or less.
     */
    private int solarBeamCooldown = 0;
    private int heatChargeCooldown = 0;
    private int solarShieldCooldown = 0;
    private int solarFlareCooldown = 0;
    private int hellfireRingCooldown = 0;
    private int sunburstCooldown = 0;

    /**
     * Set by solarApocalypse and cleared when the storm ends. It gates solarStormTick and stops
     * SolarApocalypseGoal from starting a second storm while one runs.
     */
    private boolean isEnraged = false;
    /**
     * Checked before it is decremented, so a start value of 120 gives 120 charge calls and the
     * storm ends on the 121st.
     */
    private int solarStormTimer = 0;
    /**
     * Block positions marked by solar beams. The list can hold the same position more than once,
     * and each entry damages its area separately.
     */
    private List<class_2338> solarBeamAreas = new ArrayList<>();

    /**
     * Stays in 1 to 3 and only rises. checkPhaseTransition sets it where method_8608() is false,
     * and status bytes 10 and 11 set the same value on the receiving side.
     */
    private int phase = 1;
    /**
     * Set to 200 after every phase change, so phase 3 comes at least 200 ticks after phase 2 even
     * if health has already dropped below a third.
     */
    private int phaseTransitionCooldown = 0;
    private int fireStormCooldown = 0;
    private int meteorShowerCooldown = 0;
    private int heatWaveCooldown = 0;
    private int ambientParticleTimer = 0;
    private boolean isInFireForm = false;
    /**
     * solarShield sets this to 100. While it is positive, every hit that gets past the source
     * filter in method_5643 is refused.
     */
    private int invulnerableTicks = 0;
    private int summonMinionCooldown = 0;

    private int groundMeltCooldown = 0;
    private int blazeSummonCooldown = 0;

    /**
     * Sets field_6207 to a class_1331 built with 25 and false, and calls method_5875(true).
     * field_6189 gets a class_1407 whose method_6333 returns true for every position.
     */
    public SummerHeraldEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6207 = new class_1331(this, 25, false);
        this.method_5875(true);
        this.field_6189 = new class_1407(this, world) {
            @Override
            public boolean method_6333(class_2338 pos) {
                return true;
            }
        };
        this.field_6194 = 1000;
    }

    /**
     * Registers all four tracked keys with their starting values: three false flags and an energy
     * of 0.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SOLAR_BEAM_ACTIVE, false);
        builder.method_56912(HEAT_CHARGE_ACTIVE, false);
        builder.method_56912(SOLAR_SHIELD_ACTIVE, false);
        builder.method_56912(SOLAR_ENERGY, 0);
    }

    /**
     * Builds on class_1588.method_26918() with eight attribute bases. The field_23719 and
     * field_23721 bases set here are the ones that phase changes and solarApocalypse later
     * overwrite.
     */
    public static class_5132.class_5133 createSummerHeraldAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 4096.0D)
                .method_26868(class_5134.field_23719, 0.8D)
                .method_26868(class_5134.field_23720, 1.2D)
                .method_26868(class_5134.field_23721, 50.0D)
                .method_26868(class_5134.field_23724, 15.0D)
                .method_26868(class_5134.field_23725, 10.0D)
                .method_26868(class_5134.field_23718, 1.0D)
                .method_26868(class_5134.field_23717, 75.0D);
    }

    /**
     * Refuses when method_8407() equals class_1267.field_5801. Otherwise a spawn reason of
     * field_16469 is enough on its own, and any other reason needs method_26212 true for the block
     * below pos and method_8311(pos) true.
     */
    public static boolean canSpawn(class_1299<SummerHeraldEntity> type, class_5425 world,
                                   class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return world.method_8407() != class_1267.field_5801 &&
                (spawnReason == class_3730.field_16469 ||
                        (world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074()) &&
                                world.method_8311(pos)));
    }

    @Override
    public boolean method_5957(class_4538 world) {
        // The comparison is strict, so a method_22339 value of exactly 10 fails.
        return super.method_5957(world) && world.method_22339(this.method_24515()) > 10;
    }

    @Override
    protected void method_5959() {
        // field_6201 gets 18 goals numbered 1 to 18, and field_6185 gets 2. Each custom goal reads
        // this mob's private fields directly.
        this.field_6201.method_6277(1, new FlyGoal(this, 1.5D));
        this.field_6201.method_6277(2, new class_1366(this, 1.5D, false));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(5, new FireStormGoal(this));
        this.field_6201.method_6277(6, new MeteorShowerGoal(this));
        this.field_6201.method_6277(7, new HeatWaveGoal(this));
        this.field_6201.method_6277(8, new PhaseTransitionGoal(this));
        this.field_6201.method_6277(9, new SolarBeamGoal(this));
        this.field_6201.method_6277(10, new HeatChargeGoal(this));
        this.field_6201.method_6277(11, new SolarApocalypseGoal(this));
        this.field_6201.method_6277(12, new SolarShieldGoal(this));
        this.field_6201.method_6277(13, new SolarFlareGoal(this));
        this.field_6201.method_6277(14, new HellfireRingGoal(this));
        this.field_6201.method_6277(15, new SunburstGoal(this));
        this.field_6201.method_6277(16, new SummonMinionGoal(this));
        this.field_6201.method_6277(17, new GroundMeltGoal(this));
        this.field_6201.method_6277(18, new SummonBlazeGoal(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        // super runs first, before anything here reads or changes state.
        super.method_5773();
        // While dying, the rest of the tick is skipped, so cooldowns, energy, the storm and phase
        // checks all freeze.
        if (isDying) {
            deathAnimationTick();
            return;
        }
        // Catches health at or below 1 that method_5643 did not already turn into the animation,
        // for example damage that skipped that override. Health is then held at 1 for the
        // animation.
        if (!this.method_37908().method_8608() && !isDying && this.method_6032() <= 1.0F && !this.method_29504()) {
            startDeathAnimation();
            this.method_6033(1.0F);
        }

        // Runs the first animation step in the same tick the animation started. The rest of this
        // tick still runs once, and later ticks leave at the early return above.
        if (isDying) {
            deathAnimationTick();
        }

        if (fireStormCooldown > 0) fireStormCooldown--;
        if (meteorShowerCooldown > 0) meteorShowerCooldown--;
        if (heatWaveCooldown > 0) heatWaveCooldown--;
        if (phaseTransitionCooldown > 0) phaseTransitionCooldown--;
        if (solarBeamCooldown > 0) solarBeamCooldown--;
        if (heatChargeCooldown > 0) heatChargeCooldown--;
        if (solarShieldCooldown > 0) solarShieldCooldown--;
        if (solarFlareCooldown > 0) solarFlareCooldown--;
        if (hellfireRingCooldown > 0) hellfireRingCooldown--;
        if (sunburstCooldown > 0) sunburstCooldown--;
        if (summonMinionCooldown > 0) summonMinionCooldown--;
        if (invulnerableTicks > 0) invulnerableTicks--;
        if (groundMeltCooldown > 0) groundMeltCooldown--;
        if (blazeSummonCooldown > 0) blazeSummonCooldown--;

        // Energy grows by 1 per tick only while both checks hold. For example, 70 becomes 100
        // after 30 such ticks and then stays there.
        if (this.method_37908().method_8530() && this.method_37908().method_8311(this.method_24515())) {
            int energy = this.field_6011.method_12789(SOLAR_ENERGY);
            if (energy < 100) this.field_6011.method_12778(SOLAR_ENERGY, energy + 1);
        }

        // The storm, beams, charge and shield advance before the phase check, so a phase change
        // made this tick affects their values only from the next tick.
        if (isEnraged) solarStormTick();
        solarBeamTick();
        if (this.field_6011.method_12789(HEAT_CHARGE_ACTIVE)) heatChargeTick();
        if (this.field_6011.method_12789(SOLAR_SHIELD_ACTIVE)) solarShieldTick();

        if (this.method_37908().method_8608()) {
            // The pre-increment makes the timer reach 3 on every third call. That call resets it
            // and spawns particles, so particles appear every third tick on the side where
            // method_8608() is true.
            if (++ambientParticleTimer > 2) {
                ambientParticleTimer = 0;
                spawnAmbientParticles();
            }
        }

        checkPhaseTransition();
    }

    @Override
    public void method_5711(byte status) {
        // Runs where method_8421's status arrives. 10 and 11 set the phase; the others only spawn
        // particles.
        switch (status) {
            // Setting the phase here keeps getPhase and the phase test in spawnAmbientParticles in
            // step with the side that changed it.
            case PHASE2_TRANSITION_FLAG:
                phase = 2;
                break;

            case PHASE3_TRANSITION_FLAG:
                phase = 3;
                break;

            case DEATH_ANIMATION_START_FLAG:
                // 300 passes with two particles each, plus one more on every tenth pass, for 630
                // particles in total.
                for (int i = 0; i < 300; i++) {
                    this.method_37908().method_8406(class_2398.field_11240,
                            this.method_23322(5.0D), this.method_23319(), this.method_23325(5.0D),
                            (this.field_5974.method_43058() - 0.5D) * 0.5D, 0.2D, (this.field_5974.method_43058() - 0.5D) * 0.5D);
                    this.method_37908().method_8406(class_2398.field_22246,
                            this.method_23322(4.0D), this.method_23319(), this.method_23325(4.0D),
                            (this.field_5974.method_43058() - 0.5D) * 0.4D, 0.15D, (this.field_5974.method_43058() - 0.5D) * 0.4D);
                    if (i % 10 == 0) {
                        this.method_37908().method_8406(class_2398.field_11236,
                                this.method_23322(3.0D), this.method_23319(), this.method_23325(3.0D), 0.0D, 0.1D, 0.0D);
                    }
                }
                break;

            case DEATH_ANIMATION_EXPLOSION_FLAG:
                spawnParticle(class_2398.field_11240, 1.0D, 0.1D);
                spawnParticle(class_2398.field_11251, 0.8D, 0.05D);
                break;

            // deathAnimationTick sends this byte on every stage-two call, so it arrives about 30
            // times in a row.
            case DEATH_ANIMATION_FINISH_FLAG:
                for (int i = 0; i < 20; i++) {
                    spawnParticle(class_2398.field_11239, 2.0D, 0.3D);
                }
                break;

            case 53:
                spawnParticle(class_2398.field_22246, 1.5D, 0.2D);
                spawnParticle(class_2398.field_22247, 1.2D, 0.15D);
                break;

            case 54:
                for (int i = 0; i < 30; i++) {
                    spawnParticle(class_2398.field_11240, 2.5D, 0.5D);
                    spawnParticle(class_2398.field_11251, 2.0D, 0.4D);
                }
                break;

            case 55:
                spawnParticle(class_2398.field_17909, 1.0D, 0.0D);
                spawnParticle(class_2398.field_29644, 1.2D, 0.1D);
                break;

            // Final burst: 200 passes of two particles plus 20 extra, a ring of 24 angles by 3
            // particles at radii 2, 4 and 6 rising 0.5 per step, and a column of 50 particles
            // spaced 0.2 apart up to 9.8.
            case 56:
                for (int i = 0; i < 200; i++) {
                    spawnParticle(class_2398.field_11221, 3.0D, 1.0D);
                    spawnParticle(class_2398.field_11248, 3.5D, 1.2D);
                    if (i % 10 == 0) {
                        spawnParticle(class_2398.field_11216, 2.5D, 0.8D);
                    }
                }
                for (int i = 0; i < 360; i += 15) {
                    double rad = Math.toRadians(i);
                    double x = Math.cos(rad) * 2.0D;
                    double z = Math.sin(rad) * 2.0D;
                    for (int j = 0; j < 3; j++) {
                        this.method_37908().method_8406(class_2398.field_11240,
                                this.method_23317() + x * (j+1), this.method_23318() + j*0.5D, this.method_23321() + z * (j+1), 0.0D, 0.1D, 0.0D);
                    }
                }
                for (int i = 0; i < 50; i++) {
                    double offset = i * 0.2D;
                    this.method_37908().method_8406(class_2398.field_29644,
                            this.method_23317(), this.method_23318() + offset, this.method_23321(), 0.0D, 0.2D, 0.0D);
                }
                break;

            default:
                super.method_5711(status);
                break;
        }
    }

    /**
     * Scatters one particle around the mob. y lies within ±1 of method_23319(), vx and vz within
     * ±velocity/2, and vy in [0, velocity/2). For velocity 0.4, vx lies in [-0.2, 0.2) and vy in
     * [0, 0.2).
     */
    private void spawnParticle(class_2394 type, double spread, double velocity) {
        double x = this.method_23322(spread);
        double y = this.method_23319() + (this.field_5974.method_43058() - 0.5D) * 2.0D;
        double z = this.method_23325(spread);

        double vx = (this.field_5974.method_43058() - 0.5D) * velocity;
        double vy = this.field_5974.method_43058() * velocity * 0.5D;
        double vz = (this.field_5974.method_43058() - 0.5D) * velocity;

        this.method_37908().method_8406(type, x, y, z, vx, vy, vz);
    }
    private void finishDeathAnimation() {

        if (!this.method_37908().method_8608() && this.method_37908() instanceof class_3218 serverWorld) {
            this.method_6033(0.0F);
            this.method_37908().method_8421(this, DEATH_ANIMATION_FINISH_FLAG);
            serverWorld.method_8503().execute(() -> {

                if (!this.method_31481()) {
                    this.method_31472();
                    serverWorld.method_8437(
                            this,
                            this.method_23317(), this.method_23318(), this.method_23321(),
                            8.0F,
                            class_1937.class_7867.field_40890
                    );
                }
            });
        }
    }


    /**
     * Decrements first, then derives progress, so the first call sees 99/100. Stage one covers
     * counts 99 to 61, stage two 60 to 31, and stage three 30 to 0, and each stage rises and spins
     * faster.
     */
    private void deathAnimationTick() {
        this.deathAnimationTicks--;
        float progress = this.deathAnimationTicks / (float) DEATH_ANIMATION_DURATION;

        if (progress > 0.6F) {
            // 第一阶段: 缓慢上升
            float riseSpeed = 0.1F * (1.0F - progress);
            // At count 99 the rise is 0.1 × 0.01 = 0.001, and at 61 it is 0.1 × 0.39 = 0.039.
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 1.0F);

            if (!this.method_37908().field_9236 && this.field_6012 % 5 == 0) {
                this.method_37908().method_8421(this, DEATH_ANIMATION_EXPLOSION_FLAG);
            }
        } else if (progress > 0.3F) {
            // 第二阶段: 螺旋上升
            float riseSpeed = 0.3F * (1.0F - progress);
            // At count 60 the rise is 0.3 × 0.4 = 0.12, and at 31 it is 0.3 × 0.69 ≈ 0.207.
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 3.0F);
            this.method_36457(this.method_36455() + 1.5F);

            if (!this.method_37908().field_9236) {
                this.method_37908().method_8421(this, DEATH_ANIMATION_FINISH_FLAG);
                if (this.field_6012 % 10 == 0) {
                    this.method_37908().method_8421(this, (byte) 53);
                }
            }
        } else {
            float riseSpeed = 0.5F * (1.0F - progress);
            // At count 30 the rise is 0.5 × 0.7 = 0.35, and at 0 it is 0.5.
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 8.0F);
            this.method_36457(this.method_36455() + 3.0F);

            if (!this.method_37908().field_9236) {
                this.method_37908().method_8421(this, (byte) 54);
                if (this.field_6012 % 3 == 0) {
                    this.method_37908().method_8421(this, (byte) 55);
                }

                // Count 30 is the first stage-three call, because 30/100 is not above 0.3, so both
                // sounds play once.
                if (this.deathAnimationTicks == 30) {
                    this.method_5783(class_3417.field_14671, 2.0F, 0.5F);
                    this.method_5783(class_3417.field_14792, 1.5F, 0.7F);
                }
            }
        }

        // After 100 calls the count hits 0 and the mob is finished off in that same call.
        if (this.deathAnimationTicks <= 0) {
            finalizeDeath();
        }
    }

    /**
     * The status byte, the lava pool, the fire ring and the sounds all happen before
     * super.method_6078 and method_31472, while the mob is still in the world at its final
     * position. method_5684(false) undoes the true set in startDeathAnimation.
     */
    private void finalizeDeath() {
        this.isDying = false;
        this.method_5684(false);

        if (!this.method_37908().method_8608()) {
            this.method_37908().method_8421(this, (byte) 56);
            createLavaPool(this.method_24515(), 8);
            createFireRing(this.method_24515(), 15);

            this.playSound(class_3417.field_15152, 10.0F, 0.1F);
            this.method_5783(class_3417.field_14865, 5.0F, 0.5F);

            super.method_6078(this.method_48923().method_48830());
            this.method_31472();
        }
    }

    /**
     * Walks 24 angles, 15 degrees apart. Each offset is cast to int, which truncates toward zero,
     * and the block goes only into cells where method_26215 is true, at the center's height.
     */
    private void createFireRing(class_2338 center, int radius) {
        for (int i = 0; i < 360; i += 15) {
            double rad = Math.toRadians(i);
            int x = center.method_10263() + (int)(Math.cos(rad) * radius);
            int z = center.method_10260() + (int)(Math.sin(rad) * radius);

            class_2338 pos = new class_2338(x, center.method_10264(), z);
            if (this.method_37908().method_8320(pos).method_26215()) {
                this.method_37908().method_8501(pos, class_2246.field_10036.method_9564());
            }
        }
    }

    /**
     * Covers the disc where x² + z² ≤ radius². With radius 8, the offset (5, 6) gives 61 and is
     * filled, while (6, 6) gives 72 and is skipped. A cell is only filled when method_26212 holds
     * for the block below and method_26215 holds for the cell.
     */
    private void createLavaPool(class_2338 center, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius) {
                    class_2338 pos = center.method_10069(x, 0, z);
                    class_2338 below = pos.method_10074();

                    if (this.method_37908().method_8320(below).method_26212(this.method_37908(), below)) {
                        if (this.method_37908().method_8320(pos).method_26215()) {
                            this.method_37908().method_8501(pos, class_2246.field_10164.method_9564());
                        }
                    }
                }
            }
        }
    }

    /**
     * The shield flag clears on the next tick count divisible by 100, so the visible shield lasts
     * from 1 to 100 ticks depending on field_6012 when it started. Particles appear every fifth
     * tick.
     */
    private void solarShieldTick() {
        if (this.field_6012 % 5 == 0) {
            this.method_37908().method_8406(class_2398.field_11240,
                    this.method_23322(2.0D), this.method_23319(), this.method_23325(2.0D),
                    0.0D, 0.0D, 0.0D);
        }

        if (this.field_6012 % 100 == 0) {
            this.field_6011.method_12778(SOLAR_SHIELD_ACTIVE, false);
        }
    }

    /**
     * Places a block under the mob every other tick while charging, and clears the charge flag at
     * the next tick count divisible by 20, so a charge lasts at most 20 ticks.
     */
    private void heatChargeTick() {
        if (this.field_6012 % 2 == 0) {
            class_2338 pos = this.method_24515();
            if (this.method_37908().method_8320(pos).method_26215()) {
                this.method_37908().method_8501(pos, class_2246.field_10036.method_9564());
            }
        }

        if (this.field_6012 % 20 == 0) {
            this.field_6011.method_12778(HEAT_CHARGE_ACTIVE, false);
        }
    }

    /**
     * Only runs where method_8608() is false, because the list is only filled there.
     */
    private void solarBeamTick() {
        if (!this.method_37908().method_8608()) {
            Iterator<class_2338> iterator = solarBeamAreas.iterator();
            while (iterator.hasNext()) {
                class_2338 pos = iterator.next();

                // Every tenth tick each area hurts each class_1309 except this mob. In phase 2 the
                // box around the block is grown by 3 + 1.0 = 4.0, the damage is 9 and method_5639
                // gets 5.
                if (this.field_6012 % 10 == 0) {
                    this.method_37908().method_8333(this, new class_238(pos).method_1014(3.0 + phase*0.5),
                                    entity -> entity instanceof class_1309)
                            .forEach(entity -> {
                                ((class_1309)entity).method_5643(
                                        this.method_48923().method_48794(),
                                        7.0F + phase
                                );
                                ((class_1309)entity).method_5639(3 + phase);
                            });

                    if (this.method_37908().method_8320(pos).method_26215()) {
                        this.method_37908().method_8501(pos, class_2246.field_10036.method_9564());
                    }
                }

                // The condition is the same for every entry in this pass, so all areas are removed
                // together. That tick is also divisible by 10, so they deal their last damage
                // first.
                if (this.field_6012 % 100 == 0) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Runs only while isEnraged, which is set only where method_8608() is false.
     */
    private void solarStormTick() {
        if (solarStormTimer-- <= 0) {
            if (!this.method_37908().method_8608()) {
                this.method_37908().method_18456().forEach(player -> {
                    // Within 20 blocks, as the charge branch below.
                    if (player.method_5858(this) < 400.0D && !player.method_5869() && !player.method_5637()) {
                        player.method_5643(this.method_48923().method_48831(), 150.0F);
                        player.method_5639(15.0F);
                    }
                });
                this.method_37908().method_8421(this, SOLAR_APOCALYPSE_END_FLAG);
                this.playSound(class_3417.field_15152, 4.0F, 0.1F);
                this.isEnraged = false;

                // These are the current phase's values: the base 0.8/50 from
                // createSummerHeraldAttributes, or the 1.2/70 and 1.5/90 the phase changes set.
                Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(phase == 3 ? 1.5D : phase == 2 ? 1.2D : 0.8D);
                Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(phase == 3 ? 90.0D : phase == 2 ? 70.0D : 50.0D);
            }
        } else if (this.field_6012 % 5 == 0) {
            this.method_37908().method_8421(this, SOLAR_APOCALYPSE_CHARGE_FLAG);
            if (phase >= 3) {
                this.method_37908().method_18456().forEach(player -> {
                    if (player.method_5858(this) < 400.0D) {
                        player.method_6092(new class_1293(class_1294.field_5912, 100, 0));
                    }
                });
            }
        }
    }

    /**
     * The disc is centered on the target and has radius 5 + phase, so 7 in phase 2. The cooldown
     * is 400 − 50 × phase, giving 350, 300 or 250. The sound, the status and the cooldown happen
     * even when there is no target.
     */
    private void groundMelt() {
        if (!this.method_37908().method_8608() && groundMeltCooldown <= 0) {
            this.method_5783(class_3417.field_14576, 2.0F, 0.5F);
            this.method_37908().method_8421(this, GROUND_MELT_FLAG);

            class_1309 target = this.method_5968();
            if (target != null) {
                class_2338 center = target.method_24515();
                int radius = 5 + phase;

                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        if (x * x + z * z <= radius * radius) {
                            class_2338 pos = center.method_10069(x, 0, z);
                            class_2338 belowPos = pos.method_10074();

                            // Only cells whose lower block passes method_26212 change.
                            if (this.method_37908().method_8320(belowPos).method_26212(this.method_37908(), belowPos)) {
                                float rand = this.field_5974.method_43057();
                                // A roll below 0.4 places field_10092 and one below 0.7 places
                                // field_10114, and both replace whatever is in the cell. The
                                // remaining 30% places field_10164 only into cells where
                                // method_26215 is true.
                                if (rand < 0.4f) {
                                    this.method_37908().method_8501(pos, class_2246.field_10092.method_9564());
                                } else if (rand < 0.7f) {
                                    this.method_37908().method_8501(pos, class_2246.field_10114.method_9564());
                                } else if (this.method_37908().method_8320(pos).method_26215()) {
                                    this.method_37908().method_8501(pos, class_2246.field_10164.method_9564());
                                }
                            }
                        }
                    }
                }
            }

            groundMeltCooldown = 400 - (phase * 50);
        }
    }

    /**
     * Summons 2 + phase mobs, each at a random angle, 3 to 5 blocks away horizontally and 0 to 2
     * blocks higher. The cooldown is 600 − 100 × phase, so 300 in phase 3.
     */
    private void summonBlazes() {
        if (!this.method_37908().method_8608() && blazeSummonCooldown <= 0) {
            this.method_5783(class_3417.field_14970, 2.5F, 0.5F);
            this.method_37908().method_8421(this, BLAZE_SUMMON_FLAG);

            int count = 2 + phase;
            for (int i = 0; i < count; i++) {
                class_1545 blaze = class_1299.field_6099.method_5883(this.method_37908());
                // If method_5883 returns null, that slot is skipped and fewer mobs appear, but the
                // cooldown is still set.
                if (blaze != null) {
                    double angle = this.field_5974.method_43058() * Math.PI * 2;
                    double distance = 3.0 + this.field_5974.method_43058() * 2.0;
                    double x = this.method_23317() + Math.cos(angle) * distance;
                    double z = this.method_23321() + Math.sin(angle) * distance;
                    double y = this.method_23318() + this.field_5974.method_43058() * 2.0;

                    blaze.method_5808(x, y, z, this.field_5974.method_43057() * 360.0F, 0.0F);
                    // method_5943 runs before the attribute overrides below, so the 40 × phase and
                    // 8 × phase values replace whatever it set. In phase 2 both the field_23716
                    // base and the method_6033 value are 80.
                    blaze.method_5943((class_5425)this.method_37908(), this.method_37908().method_8404(blaze.method_24515()), class_3730.field_16467, null);

                    blaze.method_5996(class_5134.field_23716).method_6192(40 * phase);
                    blaze.method_6033(40 * phase);
                    blaze.method_5996(class_5134.field_23721).method_6192(8 * phase);

                    this.method_37908().method_8649(blaze);
                }
            }

            blazeSummonCooldown = 600 - (phase * 100);
        }
    }



    /**
     * Checks run in this order: dying, source filter, immunity window, shield halving, then the
     * low-health switch to the animation. Only a hit that passes all of them reaches super.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No damage is taken while dying or once method_29504() is true.
        if (isDying || this.method_29504()) return false;
        if (this.isDying) return false;

        // Three class_8111 keys and the method_48827 source are refused without sending any status
        // byte.
        if (source.method_49708(class_8111.field_42335) ||
                source.method_49708(class_8111.field_42337) ||
                source.method_49708(class_8111.field_42338) ||
                source == this.method_48923().method_48827()) {
            return false;
        }
        // In phase 3 a roll below 0.4 refuses about two hits in five. Refusals here send status
        // 13.
        if (invulnerableTicks > 0 ||
                (phase == 3 && this.field_5974.method_43057() < 0.4f)) {
            this.method_37908().method_8421(this, DAMAGE_IMMUNE_FLAG);
            return false;
        }

        // The shield halves the hit, so 40 becomes 20, and calls method_5639(5.0F) on the source's
        // method_5529 entity when that is a class_1309.
        if (this.field_6011.method_12789(SOLAR_SHIELD_ACTIVE)) {
            amount *= 0.5F;
            if (source.method_5529() instanceof class_1309) {
                ((class_1309)source.method_5529()).method_5639(5.0F);
            }
        }
        // This check runs after the source filter, the immunity window and the shield, on the
        // amount that would reach super. So any such hit that would leave health at 1 or below
        // starts the death animation. Example: health 30 and a hit of 29 gives 1, so the
        // animation starts and true is returned without calling super.
        if (this.method_6032() - amount <= 1.0F && !isDying) {
            this.method_6033(1.0F);
            startDeathAnimation();
            return true;
        }
        return super.method_5643(source, amount);
    }

    /**
     * Zeroes motion with method_18799, sets field_6007, passes null to method_5980, and sets the
     * counter that deathAnimationTick counts down. The status byte and the sounds are sent from
     * whichever side calls this.
     */
    private void startDeathAnimation() {
        this.isDying = true;
        this.deathAnimationTicks = DEATH_ANIMATION_DURATION;
        this.method_5977(true);
        this.method_5684(true);
        this.method_18799(class_243.field_1353);
        this.field_6007 = true;
        this.method_5980(null);

        this.method_37908().method_8421(this, DEATH_ANIMATION_START_FLAG);
        this.method_5783(class_3417.field_14671, 5.0F, 0.1F);
        this.method_5783(class_3417.field_15163, 3.0F, 0.5F);

        if (!this.method_37908().method_8608()) {
            // Twenty method_14199 calls, each for one particle at the mob's position with zero
            // spread.
            for (int i = 0; i < 20; i++) {
                ((class_3218)this.method_37908()).method_14199(
                        class_2398.field_11236,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        1, 0.0, 0.0, 0.0, 0.0
                );
            }
        }
    }

    /**
     * Keeps the mob hovering above its target and steering toward the target's x and z. Its
     * method_6264 always passes.
     */
    private static class FlyGoal extends class_1352 {
        private final SummerHeraldEntity herald;
        private final double speed;

        public FlyGoal(SummerHeraldEntity herald, double speed) {
            this.herald = herald;
            this.speed = speed;
        }

        @Override
        public boolean method_6264() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = herald.method_5968();
            if (target != null) {
                double targetY = target.method_23318() + 5.0D;
                double currentY = herald.method_23318();

                // The upward push of 0.08 starts below the target's y + 5, and the downward push
                // of 0.05 starts above y + 8. Between the two there is no vertical push.
                if (currentY < targetY) {
                    herald.method_5762(0, 0.08D, 0);
                } else if (currentY > targetY + 3.0D) {
                    herald.method_5762(0, -0.05D, 0);
                }

                // The steering height is the current y clamped to the target's y + 2 through y +
                // 8. For a target at 64 and the mob at 80, targetY is 69 and the clamp gives 72.
                herald.method_5962().method_6239(
                        target.method_23317(),
                        class_3532.method_15350(currentY, targetY - 3.0D, targetY + 3.0D),
                        target.method_23321(),
                        speed
                );
            }
        }
    }

    private static class FireStormGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public FireStormGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        /**
         * The chance per check is 0.07 × phase, so 0.07, 0.14 or 0.21, and only once the cooldown
         * is spent.
         */
        @Override
        public boolean method_6264() {
            return herald.fireStormCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.07f * herald.phase;
        }

        @Override
        public void method_6269() {
            herald.fireStorm();
        }
    }

    private static class MeteorShowerGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public MeteorShowerGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        /**
         * Needs a target from method_5968, and the chance per check is 0.05 × phase.
         */
        @Override
        public boolean method_6264() {
            return herald.meteorShowerCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.05f * herald.phase;
        }

        @Override
        public void method_6269() {
            herald.meteorShower();
        }
    }

    private static class HeatWaveGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public HeatWaveGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        /**
         * The chance per check is 0.12 × phase, reaching 0.36 in phase 3.
         */
        @Override
        public boolean method_6264() {
            return herald.heatWaveCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.12f * herald.phase;
        }

        @Override
        public void method_6269() {
            herald.heatWave();
        }
    }

    /**
     * Has only a start test on the cooldown and no action. Phase changes themselves happen in
     * checkPhaseTransition on every tick.
     */
    private static class PhaseTransitionGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public PhaseTransitionGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.phaseTransitionCooldown <= 0;
        }
    }

    private static class SolarBeamGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SolarBeamGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        /**
         * The chance per check is a flat 0.15, the same in every phase.
         */
        @Override
        public boolean method_6264() {
            return herald.solarBeamCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.15f;
        }

        @Override
        public void method_6269() {
            herald.solarBeamAttack();
        }
    }

    /**
     * Spends 30 energy and sets a 600-tick cooldown. The 100 invulnerable ticks make method_5643
     * refuse hits while the shield flag is also active.
     */
    private void solarShield() {
        if (!this.method_37908().method_8608() && this.field_6011.method_12789(SOLAR_ENERGY) >= 30) {
            this.field_6011.method_12778(SOLAR_ENERGY, this.field_6011.method_12789(SOLAR_ENERGY) - 30);
            this.field_6011.method_12778(SOLAR_SHIELD_ACTIVE, true);
            this.method_37908().method_8421(this, SOLAR_SHIELD_FLAG);
            this.method_5783(class_3417.field_14931, 2.0F, 0.7F);
            solarShieldCooldown = 600;
            invulnerableTicks = 100;
        }
    }

    /**
     * Spends 20 energy. Every class_1309 other than this mob inside a box of 15 blocks around its
     * block position gets method_5639(8), a 100-tick field_5919 effect and 25 damage.
     */
    private void solarFlare() {
        if (!this.method_37908().method_8608() && this.field_6011.method_12789(SOLAR_ENERGY) >= 20) {
            this.field_6011.method_12778(SOLAR_ENERGY, this.field_6011.method_12789(SOLAR_ENERGY) - 20);
            this.method_5783(class_3417.field_14970, 2.5F, 0.3F);
            this.method_37908().method_8421(this, SOLAR_FLARE_FLAG);

            for (class_1309 target : this.method_37908()
                    .method_8390(class_1309.class,
                            new class_238(this.method_24515()).method_1014(15.0D),
                            e -> e != this)) {
                target.method_5639(8.0F);
                target.method_6092(new class_1293(class_1294.field_5919, 100, 0));
                target.method_5643(this.method_48923().method_48831(), 25.0F);
            }

            solarFlareCooldown = 300;
        }
    }

    /**
     * Ring radius is 10 + 2 × phase, so 14 in phase 2, at 24 points 15 degrees apart. Each point
     * fills empty cells from 2 below to 2 above the center's height and hurts entities in a box
     * grown by 1.5, 3 and 1.5.
     */
    private void hellfireRing() {
        if (!this.method_37908().method_8608()) {
            this.method_5783(class_3417.field_14588, 2.0F, 0.5F);
            this.method_37908().method_8421(this, HELLFIRE_RING_FLAG);

            class_2338 center = this.method_24515();
            int radius = 10 + phase * 2;

            for (int i = 0; i < 360; i += 15) {
                double rad = Math.toRadians(i);
                double x = center.method_10263() + Math.cos(rad) * radius;
                double z = center.method_10260() + Math.sin(rad) * radius;

                class_2338 pos = new class_2338((int)x, center.method_10264(), (int)z);
                for (int y = -2; y <= 2; y++) {
                    class_2338 firePos = pos.method_10086(y);
                    if (this.method_37908().method_8320(firePos).method_26215()) {
                        this.method_37908().method_8501(firePos, class_2246.field_10036.method_9564());
                    }
                }

                // The boxes around neighbouring points can overlap, so an entity between two
                // points is hit once for each point.
                this.method_37908().method_8333(this, new class_238(pos).method_1009(1.5D, 3.0D, 1.5D), e -> e instanceof class_1309)
                        .forEach(e -> {
                            ((class_1309)e).method_5643(this.method_48923().method_48794(), 15.0F);
                            ((class_1309)e).method_5639(5.0F);
                        });
            }

            hellfireRingCooldown = 450;
        }
    }

    /**
     * Spends 50 energy, sends status 45 and sets a 600-tick cooldown.
     */
    private void sunburst() {
        if (!this.method_37908().method_8608() && this.field_6011.method_12789(SOLAR_ENERGY) >= 50) {
            this.field_6011.method_12778(SOLAR_ENERGY, this.field_6011.method_12789(SOLAR_ENERGY) - 50);
            this.playSound(class_3417.field_15152, 3.0F, 0.1F);
            this.method_37908().method_8421(this, SUNBURST_FLAG);

            for (int i = 0; i < 8; i++) {
                double angle = i * (Math.PI / 4);
                class_243 dir = new class_243(Math.cos(angle), 0.2D, Math.sin(angle));
            }

            sunburstCooldown = 600;
        }
    }

    /**
     * Plays the sound at the mob's position in its method_5634 category, with null as the first
     * argument, and stays silent while method_5701() is true.
     */
    private void playSound(class_6880.class_6883<class_3414> sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.method_37908().method_60511(
                    null,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    sound,
                    this.method_5634(),
                    volume, pitch
            );
        }
    }
    private void summonMinions() {
        if (!this.method_37908().method_8608() && summonMinionCooldown <= 0) {
            int count = 3 + phase;
            for (int i = 0; i < count; i++) {
            }
            summonMinionCooldown = 400;
        }
    }

    /**
     * Needs a target. The target's block joins solarBeamAreas, and in phase 2 or higher so does
     * the block of every other class_1309 within 5 blocks of that target. The 250-tick cooldown is
     * only set when a target exists.
     */
    private void solarBeamAttack() {
        if (!this.method_37908().method_8608()) {
            class_1309 target = this.method_5968();
            if (target != null) {
                class_2338 targetPos = target.method_24515();
                solarBeamAreas.add(targetPos);

                this.method_5783(class_3417.field_14865, 1.8F, 0.5F);
                this.method_37908().method_8421(this, SOLAR_BEAM_FLAG);
                this.field_6011.method_12778(SOLAR_BEAM_ACTIVE, true);
                solarBeamCooldown = 250;

                if (phase >= 2) {
                    for (class_1309 nearby : this.method_37908().method_8390(
                            class_1309.class,
                            new class_238(targetPos).method_1014(5.0D),
                            e -> e != target && e != this)) {
                        solarBeamAreas.add(nearby.method_24515());
                    }
                }
            }
        }
    }

    /**
     * Launches the mob toward the target with speed 2.5 + 0.5 × phase, so 4.0 in phase 3, along
     * the normalized direction. heatChargeTick then lays blocks along the path.
     */
    private void heatChargeAttack() {
        if (!this.method_37908().method_8608()) {
            class_1309 target = this.method_5968();
            if (target != null) {
                class_243 direction = target.method_19538().method_1020(this.method_19538()).method_1029();
                this.method_18799(direction.method_1021(2.5D + phase * 0.5));
                this.field_6007 = true;

                this.method_37908().method_8421(this, HEAT_CHARGE_FLAG);
                this.method_5783(class_3417.field_14970, 2.2F, 0.3F);
                this.field_6011.method_12778(HEAT_CHARGE_ACTIVE, true);
                heatChargeCooldown = 350;

                // In phase 3 it also samples the next 10 blocks of the line at steps of 0.1 of its
                // length and fills each sampled cell where method_26215 is true.
                if (phase >= 3) {
                    class_243 start = this.method_19538();
                    class_243 end = start.method_1019(direction.method_1021(10.0D));
                    for (double t = 0; t <= 1.0; t += 0.1) {
                        class_243 point = start.method_35590(end, t);
                        class_2338 pos = new class_2338((int)point.field_1352, (int)point.field_1351, (int)point.field_1350);
                        if (this.method_37908().method_8320(pos).method_26215()) {
                            this.method_37908().method_8501(pos, class_2246.field_10036.method_9564());
                        }
                    }
                }
            }
        }
    }

    /**
     * Hits players whose squared distance is under 400, that is within 20 blocks. method_5639 gets
     * 12 + 2 × phase, the field_5920 effect has amplifier phase, and phase 3 adds 200 ticks of
     * field_5909 at amplifier 1.
     */
    private void fireStorm() {
        if (!this.method_37908().method_8608()) {
            this.method_5783(class_3417.field_14970, 2.5F, 0.3F);

            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 400.0D) {
                    player.method_5639(12 + phase * 2);
                    player.method_6092(new class_1293(class_1294.field_5920, 150, phase));
                    if (phase >= 3) {
                        player.method_6092(new class_1293(class_1294.field_5909, 200, 1));
                    }
                }
            }

            this.method_37908().method_8421(this, FIRE_STORM_FLAG);
            fireStormCooldown = 250;
        }
    }

    /**
     * Sets the 350-tick cooldown whether or not a target exists.
     */
    private void meteorShower() {
        if (!this.method_37908().method_8608()) {
            this.method_5783(class_3417.field_15231, 2.2F, 0.2F);

            class_1309 target = this.method_5968();
            if (target != null) {
                for (int i = 0; i < 5 + phase * 2; i++) {
                    class_2338 spawnPos = target.method_24515().method_10069(
                            this.field_5974.method_43048(20) - 10,
                            25,
                            this.field_5974.method_43048(20) - 10
                    );
                }

                if (phase >= 3) {
                    for (int i = 0; i < 3; i++) {
                        class_2338 spawnPos = target.method_24515().method_10069(
                                this.field_5974.method_43048(5) - 2,
                                25,
                                this.field_5974.method_43048(5) - 2
                        );
                    }
                }
            }
            meteorShowerCooldown = 350;
        }
    }

    /**
     * Players are hit when their squared distance is below 100 + 20 × phase: 120 in phase 1, about
     * 11 blocks, and 160 in phase 3, about 12.6 blocks. Damage is 20 + 5 × phase.
     */
    private void heatWave() {
        if (!this.method_37908().method_8608()) {
            this.method_5783(class_3417.field_15102, 1.8F, 0.3F);

            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 100 + phase * 20) {
                    player.method_5643(this.method_48923().method_48794(), 20.0F + phase * 5);
                    player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                    if (phase >= 2) {
                        player.method_6092(new class_1293(class_1294.field_5911, 200, 1));
                    }
                }
            }

            class_2338 center = this.method_24515();
            int radius = 5 + phase;
            // This loop covers a full square, not a disc, one block below the mob's feet. In phase
            // 1 that is 11 × 11 = 121 cells, and each is filled only if it is empty and the block
            // beneath passes method_26212.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = center.method_10069(x, -1, z);
                    if (this.method_37908().method_8320(pos).method_26215() &&
                            this.method_37908().method_8320(pos.method_10074()).method_26212(this.method_37908(), pos.method_10074())) {
                        this.method_37908().method_8501(pos, class_2246.field_10036.method_9564());
                    }
                }
            }

            heatWaveCooldown = 180;
        }
    }

    /**
     * Starts the 120-tick storm and raises the field_23719 and field_23721 bases to 2.0 and 100.
     * solarStormTick sets them back to the current phase's values when the storm ends.
     */
    private void solarApocalypse() {
        if (!this.method_37908().method_8608()) {
            isEnraged = true;
            solarStormTimer = 120;
            this.method_5783(class_3417.field_14671, 3.5F, 0.3F);
            this.method_37908().method_8421(this, SOLAR_APOCALYPSE_START_FLAG);

            Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(2.0D);
            Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(100.0D);

            if (phase >= 3) {
                for (int i = 0; i < 50; i++) {
                    class_2338 spawnPos = this.method_24515().method_10069(
                            this.field_5974.method_43048(50) - 25,
                            30,
                            this.field_5974.method_43048(50) - 25
                    );
                }
            }
        }
    }

    private static class HeatChargeGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public HeatChargeGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // method_5858 is a squared distance, so more than 16 means more than 4 blocks away.
            // This stops the charge at close range.
            return herald.heatChargeCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.method_5968().method_5858(herald) > 16.0D &&
                    herald.field_5974.method_43057() < 0.2f;
        }

        @Override
        public void method_6269() {
            herald.heatChargeAttack();
        }
    }

    private static class SolarApocalypseGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SolarApocalypseGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Starts below 15% of method_6063(): with a maximum of 300 that means below 45. Once a
            // storm has ended it can start again, because isEnraged is false by then.
            return !herald.isEnraged &&
                    herald.method_6032() < herald.method_6063() * 0.15f;
        }

        @Override
        public void method_6269() {
            herald.solarApocalypse();
        }
    }

    private static class SolarShieldGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SolarShieldGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Needs 30 energy, health below half of method_6063() and a 0.3 roll, besides the
            // cooldown.
            return herald.solarShieldCooldown <= 0 &&
                    herald.field_6011.method_12789(SOLAR_ENERGY) >= 30 &&
                    herald.method_6032() < herald.method_6063() * 0.5f &&
                    herald.field_5974.method_43057() < 0.3f;
        }

        @Override
        public void method_6269() {
            herald.solarShield();
        }
    }

    private static class SolarFlareGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SolarFlareGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Needs at least the 20 energy the flare spends and a 0.25 roll.
            return herald.solarFlareCooldown <= 0 &&
                    herald.field_6011.method_12789(SOLAR_ENERGY) >= 20 &&
                    herald.field_5974.method_43057() < 0.25f;
        }

        @Override
        public void method_6269() {
            herald.solarFlare();
        }
    }

    private static class HellfireRingGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public HellfireRingGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Only the cooldown and a 0.2 roll gate the ring; no target is needed.
            return herald.hellfireRingCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.2f;
        }

        @Override
        public void method_6269() {
            herald.hellfireRing();
        }
    }

    private static class SunburstGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SunburstGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Needs at least the 50 energy the sunburst spends and a 0.15 roll.
            return herald.sunburstCooldown <= 0 &&
                    herald.field_6011.method_12789(SOLAR_ENERGY) >= 50 &&
                    herald.field_5974.method_43057() < 0.15f;
        }

        @Override
        public void method_6269() {
            herald.sunburst();
        }
    }

    private static class SummonMinionGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SummonMinionGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Only the cooldown and a 0.1 roll gate this.
            return herald.summonMinionCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.1f;
        }

        @Override
        public void method_6269() {
            herald.summonMinions();
        }
    }

    private static class GroundMeltGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public GroundMeltGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // Needs a target, because the melt centers on it. The chance per check is 0.15 ×
            // phase, so 0.45 in phase 3.
            return herald.groundMeltCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.15f * herald.phase;
        }

        @Override
        public void method_6269() {
            herald.groundMelt();
        }
    }

    private static class SummonBlazeGoal extends class_1352 {
        private final SummerHeraldEntity herald;

        public SummonBlazeGoal(SummerHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            // The chance per check is 0.1 × phase; no target is needed.
            return herald.blazeSummonCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.1f * herald.phase;
        }

        @Override
        public void method_6269() {
            herald.summonBlazes();
        }
    }

    /**
     * On the receiving side this follows status bytes 10 and 11.
     */
    public int getPhase() {
        return phase;
    }

    /**
     * Reads the tracked value, so it gives the same 0 to 100 energy on either side.
     */
    public int getSolarEnergy() {
        return this.field_6011.method_12789(SOLAR_ENERGY);
    }

    /**
     * Five passes, each spawning one particle within a spread of 2. When isInFireForm is true each
     * pass adds another, plus a third in phase 3.
     */
    private void spawnAmbientParticles() {
        for (int i = 0; i < 5; i++) {
            this.method_37908().method_8406(class_2398.field_11240,
                    this.method_23322(2.0),
                    this.method_23319(),
                    this.method_23325(2.0),
                    (this.field_5974.method_43058() - 0.5) * 0.2,
                    0.1,
                    (this.field_5974.method_43058() - 0.5) * 0.2);

            if (isInFireForm) {
                this.method_37908().method_8406(class_2398.field_11239,
                        this.method_23322(1.5),
                        this.method_23319(),
                        this.method_23325(1.5),
                        0.0, 0.1, 0.0);

                if (phase >= 3) {
                    this.method_37908().method_8406(class_2398.field_22246,
                            this.method_23322(1.0),
                            this.method_23319(),
                            this.method_23325(1.0),
                            (this.field_5974.method_43058() - 0.5) * 0.1,
                            0.05,
                            (this.field_5974.method_43058() - 0.5) * 0.1);
                }
            }
        }
    }

    /**
     * Moves at most one phase per call and only after the cooldown. With a maximum of 300, health
     * 190 gives 0.633 and moves phase 1 to 2. Health 95 gives 0.317, and phase 3 follows no sooner
     * than 200 ticks later.
     */
    private void checkPhaseTransition() {
        if (phaseTransitionCooldown <= 0 && !this.method_37908().method_8608()) {
            float healthRatio = this.method_6032() / this.method_6063();

            if (phase == 1 && healthRatio < 0.66f) {
                transitionToPhase2();
            } else if (phase == 2 && healthRatio < 0.33f) {
                transitionToPhase3();
            }
        }
    }

    /**
     * Sets the phase, then the field_23719 and field_23721 bases of 1.2 and 70, and a 100-tick
     * field_5907 effect at amplifier 1 on itself. Status 10 carries the new phase to the other
     * side.
     */
    private void transitionToPhase2() {
        phase = 2;
        phaseTransitionCooldown = 200;
        this.method_37908().method_8421(this, PHASE2_TRANSITION_FLAG);
        this.method_5783(class_3417.field_14671, 2.5F, 0.5F);
        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(1.2D);
        Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(70.0D);
        this.method_6092(new class_1293(class_1294.field_5907, 100, 1));
        for (int i = 0; i < 100; i++) {
            this.method_37908().method_8406(class_2398.field_11240,
                    this.method_23322(3.0),
                    this.method_23319(),
                    this.method_23325(3.0),
                    (this.field_5974.method_43058() - 0.5) * 0.8,
                    0.3,
                    (this.field_5974.method_43058() - 0.5) * 0.8);
        }
    }

    /**
     * Like the phase-2 change, but the bases are 1.5 and 90 and the field_5907 amplifier is 2. It
     * adds a 1000-tick field_5918 effect and sets isInFireForm, which stays set.
     */
    private void transitionToPhase3() {
        phase = 3;
        phaseTransitionCooldown = 200;
        isInFireForm = true;
        this.method_37908().method_8421(this, PHASE3_TRANSITION_FLAG);
        this.method_5783(class_3417.field_14792, 3.0F, 0.3F);

        Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(1.5D);
        Objects.requireNonNull(this.method_5996(class_5134.field_23721)).method_6192(90.0D);
        this.method_6092(new class_1293(class_1294.field_5907, 100, 2));
        this.method_6092(new class_1293(class_1294.field_5918, 1000, 0));
        for (int i = 0; i < 200; i++) {
            this.method_37908().method_8406(class_2398.field_11239,
                    this.method_23322(5.0),
                    this.method_23319(),
                    this.method_23325(5.0),
                    (this.field_5974.method_43058() - 0.5) * 0.5,
                    0.2,
                    (this.field_5974.method_43058() - 0.5) * 0.5);
        }
    }
}
