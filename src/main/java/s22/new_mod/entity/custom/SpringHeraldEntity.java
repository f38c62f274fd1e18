/*
 * Runs a boss mob whose behaviour is spread over per-tick countdown fields, a set of nested goal
 * classes, and an overridden method_5711 that turns status bytes into particle bursts. Goals
 * registered in method_5959 test those shared counters and the current target. They then call
 * private attack methods that reset the counters, spawn bees, place and later remove blocks, or
 * apply effects to nearby players. The overridden method_5643 also fires some of these attacks
 * when the mob is hit. method_5773 counts every field down, updates the boss bar and music, moves
 * through three phases by health fraction, and drives the dying sequence. A hit that would leave 1
 * or less starts a 100-tick dying sequence that ends in a flower field and final removal.
 */
package s22.new_mod.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1259;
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
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2756;
import net.minecraft.class_2770;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4466;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_8111;
import net.minecraft.class_9381;

import s22.new_mod.datagen.ModAdvancementProvider;
import s22.new_mod.sound.ModSoundEvents;

public class SpringHeraldEntity extends class_1588 {
    /**
     * Created in the constructor with the name from method_5476. method_5773 sets its fraction
     * each tick on the side where field_9236 is false, and method_5837 and method_5742 add and
     * remove players.
     */
    private final class_3213 bossBar;
    /**
     * Compared as a square, so 128 gives 16384.
     */
    private static final int MUSIC_RANGE = 128;

    public class_3213 getServerBossBar() {
        return this.bossBar;
    }
    /**
     * Set to true after playAlphaMusic runs, even when no player was within range. method_5773
     * combines it with the range test to decide between starting and stopping the music.
     */
    private boolean isMusicPlaying = false;
    /**
     * While this is positive, method_5773 skips the range test entirely and only counts down.
     * stopAlphaMusic sets it to 6000, so the music cannot restart for 6000 ticks after it stops.
     */
    private int musicCooldown = 0;
    private static final class_2960 ALPHA_MUSIC = class_2960.method_60654("new-mod:music/alpha");
    private final class_2396<class_9381> type = null;
    private final int color = 0;
    private boolean isDyingAnimation = false;
    /**
     * honeyTrap sets this and method_5773 counts it down. HoneyTrapGoal fires only at zero, so a
     * trap comes at most once per 600 ticks, and the cleanup point in method_5773 falls at 600 -
     * 400 = 200 remaining.
     */
    private static final int HONEY_TRAP_COOLDOWN = 600;
    private static final int HONEY_TRAP_DURATION = 400;
    private static final int MAX_HONEY_TRAP_BEES = 8;
    private int honeyTrapCooldown = 0;
    /**
     * Holds the positions this mob turned into field_21212. Only the field_9236-false branch of
     * honeyTrap fills it, so on the other side it stays empty and clearHoneyTraps finds nothing
     * there.
     */
    private List<class_2338> honeyTrapBlocks = new ArrayList<>();
    /**
     * deathAnimationTick divides the remaining ticks by this value to get a progress running from
     * 1 down to 0, which picks the stage.
     */
    private static final int DEATH_ANIMATION_DURATION = 100;
    private static final int FLOWER_BURST_RADIUS = 30;
    private static final float FLOWER_SPAWN_CHANCE = 0.8f;
    private static final int BEE_SUMMON_COOLDOWN = 400;
    private static final int BEE_SUMMON_DURATION = 600;
    private static final int MAX_BEES_PER_SUMMON = 5;
    private int beeSummonCooldown = 0;
    /**
     * Holds bees spawned by honeyTrap and summonAngryBees. method_5773 drops entries whose
     * method_5805 is false each tick, and method_6078 calls method_31472 on the rest and then
     * empties the list.
     */
    private List<class_4466> summonedBees = new ArrayList<>();
    private static final float HEAL_PERCENTAGE = 0.35f;
    private static final int HEAL_COOLDOWN = 300;
    private static final double BONE_MEAL_CHANCE = 0.7;
    private static final int PARTICLE_BURST_COUNT = 300;
    /**
     * checkPhaseTransition returns early at this value, so currentPhase only takes 1, 2 or 3.
     */
    private static final int MAX_PHASE = 3;
    private static final int SEASONAL_SHIFT_COOLDOWN = 600;
    private static final int PETAL_STORM_COOLDOWN = 400;
    private static final int LIFE_BLOOM_COOLDOWN = 500;
    private int healCooldown = 0;
    private int lastHurtTime = 0;
    private int shieldCooldown = 0;
    private boolean hasShield = false;
    private boolean provoked = false;
    private int pollenCooldown = 0;
    private int bloomCooldown = 0;
    private int flowerSpawnCooldown = 0;
    private boolean isDying = false;
    private int deathAnimationTicks = 0;
    private class_1937 world;
    /**
     * Starts at 1 and goes up by one per advancePhase call. Bee counts, bee attributes, honey trap
     * eligibility and the hit-triggered attacks all scale with it or are gated on it.
     */
    private int currentPhase = 1;
    private int seasonalShiftCooldown = 0;
    private int petalStormCooldown = 0;
    private int lifeBloomCooldown = 0;
    /**
     * While this is true, method_5773 counts seasonalShiftDuration down and applies season effects
     * each tick, and method_5643 scales some incoming amounts by season.
     */
    private boolean isSeasonalShiftActive = false;
    private int seasonalShiftDuration = 0;


    /**
     * Sends ModSoundEvents.ALPHA through method_56078 to each player from method_18456 whose
     * squared distance is within range. Players who come into range later hear it only after a
     * stop and a restart, because method_5773 calls this only while isMusicPlaying is false.
     */
    private void playAlphaMusic() {
        if (!this.method_37908().field_9236) {
            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) <= (MUSIC_RANGE * MUSIC_RANGE)) {
                    player.method_56078(ModSoundEvents.ALPHA);
                }
            }
            isMusicPlaying = true;
        }
    }

    /**
     * Does nothing unless isMusicPlaying is true. Builds a class_2770 for the new-mod/alpha id in
     * category field_15253 and sends it to every class_3222 in the world, not only those in range,
     * then starts the 6000-tick pause.
     */
    private void stopAlphaMusic() {
        if (!this.method_37908().field_9236 && isMusicPlaying) {
            for (class_1657 player : this.method_37908().method_18456()) {
                if (player instanceof class_3222 serverPlayer) {
                    class_2770 stopPacket = new class_2770(
                            class_2960.method_60655("new-mod", "alpha"),
                            class_3419.field_15253
                    );
                    serverPlayer.field_13987.method_52391(stopPacket, null);
                }
            }
            isMusicPlaying = false;
            musicCooldown = 6000;
        }
    }

    /**
     * Spawns up to eight bees around the mob. Only if the target is a class_1657 does it also wall
     * the target in with field_21212 and apply an effect. HoneyTrapGoal starts this only in phase
     * 2 or 3, so the bee attributes become 80 and 12 in phase 2 and 120 and 18 in phase 3 (40 and
     * 6 times currentPhase).
     */
    private void honeyTrap() {
        if (!this.method_37908().field_9236) {
            // The cooldown is reset first so that method_5773 starts counting toward the 200 mark
            // where the trap is cleared.
            honeyTrapCooldown = HONEY_TRAP_COOLDOWN;
            this.method_5783(class_3417.field_20612, 2.0f, 0.5f);
            this.method_5783(class_3417.field_21070, 1.5f, 0.7f);
            for (int i = 0; i < MAX_HONEY_TRAP_BEES; i++) {
                // method_5883 can return null. That bee is then skipped, so fewer than eight may
                // appear.
                class_4466 bee = class_1299.field_20346.method_5883(this.method_37908());
                if (bee != null) {
                    // Each bee is placed within plus or minus 2.5 blocks on x and z (a random 0 to
                    // 1, minus 0.5, times 5), one block above the mob, with a random yaw.
                    bee.method_5808(
                            this.method_23317() + (this.field_5974.method_43058() - 0.5) * 5,
                            this.method_23318() + 1,
                            this.method_23321() + (this.field_5974.method_43058() - 0.5) * 5,
                            this.field_5974.method_43057() * 360,
                            0.0f
                    );
                    bee.method_5996(class_5134.field_23716).method_6192(40.0 * currentPhase);
                    bee.method_5996(class_5134.field_23721).method_6192(6.0 * currentPhase);
                    // Runs after the field_23716 base is raised, so the value taken from
                    // method_6063 is already the new maximum.
                    bee.method_6033(bee.method_6063());
                    bee.method_29514(1600);
                    // Without a target the bees still spawn, just with no method_29513 or
                    // method_5980 applied.
                    if (this.method_5968() != null) {
                        bee.method_29513(this.method_5968().method_5667());
                        bee.method_5980(this.method_5968());
                    }
                    bee.method_6092(new class_1293(class_1294.field_5907, 400, 2));
                    bee.method_6092(new class_1293(class_1294.field_5910, 400, currentPhase));
                    this.method_37908().method_8649(bee);
                    // The bee is recorded so that method_6078 can remove it and the phase-3 upkeep
                    // in method_5773 can reach it.
                    summonedBees.add(bee);
                }
            }
            if (this.method_5968() != null && this.method_5968() instanceof class_1657) {
                class_1657 target = (class_1657) this.method_5968();
                class_2338 center = target.method_24515();
                // Any earlier trap is removed before building, so honeyTrapBlocks only ever holds
                // the current ring.
                clearHoneyTraps();
                // The loops cover a 5x5 area, but only cells with |x| or |z| equal to 2 pass,
                // giving the 16 border columns. y runs 0 to 3 but only 0 to 2 pass, so at most 48
                // blocks are placed.
                for (int x = -2; x <= 2; x++) {
                    for (int y = 0; y <= 3; y++) {
                        for (int z = -2; z <= 2; z++) {
                            if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                                if (y <= 2) {
                                    class_2338 pos = center.method_10069(x, y, z);
                                    // Only positions where method_26215 holds are replaced and
                                    // recorded, so clearing later never removes blocks that were
                                    // there before.
                                    if (this.method_37908().method_8320(pos).method_26215()) {
                                        this.method_37908().method_8501(pos, class_2246.field_21212.method_9564());
                                        honeyTrapBlocks.add(pos);
                                        // Roughly 30% of the placed blocks get one particle each.
                                        if (field_5974.method_43057() < 0.3f) {
                                            ((class_3218) this.method_37908()).method_14199(
                                                    class_2398.field_20535,
                                                    pos.method_10263() + 0.5,
                                                    pos.method_10264() + 0.5,
                                                    pos.method_10260() + 0.5,
                                                    0, 0, 0.1, 0, 1.0
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The 400-tick effect matches HONEY_TRAP_DURATION, the time the walls stand before
                // method_5773 clears them.
                target.method_6092(new class_1293(class_1294.field_5909, 400, 3));
                target.method_5783(class_3417.field_21075, 1.5f, 0.8f);
            }
            // Status 47 drives the honey burst in method_5711, which also draws particles around
            // the target when the receiving side knows it.
            this.method_37908().method_8421(this, (byte) 47);
        }
    }

    /**
     * Breaks each recorded position through method_22352 with false, but only if it still holds
     * field_21212; positions changed since then are left alone. The list is emptied either way.
     * The class_3218 cast runs only inside that check, and the list is only ever filled on the
     * field_9236-false side.
     */
    private void clearHoneyTraps() {
        for (class_2338 pos : honeyTrapBlocks) {
            if (this.method_37908().method_8320(pos).method_27852(class_2246.field_21212)) {
                this.method_37908().method_22352(pos, false);
                ((class_3218) this.method_37908()).method_14199(
                        class_2398.field_11204,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5,
                        0, 0, 0.1, 0, 1.0
                );
            }
        }
        honeyTrapBlocks.clear();
    }

    /**
     * Starts the dying sequence instead of ending the mob at once. After super runs, the
     * field_9236-false side stops the music and triggers the advancement for a class_3222. It then
     * sets isDying with 100 ticks, removes all live summoned bees and sends status 40. method_5643
     * calls this when a hit would leave 1 or less.
     */
    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);

        if (!this.method_37908().field_9236) {
            stopAlphaMusic();
            // method_5526 is checked first, so when both calls resolve to a class_3222, only that
            // player is triggered.
            if (damageSource.method_5526() instanceof class_3222 player) {
                ModAdvancementProvider.SPRING_HERALD_KILLED.trigger(player);
            } else if (damageSource.method_5529() instanceof class_3222 attackerPlayer) {
                ModAdvancementProvider.SPRING_HERALD_KILLED.trigger(attackerPlayer);
            }

            // From here on, method_5773 runs deathAnimationTick every tick and returns early, and
            // method_5643 refuses further hits.
            this.isDying = true;
            this.deathAnimationTicks = DEATH_ANIMATION_DURATION;
            this.method_5977(true);
            this.method_5684(true);

            // Убиваем всех пчел
            for (class_4466 bee : summonedBees) {
                if (bee.method_5805()) {
                    bee.method_31472();
                }
            }
            summonedBees.clear();

            this.method_5783(class_3417.field_20602, 2.0f, 0.3f);
            this.method_5783(class_3417.field_42556, 1.5f, 0.5f);
            this.method_37908().method_8421(this, (byte) 40);
        }
    }

    public boolean isBoss() {
        return true;
    }

    public boolean canUsePortals() {
        return false;
    }

    /**
     * Adds the player to bossBar on top of the super behaviour. method_5742 removes them again, so
     * the bar's player set follows these two calls.
     */
    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        this.getServerBossBar().method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.getServerBossBar().method_14089(player);
    }

    /**
     * Counts the remaining ticks down and picks one of three stages by progress = remaining / 100,
     * each stage rising and spinning faster. Trace: the first call gives 99 / 100 = 0.99.
     * Remaining 99 to 61 is stage one (61 / 100 = 0.61 > 0.6), 60 to 31 is stage two, and 30 to 0
     * is stage three. At 0, finalizeDeath runs.
     */
    private void deathAnimationTick() {
        deathAnimationTicks--;
        float progress = (float) deathAnimationTicks / DEATH_ANIMATION_DURATION;

        if (progress > 0.6f) {
            // The rise grows as progress falls: 0.1 * (1 - 0.99) = 0.001 on the first tick and
            // 0.039 at 0.61. The yaw gains 1 degree per tick.
            float riseSpeed = 0.1f * (1.0f - progress);
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 1.0f);

            // Status 41 goes out every fifth value of field_6012, and only from the
            // field_9236-false side.
            if (!this.method_37908().field_9236 && this.field_6012 % 5 == 0) {
                this.method_37908().method_8421(this, (byte) 41);
            }
        }
        else if (progress > 0.3f) {
            // Stage two rises from 0.3 * 0.4 = 0.12 at progress 0.6 to about 0.207 at 0.31. It
            // sends status 42 every tick and 43 every tenth tick.
            float riseSpeed = 0.3f * (1.0f - progress);
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 3.0f);
            this.method_36457(this.method_36455() + 1.5f);

            if (!this.method_37908().field_9236) {
                this.method_37908().method_8421(this, (byte) 42);
                if (this.field_6012 % 10 == 0) {
                    this.method_37908().method_8421(this, (byte) 43);
                }
            }
        }
        else {
            // Stage three climbs from 0.5 * 0.7 = 0.35 at remaining 30 up to 0.5 at 0. It sends
            // status 44 every tick and 45 every third tick.
            float riseSpeed = 0.5f * (1.0f - progress);
            this.method_18800(0, riseSpeed, 0);
            this.method_36456(this.method_36454() + 8.0f);
            this.method_36457(this.method_36455() + 3.0f);

            if (!this.method_37908().field_9236) {
                this.method_37908().method_8421(this, (byte) 44);

                if (this.field_6012 % 3 == 0) {
                    this.method_37908().method_8421(this, (byte) 45);
                }

                if (deathAnimationTicks == DEATH_ANIMATION_DURATION - 40) {
                    this.method_5783(class_3417.field_14671, 2.0f, 0.5f);
                    this.method_5783(class_3417.field_14792, 1.5f, 0.7f);
                }
            }
        }

        if (deathAnimationTicks <= 0) {
            finalizeDeath();
        }
    }

    /**
     * Clears isDying and the method_5684 flag first. On the field_9236-false side it then sends
     * status 46, lays out the flower field, plays three sounds, calls super.method_6078 with the
     * source from method_48923().method_48830(), and calls method_31472. Calling super bypasses
     * this class's method_6078 override, so the dying sequence does not start again.
     */
    private void finalizeDeath() {
        isDying = false;
        this.method_5684(false);

        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 46);
            spawnFlowerField();
            this.playSound(class_3417.field_15152, 3.0f, 0.3f);
            this.method_5783(class_3417.field_14773, 1.5f, 1.0f);
            this.method_5783(class_3417.field_14865, 2.0f, 0.5f);
            super.method_6078(this.method_48923().method_48830());
            this.method_31472();
        }
    }

    /**
     * Scans a disc of radius 30 (x*x + z*z <= 900, about 2,800 columns) over 21 heights from -10
     * to +10 around the mob's block position, about 59,000 checks in all. A position qualifies
     * when it is air and the block below passes method_26212. The center gets field_10606; every
     * other qualifying spot gets a random flower with an 80% chance. The scan ends with 30
     * field_20537 particles above the center.
     */
    private void spawnFlowerField() {
        class_2338 center = this.method_24515();
        int radius = FLOWER_BURST_RADIUS;

        // pos equals center only at offset (0, 0, 0), so at most one field_10606 is placed.
        boolean witherRosePlaced = false;

        // The second value is the block height, not a weight. Each of the 16 entries is picked
        // with the same 1/16 chance, so a quarter of picks take the two-block path.
        Object[][] flowerTypes = {
                {class_2246.field_10449, 1},
                {class_2246.field_10182, 1},
                {class_2246.field_10086, 1},
                {class_2246.field_10226, 1},
                {class_2246.field_10573, 1},
                {class_2246.field_10270, 1},
                {class_2246.field_10048, 1},
                {class_2246.field_10156, 1},
                {class_2246.field_10315, 1},
                {class_2246.field_10554, 1},
                {class_2246.field_9995, 1},
                {class_2246.field_10548, 1},
                {class_2246.field_10583, 2},
                {class_2246.field_10378, 2},
                {class_2246.field_10430, 2},
                {class_2246.field_10003, 2}
        };

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius) {
                    for (int yOffset = -10; yOffset <= 10; yOffset++) {
                        class_2338 pos = center.method_10069(x, yOffset, z);
                        class_2338 below = pos.method_10074();

                        if (this.method_37908().method_8320(pos).method_26215() &&
                                this.method_37908().method_8320(below).method_26212(this.method_37908(), below)) {

                            if (pos.equals(center) && !witherRosePlaced) {
                                this.method_37908().method_8501(pos, class_2246.field_10606.method_9564());
                                witherRosePlaced = true;
                            }
                            else if (this.field_5974.method_43057() < FLOWER_SPAWN_CHANCE) {
                                Object[] flowerData = flowerTypes[this.field_5974.method_43048(flowerTypes.length)];
                                class_2248 flower = (class_2248) flowerData[0];
                                int height = (int) flowerData[1];

                                // Two-tall entries also need air above, or nothing is placed at
                                // this position. The lower half gets field_12607 and the upper
                                // half field_12609 of field_10929. The next height step then finds
                                // the upper half no longer air and skips it.
                                if (height == 1) {
                                    this.method_37908().method_8501(pos, flower.method_9564());
                                } else {
                                    class_2338 topPos = pos.method_10084();
                                    if (this.method_37908().method_8320(topPos).method_26215()) {
                                        this.method_37908().method_8501(pos,
                                                flower.method_9564().method_11657(class_2320.field_10929, class_2756.field_12607));
                                        this.method_37908().method_8501(topPos,
                                                flower.method_9564().method_11657(class_2320.field_10929, class_2756.field_12609));
                                    }
                                }

                                if (this.field_5974.method_43057() < 0.3f) {
                                    ((class_3218) this.method_37908()).method_14199(
                                            class_2398.field_11211,
                                            pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                            0, 0, 0.1, 0, 1.0
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // 30 particles at the center with random sideways speed within plus or minus 0.25 and
        // upward speed from 0 to 0.3.
        for (int i = 0; i < 30; i++) {
            ((class_3218) this.method_37908()).method_14199(
                    class_2398.field_20537,
                    center.method_10263() + 0.5, center.method_10264() + 1.0, center.method_10260() + 0.5,
                    0, (this.field_5974.method_43058() - 0.5) * 0.5,
                    this.field_5974.method_43058() * 0.3,
                    (this.field_5974.method_43058() - 0.5) * 0.5, 1.0
            );
        }
    }

    /**
     * Spawns 2, 3 or 5 bees for phases 1, 2 and 3, within plus or minus 1.5 blocks. Attributes
     * scale with phase: phase 1 gives 30 and 4 plus 0.5 on field_23719, and phase 3 gives 90, 12
     * and 0.7. It is called from SummonBeesGoal and also from method_5643 on a 20% roll, in both
     * cases only when beeSummonCooldown is 0 or less.
     */
    private void summonAngryBees() {
        if (!this.method_37908().field_9236) {
            beeSummonCooldown = BEE_SUMMON_COOLDOWN; // 20 секунд

            this.method_5783(class_3417.field_20605, 1.5f, 0.6f);
            this.method_5783(class_3417.field_20610, 1.8f, 0.4f);

            int beeCount = this.currentPhase == 1 ? 2 :
                    this.currentPhase == 2 ? 3 : 5;

            for (int i = 0; i < beeCount; i++) {
                // A null from method_5883 skips that bee, so the count above is an upper bound.
                class_4466 bee = class_1299.field_20346.method_5883(this.method_37908());
                if (bee != null) {
                    bee.method_5808(
                            this.method_23317() + (this.field_5974.method_43058() - 0.5) * 3,
                            this.method_23318() + 1,
                            this.method_23321() + (this.field_5974.method_43058() - 0.5) * 3,
                            this.field_5974.method_43057() * 360,
                            0.0f
                    );
                    bee.method_5996(class_5134.field_23716).method_6192(30.0 * currentPhase);
                    bee.method_5996(class_5134.field_23721).method_6192(4.0 * currentPhase);
                    bee.method_5996(class_5134.field_23719).method_6192(0.4 + 0.1 * currentPhase);
                    bee.method_6033(bee.method_6063());
                    bee.method_29514(1200);

                    if (this.method_5968() != null) {
                        bee.method_29513(this.method_5968().method_5667());
                        bee.method_5980(this.method_5968());
                    }

                    bee.method_6092(new class_1293(class_1294.field_5907, 600, 1));
                    // The amplifier currentPhase - 1 gives 0, 1 or 2, one step below the value
                    // honeyTrap uses.
                    bee.method_6092(new class_1293(class_1294.field_5910, 600, currentPhase - 1));

                    this.method_37908().method_8649(bee);
                    this.summonedBees.add(bee);
                    // Status 39 is sent once per spawned bee, so a phase-3 summon triggers five
                    // bursts of 50 particles in method_5711.
                    this.method_37908().method_8421(this, (byte) 39);
                }
            }

            // Dead bees are pruned here as well as in method_5773.
            this.summonedBees.removeIf(bee -> !bee.method_5805());
        }
    }

    /**
     * seasonalShift steps through these values in declared order and wraps from WINTER back to
     * SPRING. The ordinal also selects status 32 to 35.
     */
    private enum Season {
        SPRING, SUMMER, AUTUMN, WINTER
    }

    /**
     * Starts at SPRING, so the first shift goes to SUMMER and SPRING returns only on the fourth
     * shift.
     */
    private Season currentSeason = Season.SPRING;

    /**
     * Keeps the class_1366 melee behaviour but nudges vertical velocity on each method_6268 call,
     * before the parent logic runs. Below target Y + 1 it adds 0.02, above target Y + 3 it adds
     * -0.01, and in between it adds nothing. For a target at Y 64, the mob climbs while below 65
     * and sinks while above 67.
     */
    private static class FlyingMeleeAttackGoal extends class_1366 {
        public FlyingMeleeAttackGoal(SpringHeraldEntity mob) {
            super(mob, 1.0D, false);
        }

        @Override
        public void method_6268() {
            class_1309 target = this.field_6503.method_5968();
            if (target != null) {
                double targetY = target.method_23318() + 1;
                double currentY = this.field_6503.method_23318();

                if (currentY < targetY) {
                    this.field_6503.method_5762(0, 0.02, 0);
                } else if (currentY > targetY + 2) {
                    this.field_6503.method_5762(0, -0.01, 0);
                }
            }

            super.method_6268();
        }
    }

    /**
     * Starts from class_1588.method_26918 and overrides eight attributes. The 1500 on field_23716
     * is the maximum that the heal and phase arithmetic work from. advancePhase later replaces the
     * bases of field_23721, field_23719 and field_23724.
     */
    public static class_5132.class_5133 createSpringHeraldAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 1500.0D)
                .method_26868(class_5134.field_23719, 0.85D)
                .method_26868(class_5134.field_23720, 1.0D)
                .method_26868(class_5134.field_23721, 50.0D)
                .method_26868(class_5134.field_23724, 15.0D)
                .method_26868(class_5134.field_23718, 0.8D)
                .method_26868(class_5134.field_23717, 128.0D)
                .method_26868(class_5134.field_23722, 1.5D);
    }

    /**
     * Priority numbers, not the order of the calls, rank these goals. SummonBeesGoal and
     * HoneyTrapGoal are added first but carry 13 and 14, the largest numbers. field_6185 gets two
     * target goals: class_1399 at 1, and a class_1400 for class_1657 at 2.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(13, new SummonBeesGoal(this));
        this.field_6201.method_6277(1, new class_1395(this, 1.2));
        this.field_6201.method_6277(2, new FlyingMeleeAttackGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(14, new HoneyTrapGoal(this));
        this.field_6201.method_6277(5, new PollenStormGoal(this));
        this.field_6201.method_6277(6, new NatureHealGoal(this));
        this.field_6201.method_6277(7, new BloomExplosionGoal(this));
        this.field_6201.method_6277(8, new FlowerTrailGoal(this));
        this.field_6201.method_6277(9, new ShieldGoal(this));
        this.field_6201.method_6277(10, new SeasonalShiftGoal(this));
        this.field_6201.method_6277(11, new PetalStormGoal(this));
        this.field_6201.method_6277(12, new LifeBloomGoal(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Starts only on a tick where field_6012 is a multiple of 20, method_24828 is false and a 2%
     * roll passes. The action then calls spawnFlowerTrail once.
     */
    private static class FlowerTrailGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public FlowerTrailGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.field_5974.method_43057() < 0.02f &&
                    !herald.method_24828() &&
                    herald.field_6012 % 20 == 0;
        }

        @Override
        public void method_6269() {
            herald.spawnFlowerTrail();
        }
    }

    /**
     * flowerSpawnCooldown is set to 10 after a run, and method_5773 brings it back to 0 over 10
     * ticks.
     */
    private void spawnFlowerTrail() {
        if (!this.method_37908().field_9236 && flowerSpawnCooldown <= 0) {
            class_2338 pos = this.method_24515().method_10074();
            this.method_37908().method_8320(pos).method_26215();
            flowerSpawnCooldown = 10;
        }
    }

    /**
     * Its own cooldown counts down only when method_6264 is polled, not on every entity tick, so
     * HEAL_COOLDOWN here measures polls.
     */
    private static class NatureHealGoal extends class_1352 {
        private final SpringHeraldEntity herald;
        private int cooldown;

        public NatureHealGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            // Needs health below half (750 of 1500), no active shield and a 20% roll.
            return herald.method_6032() < herald.method_6063() * 0.5f &&
                    !herald.hasShield &&
                    herald.field_5974.method_43057() < 0.2f;
        }

        @Override
        public void method_6269() {
            herald.natureHeal();
            cooldown = HEAL_COOLDOWN;
        }
    }

    private void natureHeal() {
        if (!this.method_37908().field_9236) {
            // Heals 35% of max health; at 1500 max that is 525.
            float healAmount = this.method_6063() * HEAL_PERCENTAGE;
            this.method_6025(healAmount);
            this.method_5783(class_3417.field_20612, 1.5f, 0.7f);
            this.method_5783(class_3417.field_15037, 1.2f, 0.5f);
            // Status 26 gives a flower and heart burst with green coloured particles;
            // spawnHealingFlowers then decorates the ground around the mob.
            this.method_37908().method_8421(this, (byte) 26);
            spawnHealingFlowers();
        }
    }

    /**
     * Checks the 29 columns of a radius-3 disc (x*x + z*z <= 9), one block below the mob's
     * position. Where that block passes method_26212 and the one above is air, a 30% roll places
     * one of two flowers, chosen by method_43056, on top.
     */
    private void spawnHealingFlowers() {
        class_2338 center = this.method_24515();
        int radius = 3;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius) {
                    class_2338 pos = center.method_10069(x, -1, z);
                    class_2338 above = pos.method_10084();

                    if (this.method_37908().method_8320(above).method_26215() &&
                            this.method_37908().method_8320(pos).method_26212(this.method_37908(), pos) &&
                            this.field_5974.method_43057() < 0.3f) {
                        this.method_37908().method_8501(above,
                                this.field_5974.method_43056() ?
                                        class_2246.field_10449.method_9564() :
                                        class_2246.field_10182.method_9564());

                        this.method_37908().method_8406(
                                class_2398.field_11211,
                                above.method_10263() + 0.5,
                                above.method_10264() + 0.5,
                                above.method_10260() + 0.5,
                                0, 0.1, 0
                        );
                    }
                }
            }
        }
    }

    /**
     * Needs a target and a 5% roll, then skips the next 100 polls.
     */
    private static class PollenStormGoal extends class_1352 {
        private final SpringHeraldEntity herald;
        private int cooldown;

        public PollenStormGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return herald.method_5968() != null && herald.field_5974.method_43057() < 0.05f;
        }

        @Override
        public void method_6269() {
            herald.pollenStorm();
            cooldown = 100;
        }
    }

    /**
     * Applies two effects to players within 10 blocks (squared distance under 100): one for 100
     * ticks at amplifier 1 and one for 40 ticks at 0. Status 11 is sent outside the side check and
     * has no case in method_5711, so it goes to the super handler.
     */
    private void pollenStorm() {
        if (!this.method_37908().field_9236) {
            this.method_5783(class_3417.field_20604, 1.5f, 0.7f);

            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 100) {
                    player.method_6092(new class_1293(class_1294.field_5899, 100, 1));
                    player.method_6092(new class_1293(class_1294.field_5919, 40, 0));
                }
            }
        }

        this.method_37908().method_8421(this, (byte) 11);
    }

    /**
     * Needs health under 30% (450 of 1500) and a 10% roll, then waits 400 polls.
     */
    private static class ShieldGoal extends class_1352 {
        private final SpringHeraldEntity herald;
        private int cooldown;

        public ShieldGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return herald.method_6032() < herald.method_6063() * 0.3f &&
                    herald.field_5974.method_43057() < 0.1f;
        }

        @Override
        public void method_6269() {
            herald.activateShield();
            cooldown = 400;
        }
    }

    /**
     * Sets hasShield with a 200-tick shieldCooldown, which method_5773 counts down before dropping
     * the shield, and sends status 17. advancePhase also calls this on entering phase 3.
     */
    private void activateShield() {
        if (!this.method_37908().field_9236) {
            this.hasShield = true;
            this.shieldCooldown = 200;

            this.method_5783(class_3417.field_17265, 1.5f, 0.7f);
            this.method_5783(class_3417.field_26980, 1.2f, 0.9f);

            this.method_37908().method_8421(this, (byte) 17);

            // Three rings of 24 particles at radii 1, 2 and 3 are sent once per player within 10
            // blocks, so two such players give 2 x 72 = 144 particle calls. ring copies i because
            // the lambda needs an effectively final value.
            for (int i = 0; i < 3; i++) {
                int ring = i;
                this.method_37908().method_18456().forEach(player -> {
                    if (player.method_5858(this) < 100) {
                        for (int j = 0; j < 24; j++) {
                            double angle = j * Math.PI * 2 / 24;
                            double x = Math.cos(angle) * (1 + ring);
                            double z = Math.sin(angle) * (1 + ring);

                            ((class_3218) player.method_37908()).method_14199(
                                    class_2398.field_28479,
                                    this.method_23317() + x,
                                    this.method_23318() + 1,
                                    this.method_23321() + z,
                                    0, x * 0.1, 0.2, z * 0.1, 1.0
                            );
                        }
                    }
                });
            }
        }
    }

    /**
     * Needs health under half, a target, and a squared distance under 25 (within 5 blocks), then
     * waits 200 polls.
     */
    private static class BloomExplosionGoal extends class_1352 {
        private final SpringHeraldEntity herald;
        private int cooldown;

        public BloomExplosionGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return herald.method_6032() < herald.method_6063() * 0.5f &&
                    herald.method_5968() != null &&
                    herald.method_5858(herald.method_5968()) < 25;
        }

        @Override
        public void method_6269() {
            herald.bloomExplosion();
            cooldown = 200;
        }
    }

    /**
     * Deals 8 through a source from method_48923().method_48812(this) to players within 6 blocks
     * (squared distance under 36). It then samples 12 positions in a 7x3x7 box around the mob,
     * with offsets of -3 to 3, -1 to 1 and -3 to 3.
     */
    private void bloomExplosion() {
        if (!this.method_37908().field_9236) {
            this.method_5783(class_3417.field_20610, 1.5f, 0.5f);

            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 36) {
                    player.method_5643(this.method_48923().method_48812(this), 8);
                }
            }

            for (int i = 0; i < 12; i++) {
                class_2338 pos = this.method_24515().method_10069(
                        this.field_5974.method_43048(7) - 3,
                        this.field_5974.method_43048(3) - 1,
                        this.field_5974.method_43048(7) - 3
                );

                if (this.method_37908().method_8320(pos).method_26215()) {
                    this.method_37908().method_8320(pos.method_10074()).method_26212(this.method_37908(), pos.method_10074());
                }
            }
        }

        this.method_37908().method_8421(this, (byte) 12);
    }

    /**
     * Replaces the movement controller with class_1331(this, 25, true). Replaces the navigation
     * with a class_1407 subclass whose method_6333 returns true for any position, then calls
     * method_6354(true) on it. The boss bar takes its name from method_5476 at construction and
     * has both flags set through method_5406 and method_5410.
     */
    public SpringHeraldEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 100;
        this.field_6207 = new class_1331(this, 25, true);
        this.method_5875(true);
        this.bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5788, class_1259.class_1261.field_5795);
        this.bossBar.method_5406(true);
        this.bossBar.method_5410(true);
        this.field_6189 = new class_1407(this, world) {
            @Override
            public boolean method_6333(class_2338 pos) {
                return true;
            }
        };
        this.field_6189.method_6354(true);
    }

    /**
     * Order matters here. The bar and music come first, then honey trap cleanup and bee upkeep,
     * then the shield and season timers, and only then the dying branch. The dying branch returns
     * before particles and the phase check, so the phase cannot advance during the dying sequence.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) {
            // The fraction of the maximum, for example 750 / 1500 gives 0.5.
            bossBar.method_5408(this.method_6032() / this.method_6063());
        }

        if (!this.method_37908().field_9236) {
            if (musicCooldown <= 0) {
                boolean hasPlayerInRange = false;
                for (class_1657 player : this.method_37908().method_18456()) {
                    // The comparison is against a squared radius: 128 * 128 = 16384.
                    if (player.method_5858(this) <= (MUSIC_RANGE * MUSIC_RANGE)) {
                        hasPlayerInRange = true;
                        break;
                    }
                }
                // Music starts only on a tick with a player in range and stops only once none are;
                // both checks are skipped while musicCooldown is positive.
                if (hasPlayerInRange && !isMusicPlaying) {
                    playAlphaMusic();
                } else if (!hasPlayerInRange && isMusicPlaying) {
                    stopAlphaMusic();
                }
            } else {
                musicCooldown--;
            }
        }

        if (honeyTrapCooldown > 0) {
            honeyTrapCooldown--;
        }
        if (isDying || honeyTrapCooldown == HONEY_TRAP_COOLDOWN - HONEY_TRAP_DURATION) {
            // Trap blocks are cleared HONEY_TRAP_DURATION ticks after they were built, and every
            // tick while dying, so none outlive the animation.
            clearHoneyTraps();
        }

        if (beeSummonCooldown > 0) beeSummonCooldown--;
        // Dead bees are pruned before the phase-3 loop, which still checks method_5805 for each
        // bee.
        summonedBees.removeIf(bee -> !bee.method_5805());

        // Every 20 ticks in phase 3, each live bee gets a 40-tick effect. That is longer than the
        // interval, so the effect stays on without gaps.
        if (currentPhase >= 3 && !summonedBees.isEmpty() && this.field_6012 % 20 == 0) {
            for (class_4466 bee : summonedBees) {
                if (bee.method_5805()) {
                    bee.method_6092(new class_1293(class_1294.field_5924, 40, 0));
                }
            }
        }

        if (healCooldown > 0) healCooldown--;
        if (pollenCooldown > 0) pollenCooldown--;
        if (bloomCooldown > 0) bloomCooldown--;
        if (flowerSpawnCooldown > 0) flowerSpawnCooldown--;
        if (seasonalShiftCooldown > 0) seasonalShiftCooldown--;
        if (petalStormCooldown > 0) petalStormCooldown--;
        if (lifeBloomCooldown > 0) lifeBloomCooldown--;

        // The check comes before the decrement, so the shield drops on the tick after
        // shieldCooldown reaches 0, not on the same tick.
        if (hasShield && shieldCooldown <= 0) {
            hasShield = false;
            if (!this.method_37908().field_9236) {
                this.method_5783(class_3417.field_19344, 1.5f, 0.7f);
                this.method_37908().method_8421(this, (byte) 22);
            }
        }
        if (shieldCooldown > 0) shieldCooldown--;

        // seasonalShift sets the duration to 200. The tick that brings it to 0 ends the shift
        // instead of applying effects, so effects run on 199 ticks.
        if (isSeasonalShiftActive) {
            seasonalShiftDuration--;
            if (seasonalShiftDuration <= 0) {
                endSeasonalShift();
            } else {
                applySeasonalEffects();
            }
        }

        if (isDying) {
            deathAnimationTick();
            return;
        }

        // Ambient particles appear only on the side where field_9236 is true, every other tick.
        if (this.method_37908().field_9236 && this.field_6012 % 2 == 0) {
            spawnAmbientParticles();
        }

        checkPhaseTransition();
    }

    /**
     * Needs the trap cooldown at 0, a target within 10 blocks, a 15% roll, and phase 2 or later.
     */
    private static class HoneyTrapGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public HoneyTrapGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.honeyTrapCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.method_5858(herald.method_5968()) < 100 &&
                    herald.field_5974.method_43057() < 0.15f &&
                    herald.currentPhase >= 2;
        }

        @Override
        public void method_6269() {
            herald.honeyTrap();
        }
    }

    /**
     * The roll chance scales with phase: 0.1, 0.2 and 0.3 for phases 1 to 3.
     */
    private static class SummonBeesGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public SummonBeesGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.beeSummonCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.field_5974.method_43057() < 0.1f * herald.currentPhase;
        }

        @Override
        public void method_6269() {
            herald.summonAngryBees();
        }
    }

    /**
     * The threshold is 1 - phase * 0.33. Phase 1 moves on below 0.67 of the maximum (about 1005 of
     * 1500), and phase 2 below 0.34 (510). Only one phase is gained per tick: a hit from full
     * health to 0.2 gives phase 2 on that tick and phase 3 on the next.
     */
    private void checkPhaseTransition() {
        if (currentPhase >= MAX_PHASE) return;

        float healthPercentage = this.method_6032() / this.method_6063();
        float phaseThreshold = 1.0f - (currentPhase * 0.33f);

        if (healthPercentage < phaseThreshold) {
            advancePhase();
        }
    }

    /**
     * currentPhase is raised on both sides, while the attribute bases, sound, status 30 and shield
     * are set only on the field_9236-false side. Phase 2 sets 50 and 1.0. Phase 3 sets 65, 1.2 and
     * 15 and also raises the shield.
     */
    private void advancePhase() {
        currentPhase++;

        if (!this.method_37908().field_9236) {
            this.method_5783(class_3417.field_14671, 2.0f, 0.7f);
            this.method_37908().method_8421(this, (byte) 30);

            switch(currentPhase) {
                case 2:
                    this.method_5996(class_5134.field_23721).method_6192(50.0);
                    this.method_5996(class_5134.field_23719).method_6192(1.0);
                    break;
                case 3:
                    this.method_5996(class_5134.field_23721).method_6192(65.0);
                    this.method_5996(class_5134.field_23719).method_6192(1.2);
                    this.method_5996(class_5134.field_23724).method_6192(15.0);
                    this.activateShield();
                    break;
            }
        }
    }

    /**
     * Spawns one field_43379 particle drifting down around the body plus one season-specific
     * particle. Each season uses its own spread (0.7, 0.6, 0.8 and 0.9) and drift.
     */
    private void spawnAmbientParticles() {
        this.method_37908().method_8406(
                class_2398.field_43379,
                this.method_23322(0.5),
                this.method_23319(),
                this.method_23325(0.5),
                0, -0.05, 0
        );

        switch(currentSeason) {
            case SPRING:
                this.method_37908().method_8406(
                        class_2398.field_11211,
                        this.method_23322(0.7),
                        this.method_23319(),
                        this.method_23325(0.7),
                        0, 0.02, 0
                );
                break;
            case SUMMER:
                this.method_37908().method_8406(
                        class_2398.field_11240,
                        this.method_23322(0.6),
                        this.method_23319() + 0.5,
                        this.method_23325(0.6),
                        0, 0.01, 0
                );
                break;
            case AUTUMN:
                this.method_37908().method_8406(
                        class_2398.field_22247,
                        this.method_23322(0.8),
                        this.method_23319(),
                        this.method_23325(0.8),
                        0, -0.03, 0
                );
                break;
            case WINTER:
                this.method_37908().method_8406(
                        class_2398.field_28013,
                        this.method_23322(0.9),
                        this.method_23319() + 0.3,
                        this.method_23325(0.9),
                        0, -0.01, 0
                );
                break;
        }
    }

    /**
     * Advances currentSeason by one with wrap-around ((ordinal + 1) mod 4), turns the shift on for
     * 200 ticks, resets the 600-tick cooldown and plays a per-season sound. currentSeason keeps
     * its new value after endSeasonalShift, which only clears the flag, so spawnAmbientParticles
     * goes on using it.
     */
    private void seasonalShift() {
        if (!this.method_37908().field_9236) {
            currentSeason = Season.values()[(currentSeason.ordinal() + 1) % Season.values().length];
            isSeasonalShiftActive = true;
            seasonalShiftDuration = 200;
            seasonalShiftCooldown = SEASONAL_SHIFT_COOLDOWN;

            this.method_5783(class_3417.field_14931, 1.8f, 0.6f);
            this.method_37908().method_8421(this, (byte) 31);

            switch(currentSeason) {
                case SPRING:
                    this.method_5783(class_3417.field_20612, 1.5f, 0.8f);
                    break;
                case SUMMER:
                    this.method_5783(class_3417.field_14993, 1.2f, 0.7f);
                    break;
                case AUTUMN:
                    this.method_5783(class_3417.field_28565, 1.3f, 0.6f);
                    break;
                case WINTER:
                    this.method_5783(class_3417.field_15165, 1.4f, 0.5f);
                    break;
            }
        }
    }

    /**
     * Runs on every tick of a shift and re-applies 40 to 60-tick effects to players within 10
     * blocks. The effects therefore persist through the shift and run out on their own afterwards.
     */
    private void applySeasonalEffects() {
        if (!this.method_37908().field_9236) {
            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 100) {
                    switch(currentSeason) {
                        case SPRING:
                            player.method_6092(new class_1293(class_1294.field_5924, 40, 0));
                            player.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                            break;
                        case SUMMER:
                            player.method_6092(new class_1293(class_1294.field_5918, 40, 0));
                            player.method_6092(new class_1293(class_1294.field_5911, 60, 0));
                            break;
                        case AUTUMN:
                            player.method_6092(new class_1293(class_1294.field_5899, 40, 1));
                            player.method_6092(new class_1293(class_1294.field_5919, 60, 0));
                            break;
                        case WINTER:
                            player.method_6092(new class_1293(class_1294.field_5909, 60, 2));
                            player.method_6092(new class_1293(class_1294.field_5901, 60, 1));
                            break;
                    }
                }
            }

            if (this.field_6012 % 10 == 0) {
                // Every tenth tick this sends 32 + ordinal: SPRING 32, SUMMER 33, AUTUMN 34,
                // WINTER 35. These are the four season cases in method_5711.
                this.method_37908().method_8421(this, (byte) (32 + currentSeason.ordinal()));
            }
        }
    }

    private void endSeasonalShift() {
        isSeasonalShiftActive = false;
        if (!this.method_37908().field_9236) {
            this.method_5783(class_3417.field_19344, 1.5f, 0.8f);
            this.method_37908().method_8421(this, (byte) 36);
        }
    }

    /**
     * Needs the entity-level cooldown at 0, a 5% roll and a target. Unlike the counters kept
     * inside NatureHealGoal and the other polled goals, this cooldown counts down per tick in
     * method_5773.
     */
    private static class SeasonalShiftGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public SeasonalShiftGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.seasonalShiftCooldown <= 0 &&
                    herald.field_5974.method_43057() < 0.05f &&
                    herald.method_5968() != null;
        }

        @Override
        public void method_6269() {
            herald.seasonalShift();
        }
    }

    /**
     * Affects each player within 12 blocks (squared distance under 144): 12 through method_48812,
     * two effects, and a push away from the mob. Status 37 then gives the 200-particle burst.
     */
    private void petalStorm() {
        if (!this.method_37908().field_9236) {
            petalStormCooldown = PETAL_STORM_COOLDOWN;

            this.method_5783(class_3417.field_20604, 2.0f, 0.5f);
            this.method_5783(class_3417.field_28565, 1.5f, 0.7f);

            for (class_1657 player : this.method_37908().method_18456()) {
                if (player.method_5858(this) < 144) {
                    player.method_5643(this.method_48923().method_48812(this), 12);
                    player.method_6092(new class_1293(class_1294.field_5899, 120, 2));
                    player.method_6092(new class_1293(class_1294.field_5919, 60, 0));
                    // The push is the normalized direction from the mob to the player, scaled by
                    // 1.5, with a fixed 0.5 upward. A player due east gets (1.5, 0.5, 0).
                    class_243 knockback = player.method_19538().method_1020(this.method_19538()).method_1029().method_1021(1.5);
                    player.method_5762(knockback.field_1352, 0.5, knockback.field_1350);
                }
            }

            this.method_37908().method_8421(this, (byte) 37);
        }
    }

    /**
     * Needs a target within 10 blocks and a 10% roll once the cooldown is 0. method_5643 can also
     * start the storm directly.
     */
    private static class PetalStormGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public PetalStormGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.petalStormCooldown <= 0 &&
                    herald.method_5968() != null &&
                    herald.method_5858(herald.method_5968()) < 100 &&
                    herald.field_5974.method_43057() < 0.1f;
        }

        @Override
        public void method_6269() {
            herald.petalStorm();
        }
    }

    /**
     * Heals half the maximum (750 of 1500). Unlike spawnHealingFlowers, it places field_10449 on
     * every qualifying spot of a radius-5 disc (81 columns) with no random roll.
     */
    private void lifeBloom() {
        if (!this.method_37908().field_9236) {
            lifeBloomCooldown = LIFE_BLOOM_COOLDOWN;

            float healAmount = this.method_6063() * 0.5f;
            this.method_6025(healAmount);
            this.method_5783(class_3417.field_20612, 1.8f, 0.6f);
            this.method_5783(class_3417.field_15037, 1.5f, 0.5f);
            class_2338 center = this.method_24515();
            int radius = 5;

            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    if (x * x + z * z <= radius * radius) {
                        class_2338 pos = center.method_10069(x, -1, z);
                        class_2338 above = pos.method_10084();

                        if (this.method_37908().method_8320(above).method_26215() &&
                                this.method_37908().method_8320(pos).method_26212(this.method_37908(), pos)) {

                            this.method_37908().method_8501(above, class_2246.field_10449.method_9564());
                            this.method_37908().method_8406(
                                    class_2398.field_11211,
                                    above.method_10263() + 0.5,
                                    above.method_10264() + 0.5,
                                    above.method_10260() + 0.5,
                                    0, 0.1, 0
                            );
                        }
                    }
                }
            }

            this.method_37908().method_8421(this, (byte) 38);
        }
    }

    /**
     * Needs its cooldown at 0, health under half and a 15% roll. There is no phase check here,
     * unlike the hit-triggered path in method_5643, which needs phase 3.
     */
    private static class LifeBloomGoal extends class_1352 {
        private final SpringHeraldEntity herald;

        public LifeBloomGoal(SpringHeraldEntity herald) {
            this.herald = herald;
        }

        @Override
        public boolean method_6264() {
            return herald.lifeBloomCooldown <= 0 &&
                    herald.method_6032() < herald.method_6063() * 0.5f &&
                    herald.field_5974.method_43057() < 0.15f;
        }

        @Override
        public void method_6269() {
            herald.lifeBloom();
        }
    }


    public boolean isInDyingAnimation() {
        return isDyingAnimation;
    }

    /**
     * The steps run in this order: refuse while dying; turn a hit that leaves 1 or less into the
     * dying sequence; maybe summon bees; scale by season, then by shield; maybe counterattack;
     * pass the scaled amount to super. The 1-or-less test uses the unscaled amount, so neither the
     * shield nor the season delays the dying sequence.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (isDying) return false;
        // Health is pinned at 1 and super is never reached, so this hit does not take the mob to
        // 0; finalizeDeath finishes it later. For example, at 40 health any hit of 39 or more
        // takes this path.
        if (this.method_6032() - amount <= 1.0f && !isDying) {
            this.method_6033(1.0f);
            this.method_6078(source);
            return true;
        }
        if (!this.method_37908().field_9236 && this.field_5974.method_43057() < 0.2f && beeSummonCooldown <= 0) {
            summonAngryBees();
        }
        // The reductions multiply together. A 10 hit in summer from one of the three listed keys,
        // with the shield up, becomes 10 x 0.5 x 0.4 = 2. SPRING and AUTUMN have no case.
        if (isSeasonalShiftActive) {
            switch(currentSeason) {
                case SUMMER:
                    if (source.method_49708(class_8111.field_42337) ||
                            source.method_49708(class_8111.field_42335) ||
                            source.method_49708(class_8111.field_42339)) {
                        amount *= 0.5f;
                    }
                    break;
                case WINTER:
                    if (source.method_49708(class_8111.field_42354)) {
                        amount *= 0.3f;
                    }
                    break;
            }
        }
        if (hasShield) {
            amount *= 0.4f;
            if (!this.method_37908().field_9236) {
                this.method_37908().method_8421(this, (byte) 18);
                // shieldCooldown runs 0..200 while a hit can reach here (200 right after the
                // shield goes up, before the next tick), so the status is 23, 24 or 25, capped at
                // 25. For example 150/200 = 0.75, times 3 gives 2, so 25. At 40/200 = 0.2 it
                // gives 0, so 23. method_5711 colours these three cases differently.
                float shieldProgress = shieldCooldown / 200.0f;
                byte colorStatus = (byte) (23 + Math.min((int)(shieldProgress * 3), 2));
                this.method_37908().method_8421(this, colorStatus);
            }
        }
        // On a 30% roll, phase 2 or later prefers petalStorm. lifeBloom runs only when the storm
        // is not chosen and the phase is 3, and it heals before super applies this hit.
        if (!this.method_37908().field_9236 && this.field_5974.method_43057() < 0.3f) {
            if (currentPhase >= 2 && petalStormCooldown <= 0) {
                petalStorm();
            } else if (currentPhase >= 3 && lifeBloomCooldown <= 0) {
                lifeBloom();
            }
        }

        return super.method_5643(source, amount);
    }

    /**
     * Plays through method_60511 at the mob's position with a null first argument and method_5634
     * as the category. It is skipped when method_5701 is true. Only finalizeDeath uses it, for one
     * sound.
     */
    private void playSound(class_6880.class_6883<class_3414> sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    sound, this.method_5634(), volume, pitch);
        }
    }

    /**
     * Handles the status bytes that the attack methods send through method_8421 by spawning
     * particles locally. Any value without a case, such as 11 and 12 from pollenStorm and
     * bloomExplosion, goes to super.
     */
    @Override
    public void method_5711(byte status) {
        switch (status) {
            case 13:
                for (int i = 0; i < 15; i++) {
                    this.spawnParticle(class_2398.field_20537, 2.0, 0.5);
                    this.spawnParticle(class_2398.field_11207, 1.5, 0.3);
                }
                break;
            case 14:
                for (int i = 0; i < PARTICLE_BURST_COUNT; i++) {
                    this.spawnParticle(class_2398.field_43379, 3.0, 1.0);

                    if (i % 4 == 0) {
                        this.spawnParticle(class_2398.field_11201, 2.0, 0.8);
                    }
                }
                break;
            case 15:

                int segments = 24;
                for (int i = 0; i < segments; i++) {
                    // field_6012 * 0.1 rotates the ring by 0.1 radians per tick between bursts.
                    double angle = (Math.PI * 2 * i / segments) + this.field_6012 * 0.1;
                    double x = Math.cos(angle) * 2.0;
                    double z = Math.sin(angle) * 2.0;

                    this.method_37908().method_8406(
                            class_2398.field_43379,
                            this.method_23317() + x,
                            this.method_23318() + 0.5,
                            this.method_23321() + z,
                            -x * 0.05, 0.1, -z * 0.05
                    );
                }
                break;
            case 16:

                // Draws three rings at radii 1.5, 2.7 and 3.9 with 30, 40 and 50 particles, each
                // pushed outward by a tenth of its offset.
                for (int i = 0; i < 3; i++) {
                    double radius = 1.5 + i * 1.2;
                    int particles = 30 + i * 10;

                    for (int j = 0; j < particles; j++) {
                        double angle = (Math.PI * 2 * j / particles);
                        double x = Math.cos(angle) * radius;
                        double z = Math.sin(angle) * radius;

                        this.method_37908().method_8406(
                                class_2398.field_11240,
                                this.method_23317() + x,
                                this.method_23318(),
                                this.method_23321() + z,
                                x * 0.1, 0.05, z * 0.1
                        );
                    }
                }
                break;
            case 17:

                // Places 36 points on a radius-2 circle, with every second one also on an inner
                // radius-1.5 circle (18 points). It then places 12 points at radius 1.8, drawn at
                // two heights, 0.2 and 2.2 above.
                for (int i = 0; i < 36; i++) {
                    double angle = Math.PI * 2 * i / 36.0;
                    double x = Math.cos(angle) * 2.0;
                    double z = Math.sin(angle) * 2.0;

                    this.method_37908().method_8406(
                            class_2398.field_43379,
                            this.method_23317() + x,
                            this.method_23318() + 1.0,
                            this.method_23321() + z,
                            0, 0.05, 0
                    );

                    if (i % 2 == 0) {
                        double innerX = Math.cos(angle) * 1.5;
                        double innerZ = Math.sin(angle) * 1.5;
                        this.method_37908().method_8406(
                                class_2398.field_28479,
                                this.method_23317() + innerX,
                                this.method_23318() + 1.0,
                                this.method_23321() + innerZ,
                                0, 0.05, 0
                        );
                    }
                }

                for (int i = 0; i < 12; i++) {
                    double angle = Math.PI * 2 * i / 12.0;
                    double x = Math.cos(angle) * 1.8;
                    double z = Math.sin(angle) * 1.8;

                    this.method_37908().method_8406(
                            class_2398.field_29644,
                            this.method_23317() + x,
                            this.method_23318() + 2.2,
                            this.method_23321() + z,
                            0, 0, 0
                    );

                    this.method_37908().method_8406(
                            class_2398.field_29644,
                            this.method_23317() + x,
                            this.method_23318() + 0.2,
                            this.method_23321() + z,
                            0, 0, 0
                    );
                }
                break;
            case 18:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_43379, 2.0, 0.7);
                    this.spawnParticle(class_2398.field_28478, 1.5, 0.5);
                }
                this.method_5783(class_3417.field_15081, 1.2f, 0.8f);
                break;
            case 22:
                for (int i = 0; i < 50; i++) {
                    this.spawnParticle(class_2398.field_11203, 2.0, 0.3);
                    if (i % 5 == 0) {
                        this.spawnParticle(class_2398.field_43379, 2.5, 0.4);
                    }
                }
                break;
            // These three cases are the shield-hit colours chosen in method_5643, given as (r, g,
            // b): green, yellow and red.
            case 23:
                for (int i = 0; i < 10; i++) {
                    this.spawnColoredParticle(0.0f, 1.0f, 0.0f);
                }
                break;
            case 24:
                for (int i = 0; i < 10; i++) {
                    this.spawnColoredParticle(1.0f, 1.0f, 0.0f);
                }
                break;
            case 25:
                for (int i = 0; i < 10; i++) {
                    this.spawnColoredParticle(1.0f, 0.0f, 0.0f);
                }
                break;
            case 26:
                for (int i = 0; i < 50; i++) {
                    this.spawnParticle(class_2398.field_11211, 3.0, 0.3);
                    this.spawnParticle(class_2398.field_11201, 2.0, 0.2);
                    if (i % 5 == 0) {
                        this.spawnColoredParticle(0.3f, 0.9f, 0.3f);
                    }
                }
                break;
            case 30:
                for (int i = 0; i < 100; i++) {
                    this.spawnParticle(class_2398.field_29644, 3.0, 0.8);
                    if (i % 5 == 0) {
                        this.spawnParticle(class_2398.field_28479, 2.5, 0.6);
                    }
                }
                break;
            case 31:
                for (int i = 0; i < 80; i++) {
                    this.spawnParticle(class_2398.field_11249, 2.5, 0.7);
                }
                break;
            case 32:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_43379, 2.0, 0.5);
                    this.spawnColoredParticle(0.3f, 0.9f, 0.3f);
                }
                break;
            case 33:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_11240, 2.0, 0.5);
                    this.spawnColoredParticle(0.9f, 0.3f, 0.3f);
                }
                break;
            case 34:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_22247, 2.0, 0.5);
                    this.spawnColoredParticle(0.9f, 0.6f, 0.1f);
                }
                break;
            case 35:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_28013, 2.0, 0.5);
                    this.spawnColoredParticle(0.8f, 0.8f, 1.0f);
                }
                break;
            case 36:
                for (int i = 0; i < 60; i++) {
                    this.spawnParticle(class_2398.field_11203, 2.0, 0.5);
                }
                break;
            case 37:
                for (int i = 0; i < 200; i++) {
                    this.spawnParticle(class_2398.field_43379, 4.0, 1.0);
                    if (i % 10 == 0) {
                        this.spawnParticle(class_2398.field_28076, 3.0, 0.8);
                    }
                }
                break;
            case 38:
                for (int i = 0; i < 150; i++) {
                    this.spawnParticle(class_2398.field_11211, 3.0, 0.6);
                    if (i % 5 == 0) {
                        this.spawnParticle(class_2398.field_11201, 2.5, 0.4);
                    }
                }
                break;
            case 39:
                for (int i = 0; i < 50; i++) {
                    this.spawnParticle(class_2398.field_20537, 2.0, 0.5);
                    if (i % 5 == 0) {
                        this.spawnParticle(class_2398.field_11231, 1.5, 0.3);
                    }
                }
                break;
            case 40:
                for (int i = 0; i < 50; i++) {
                    this.spawnParticle(class_2398.field_43379, 1.5, 0.2);

                    if (i % 5 == 0) {
                        class_2394 glowEffect = class_9381.method_58256(class_2398.field_11226, 0x88FF00);
                        this.method_37908().method_8406(
                                glowEffect,
                                this.method_23322(1.0), this.method_23319(), this.method_23325(1.0),
                                0, 0.05, 0
                        );
                    }
                }
                break;
            case 41:
                this.spawnParticle(class_2398.field_20537, 1.0, 0.1);
                this.spawnParticle(class_2398.field_29644, 0.8, 0.05);
                break;
            case 42:
                for (int i = 0; i < 20; i++) {
                    this.spawnParticle(class_2398.field_43379, 2.0, 0.3);
                }
                break;
            case 43:
                this.spawnParticle(class_2398.field_29643, 1.5, 0.2);
                this.spawnParticle(class_2398.field_28478, 1.2, 0.15);
                break;
            case 44:
                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_11240, 2.5, 0.5);
                    this.spawnParticle(class_2398.field_11251, 2.0, 0.4);
                }
                break;
            case 45:
                this.spawnParticle(class_2398.field_17909, 1.0, 0.0);
                this.spawnParticle(class_2398.field_29644, 1.2, 0.1);
                break;
            case 46:
                for (int i = 0; i < 200; i++) {
                    this.spawnParticle(class_2398.field_11203, 3.0, 1.0);
                    this.spawnParticle(class_2398.field_11248, 3.5, 1.2);
                    if (i % 10 == 0) {
                        this.spawnParticle(class_2398.field_11216, 2.5, 0.8);
                    }
                }

                // i steps from 0 to 345 by 15, giving 24 angles. Each angle gets three particles
                // at 2, 4 and 6 blocks out and 0, 0.5 and 1 up, 72 in all.
                for (int i = 0; i < 360; i += 15) {
                    double rad = Math.toRadians(i);
                    double x = Math.cos(rad) * 2.0;
                    double z = Math.sin(rad) * 2.0;

                    for (int j = 0; j < 3; j++) {
                        class_2394 effect = class_9381.method_58256(class_2398.field_11226, 0xE5AAFF);
                        this.method_37908().method_8406(
                                effect,
                                this.method_23317() + x * (j+1),
                                this.method_23318() + j * 0.5,
                                this.method_23321() + z * (j+1),
                                0, 0.1, 0
                        );
                    }
                }

                // Draws a vertical column of 50 particles spaced 0.2 apart, reaching 9.8 above.
                for (int i = 0; i < 50; i++) {
                    double offset = i * 0.2;
                    this.method_37908().method_8406(
                            class_2398.field_29644,
                            this.method_23317(),
                            this.method_23318() + offset,
                            this.method_23321(),
                            0, 0.2, 0
                    );
                }

                for (int i = 0; i < 30; i++) {
                    this.spawnParticle(class_2398.field_11221, 2.5, 0.7);
                    this.spawnParticle(class_2398.field_17909, 1.5, 0.0);
                }
                break;
            case 47:
                for (int i = 0; i < 100; i++) {
                    this.spawnParticle(class_2398.field_20535, 3.0, 0.7);
                    if (i % 10 == 0) {
                        this.spawnParticle(class_2398.field_11231, 2.0, 0.5);
                    }
                }
                // method_5968 may be null on this side, so the burst around the target is
                // conditional.
                if (this.method_5968() != null) {
                    for (int i = 0; i < 30; i++) {
                        this.method_37908().method_8406(
                                class_2398.field_20535,
                                this.method_5968().method_23317(),
                                this.method_5968().method_23318() + this.method_5968().method_17682() * 0.5,
                                this.method_5968().method_23321(),
                                (this.field_5974.method_43058() - 0.5) * 0.5,
                                this.field_5974.method_43058() * 0.3,
                                (this.field_5974.method_43058() - 0.5) * 0.5
                        );
                    }
                }
                break;
            default:
                super.method_5711(status);
                break;
        }
    }

    /**
     * Picks a position within the spread of the body from method_23322 and method_23325, with y
     * within plus or minus 1 of method_23319. Horizontal speed falls in [-velocity/2, velocity/2)
     * and upward speed in [0, velocity/2). For velocity 0.5 that is plus or minus 0.25 sideways
     * and up to 0.25 upward.
     */
    private void spawnParticle(class_2394 type, double spread, double velocity) {
        double x = this.method_23322(spread);
        double y = this.method_23319() + (this.field_5974.method_43058() - 0.5) * 2.0;
        double z = this.method_23325(spread);
        double vx = (this.field_5974.method_43058() - 0.5) * velocity;
        double vy = this.field_5974.method_43058() * velocity * 0.5;
        double vz = (this.field_5974.method_43058() - 0.5) * velocity;
        float size = 0.5f + this.field_5974.method_43057() * 1.5f;

        this.method_37908().method_8406(type, x, y, z, vx, vy, vz);
    }

    /**
     * Acts only on the side where field_9236 is true. Each component is clamped to 0 to 1, scaled
     * by 255, truncated, and packed as red<<16 | green<<8 | blue. For example, (0.3, 0.9, 0.3)
     * gives 76, 229, 76, since 0.3 x 255 = 76.5 and 0.9 x 255 = 229.5.
     */
    private void spawnColoredParticle(float r, float g, float b) {
        if (this.method_37908().field_9236) {

            r = class_3532.method_15363(r, 0.0f, 1.0f);
            g = class_3532.method_15363(g, 0.0f, 1.0f);
            b = class_3532.method_15363(b, 0.0f, 1.0f);

            int color = ((int)(r * 255) << 16) | ((int)(g * 255) << 8) | (int)(b * 255);
            class_2394 effect = class_9381.method_58256(class_2398.field_11226, color);
            this.method_37908().method_8406(
                    effect,
                    this.method_23322(1.5),
                    this.method_23319(),
                    this.method_23325(1.5),
                    0, 0, 0
            );
        }
    }
}
