/*
 * Spawns each boss from its registry entry next to the player, runs server ticks through
 * Launcher.tick and hits bosses through method_5643 with playerHit. It then checks effects on the
 * player, health, phases, boss bars, particles and removal. spawn, sturdyPlayer and playerHit are
 * static helpers that other test classes call too. sturdyPlayer raises the player's health so that
 * fights can run for hundreds of ticks. Several tests set Launcher.paced and measure wall time
 * with slowest or System.nanoTime, to check that multi-step skills spread their work over ticks
 * instead of holding up the calling thread.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;
import s22.new_mod.datagen.ModAdvancementProvider;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.custom.AutumnHeraldEntity;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.HimEntity;
import s22.new_mod.entity.custom.PumpkinBombEntity;
import s22.new_mod.entity.custom.SpringHeraldEntity;
import s22.new_mod.entity.custom.SummerHeraldEntity;
import s22.new_mod.entity.custom.WinterHeraldEntity;
import s22.new_mod.item.ModItems;
import standin.Launcher;

/** J28–J33: the bosses spawned from their registry entries, ticked beside the player and hit through their own method_5643. */
class EntitiesTest {
    /**
     * Box from -64,0,-64 to 64,320,64 around the spawn points; every entity search in these tests
     * uses it.
     */
    private static final class_238 AREA = new class_238(new class_243(-64, 0, -64), new class_243(64, 320, 64));

    /** The type's entity on the floor at (x, 64, 0.5), its random seeded, added to the world. */
    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x) {
        // Seeding with 22 makes the entity's own random draws come out in the same order each run.
        T entity = type.method_5883(world);
        entity.method_5814(x, 64, 0.5);
        entity.method_59922().standinSetSeed(22);
        world.method_8649(entity);
        return entity;
    }

    /** The player, made able to outlast a boss fight. */
    static class_3222 sturdyPlayer() {
        class_3222 player = Launcher.player;
        // Both the field_23716 base and the health are set to 100_000; tests compare against this
        // number to see whether any damage landed.
        player.method_5996(class_5134.field_23716).method_6192(100_000);
        player.method_6033(100_000);
        return player;
    }

    /**
     * A damage source from the player's own method_48923, with the player as the attacker.
     */
    static class_1282 playerHit() {
        return Launcher.player.method_48923().method_48812(Launcher.player);
    }

    @Test
    void himCastsItsSkillsEnragesAndDiesIntoItsHeart() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        HimEntity him = spawn(world, ModEntities.HIM, 4.5);
        him.method_6033(300);
        boolean cursed = false, rent = false;
        for (int i = 0; i < 600; i++) {
            Launcher.tick(1);
            // Each tick's check is ORed in, so an effect seen on any tick counts even if it has
            // worn off by the end.
            cursed |= player.method_6059(class_1294.field_5909);
            rent |= player.method_6059(class_1294.field_5920);
        }
        assertTrue(cursed && rent, "curse's slowness and shadow rend's wither on the player");
        assertTrue(player.method_6032() < 100_000);
        // Every zombie in AREA counts as a minion, since the test spawns none itself.
        List<class_1642> zombies = world.method_8390(class_1642.class, AREA, z -> true);
        assertFalse(zombies.isEmpty(), "summon_minions");
        for (class_1642 zombie : zombies) {
            assertSame(player, zombie.method_5968());
            assertFalse(zombie.method_18395(him), "a minion must never take Him as a target");
        }

        // Hits of 1 repeat until isEnraged turns true; the bound of 30 keeps a failure from
        // looping forever.
        for (int i = 0; i < 30 && !him.isEnraged(); i++) him.method_5643(playerHit(), 1);
        assertTrue(him.isEnraged());
        assertTrue(player.standinActionBar.stream().anyMatch(t -> t.getString().equals("狂暴！")));

        // Invisibility can leave Him invulnerable for a second of wall time: a fresh Him takes the fatal blows.
        him.method_31472();
        HimEntity dying = spawn(world, ModEntities.HIM, -4.5);
        // Ten hits of 5000 leave health at 1, not 0; after 100 ticks the entity is removed and
        // exactly one HIM_HEART item lies in AREA.
        for (int i = 0; i < 10; i++) dying.method_5643(playerHit(), 5000);
        assertEquals(1.0f, dying.method_6032(), "held at 1 while the death animation plays");
        Launcher.tick(100);
        assertTrue(dying.method_31481());
        assertTrue(world.method_8390(class_1542.class, AREA, e -> e.method_6983().method_7909() == ModItems.HIM_HEART).size() == 1);
    }

    @Test
    void himInvisibilityAndEnragedTeleportRunOnServerTicks() throws InterruptedException {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        HimEntity him = spawn(world, ModEntities.HIM, 8.5);
        him.method_5977(true);
        // The invulnerability is a roll, so activateInvisibility is retried up to ten times until
        // method_5679 reports it.
        for (int i = 0; i < 10 && !him.method_5679(playerHit()); i++) him.activateInvisibility();
        assertTrue(him.method_5679(playerHit()), "the 70% invulnerability roll");
        Launcher.tick(1);
        // Wall time passes here without further ticks before the invulnerability is checked again.
        Thread.sleep(2000);
        assertTrue(him.method_5679(playerHit()), "only a server tick clears the invulnerability");
        // The count starts at 2 because one tick already ran; method_5767 must hold through tick
        // 150, after which the invulnerability is gone while the invisibility remains.
        for (int i = 2; i <= 150; i++) {
            Launcher.tick(1);
            assertTrue(him.method_5767(), "200-tick invisibility still on after " + i + " ticks");
        }
        assertFalse(him.method_5679(playerHit()));

        him.method_5980(player);
        // With paced set, enrageTeleport must return within 250 ms, and 14 ticks later Him must be
        // within 6 blocks of the player and the player hurt.
        Launcher.paced = true;
        long call = System.nanoTime();
        him.enrageTeleport();
        assertTrue(System.nanoTime() - call < 250_000_000L, "the three jumps wait off the server thread");
        float health = player.method_6032();
        Launcher.tick(14);
        assertTrue(him.method_5739(player) < 6 && player.method_6032() < health, "the third jump's shadow rend");
    }

    @Test
    void hematicSerenityCastsRagesDiesAndIsInhibited() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        HematicSerenityEntity hs = spawn(world, ModEntities.HEMATICSERENITY, 6.5);
        // Health of 900, then up to 400 ticks, stopping once a cast has been seen and the player
        // has been hurt.
        hs.method_6033(900);
        boolean cast = false;
        for (int i = 0; i < 400 && !(cast && player.method_6032() < 100_000); i++) {
            Launcher.tick(1);
            cast |= hs.isCastingSkill();
        }
        assertTrue(cast);
        assertTrue(player.method_6032() < 100_000);

        // Health is reset to 900 before each hit of 800, so the boss lives until isVoidRage turns
        // true.
        for (int i = 0; i < 30 && !hs.isVoidRage(); i++) {
            hs.method_6033(900);
            hs.method_5643(playerHit(), 800);
        }
        assertTrue(hs.isVoidRage());

        // A kill through damage starts its own death sequence: it rises, casts nothing, and is removed at the end.
        hs.method_5643(playerHit(), 100_000);
        // Player health is taken after the killing blow; 60 ticks later the boss must be above y
        // 70, still present, and the player untouched.
        float playerHealth = player.method_6032();
        Launcher.tick(60);
        assertTrue(hs.method_23318() > 70 && !hs.method_31481(), "risen at mid-sequence");
        assertEquals(playerHealth, player.method_6032(), "a dying boss casts nothing");
        Launcher.tick(60);
        assertTrue(hs.method_31481());

        HematicSerenityEntity light = spawn(world, ModEntities.HEMATICSERENITY, -6.5);
        // Level 1 sets speed to 0.3 and the field_5909 amplifier to 2; the level 3 call right
        // after it changes nothing.
        light.applyInhibitionEffect(1, 100, player);
        assertEquals(0.3, light.method_26825(class_5134.field_23719), 1e-9);
        assertEquals(2, light.method_6112(class_1294.field_5909).method_5578());
        light.applyInhibitionEffect(3, 100, player);
        assertEquals(0.3, light.method_26825(class_5134.field_23719), 1e-9, "a second inhibition within the cooldown is dropped");
        // A separate boss takes level 3 first: speed 0, amplifier 6 and health 1790.
        HematicSerenityEntity heavy = spawn(world, ModEntities.HEMATICSERENITY, -10.5);
        heavy.applyInhibitionEffect(3, 100, player);
        assertEquals(0.0, heavy.method_26825(class_5134.field_23719), 1e-9);
        assertEquals(6, heavy.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1790.0f, heavy.method_6032());
    }

    /** Runs n ticks; the longest one in milliseconds. */
    static long slowest(int n) {
        long most = 0;
        for (int i = 0; i < n; i++) {
            long start = System.nanoTime();
            Launcher.tick(1);
            most = Math.max(most, System.nanoTime() - start);
        }
        // Integer division by a million turns nanoseconds into whole milliseconds, rounding down.
        return most / 1_000_000;
    }

    @Test
    void hematicSerenitySkillsPlayOutOverServerTicks() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        HematicSerenityEntity hs = spawn(world, ModEntities.HEMATICSERENITY, 6.5);
        hs.method_5977(true);
        hs.method_5980(player);
        // Paced ticks: each skill phase must spread over ticks, with slowest showing no single
        // tick at 250 ms or more.
        Launcher.paced = true;
        hs.castVoidGaze();
        assertTrue(slowest(15) < 250, "the ascent waits off the server thread");
        // Spawned at y 64, the boss must be above 67 after 15 ticks.
        assertTrue(hs.method_23318() > 67, "rising tick by tick");
        float health = player.method_6032();
        assertTrue(slowest(25) < 250, "the beam waits off the server thread");
        assertTrue(player.method_6032() < health, "the beam hits");
        assertTrue(slowest(35) < 250, "the descent waits off the server thread");
        assertFalse(hs.isCastingSkill());

        // Nova and tentacles start together; after 20 ticks the nova's animation still reports
        // casting while the tentacles have already hit.
        hs.voidNovaAttack();
        hs.voidRageTentacles();
        health = player.method_6032();
        assertTrue(slowest(20) < 250, "the tentacle hits wait off the server thread");
        assertTrue(hs.isCastingSkill(), "the nova's 30-tick animation still plays");
        assertTrue(player.method_6032() < health);
        health = player.method_6032();
        long call = System.nanoTime();
        // voidRageTeleport must return within 250 ms, then 12 ticks must each stay under 250 ms
        // while the lashes land.
        hs.voidRageTeleport();
        assertTrue(System.nanoTime() - call < 250_000_000L, "the six jumps wait off the server thread");
        assertTrue(slowest(12) < 250 && player.method_6032() < health, "the jumps' lashes");
    }

    @Test
    void springHeraldBossBarPhasesSeasonsAndKillCriterion() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        SpringHeraldEntity herald = spawn(world, ModEntities.SPRING_HERALD, 5.5);
        // One tick adds the nearby player to the server boss bar.
        Launcher.tick(1);
        assertTrue(herald.getServerBossBar().method_14092().contains(player));

        // The first seasonal shift brings summer: fire hits are halved while it lasts.
        for (int i = 0; i < 1000 && !player.method_6059(class_1294.field_5918); i++) Launcher.tick(1);
        assertTrue(player.method_6059(class_1294.field_5918), "summer's fire resistance on the player");
        float before = herald.method_6032();
        // A method_48794 source, then a player hit of the same 100: the player hit must take
        // exactly twice the fire loss.
        herald.method_5643(herald.method_48923().method_48794(), 100);
        float fireLoss = before - herald.method_6032();
        before = herald.method_6032();
        herald.method_5643(playerHit(), 100);
        assertEquals(fireLoss * 2, before - herald.method_6032(), 1e-3);

        herald.method_6033(900);
        Launcher.tick(1);
        // At 900 health the bar shows health over 1500, and speed is 1.0; at 450, attack becomes
        // 65.
        assertEquals(herald.method_6032() / 1500f, herald.getServerBossBar().method_5412(), 1e-6);
        assertEquals(1.0, herald.method_26825(class_5134.field_23719), 1e-9, "phase 2 speed");
        herald.method_6033(450);
        Launcher.tick(1);
        assertEquals(65.0, herald.method_26825(class_5134.field_23721), 1e-9, "phase 3 attack");

        // The killing hit counts SPRING_HERALD_KILLED once for this player right away; within 101
        // ticks the boss is removed and its bar has no players.
        herald.method_5643(playerHit(), 100_000);
        assertEquals(1, ModAdvancementProvider.SPRING_HERALD_KILLED.standinTriggerCounts.get(player.method_5667()));
        Launcher.tick(101);
        assertTrue(herald.method_31481());
        assertTrue(herald.getServerBossBar().method_14092().isEmpty());
    }

    @Test
    void summerHeraldChangesPhaseAndRefusesFire() {
        class_3218 world = ModTestHost.fresh();
        SummerHeraldEntity herald = spawn(world, ModEntities.SUMMER_HERALD, 5.5);
        float health = herald.method_6032();
        // Both fire-type sources return false and leave health unchanged.
        assertFalse(herald.method_5643(herald.method_48923().method_48794(), 100));
        assertFalse(herald.method_5643(herald.method_48923().method_48827(), 100));
        assertEquals(health, herald.method_6032());

        assertEquals(0.8, herald.method_26825(class_5134.field_23719), 1e-9);
        // One player hit of 40 percent of health, then one tick: speed goes from 0.8 to 1.2 and
        // attack becomes 70.
        assertTrue(herald.method_5643(playerHit(), health * 0.4f));
        Launcher.tick(1);
        assertEquals(1.2, herald.method_26825(class_5134.field_23719), 1e-9, "phase 2 speed");
        assertEquals(70.0, herald.method_26825(class_5134.field_23721), 1e-9, "phase 2 attack");
    }

    @Test
    void summerHeraldsSolarStormSparesPlayersFarAway() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        // Spawned at x 100.5, about 100 blocks from the player; 125 ticks at 500 health must leave
        // the player at the full 100_000.
        SummerHeraldEntity herald = spawn(world, ModEntities.SUMMER_HERALD, 100.5);
        herald.method_6033(500);
        Launcher.tick(125);
        assertEquals(100_000, player.method_6032(), "the storm's blast reaches 20 blocks, not the whole dimension");
    }

    @Test
    void autumnHeraldIsProvokedAndItsPumpkinBombSparesItsOwner() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        AutumnHeraldEntity herald = spawn(world, ModEntities.AUTUMN_HERALD, 4.5);
        class_1642 zombie = spawn(world, class_1299.field_6051, 7.5);
        zombie.method_5977(true);
        // The herald owns the bomb, which starts between the herald at 4.5 and the zombie at 7.5
        // and moves in +x at 0.5 toward the zombie.
        PumpkinBombEntity bomb = new PumpkinBombEntity(world, herald);
        bomb.method_5814(5.5, 64.5, 0.5);
        bomb.method_18800(0.5, 0, 0);
        world.method_8649(bomb);
        float heraldHealth = herald.method_6032(), zombieHealth = zombie.method_6032();
        Launcher.tick(5);
        assertTrue(bomb.method_31481());
        // The zombie loses exactly 12, one explosion's worth; 30 class_2388 particles are
        // recorded, and the owning herald loses nothing.
        assertEquals(zombieHealth - 12, zombie.method_6032(), 1e-3, "one explosion");
        assertEquals(30, world.standinParticles.stream().filter(p -> p instanceof class_2388).count(), "sent to the players");
        assertEquals(heraldHealth, herald.method_6032());

        assertFalse(herald.isProvoked());
        // A single hit of 1 sets provoked; after 40 ticks the herald's target is the player.
        herald.method_5643(playerHit(), 1);
        assertTrue(herald.isProvoked());
        Launcher.tick(40);
        assertSame(player, herald.method_5968());
    }

    @Test
    void autumnHeraldHoversLowAndItsSporeCloudsAndClonesRunTheirCourse() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        AutumnHeraldEntity herald = spawn(world, ModEntities.AUTUMN_HERALD, 4.5);
        Launcher.tick(40);
        assertTrue(herald.method_23318() < 72, "idle, it circles 5 blocks above the ground: " + herald.method_23318());
        int particles = world.standinParticles.size();
        herald.method_5643(playerHit(), 1);
        // Provoking adds exactly 20 particles.
        assertEquals(particles + 20, world.standinParticles.size(), "the provoked ring is sent to the players");

        // Kept provoked below half health: the hypnotic clouds (from poll 500) put the player to sleep,
        // the spore clones (from poll 600) last their 100 ticks, and the next ones go with the herald.
        Runnable fight = () -> {
            // Provokes again whenever provocation lapses and resets health to 2000 before each
            // tick.
            if (!herald.isProvoked()) herald.method_5643(playerHit(), 1);
            herald.method_6033(2000);
            Launcher.tick(1);
        };
        boolean slept = false;
        int cloneTicks = 0;
        // Stops once clones have appeared and all gone again, within 1000 ticks; cloneTicks counts
        // the ticks on which at least one clone existed.
        for (int i = 0; i < 1000 && !(cloneTicks > 0 && sporeClones(world).isEmpty()); i++) {
            fight.run();
            slept |= player.method_6059(class_1294.field_5902);
            if (!sporeClones(world).isEmpty()) cloneTicks++;
        }
        assertTrue(slept, "levitation from a hypnotic cloud");
        assertEquals(101, cloneTicks, "the clones go when the skill ends");
        // Runs until the next set of clones appears; there are 3, and the killing hit removes them
        // at once.
        for (int i = 0; i < 1000 && sporeClones(world).isEmpty(); i++) fight.run();
        assertEquals(3, sporeClones(world).size());
        herald.method_5643(playerHit(), 100_000);
        assertTrue(sporeClones(world).isEmpty(), "and with the dying herald");
    }

    /** The spore clones about: heralds whose AI is off, still in the world. */
    private static List<AutumnHeraldEntity> sporeClones(class_3218 world) {
        // A herald counts as a clone only when method_5987 is true and method_31481 is false.
        return world.method_8390(AutumnHeraldEntity.class, AREA, e -> e.method_5987() && !e.method_31481());
    }

    @Test
    void winterHeraldIgnoresThePlayerUntilHit() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = sturdyPlayer();
        WinterHeraldEntity herald = spawn(world, ModEntities.WINTER_HERALD, 4.5);
        // 100 ticks next to the player leave no target; one hit and 40 more ticks make the player
        // its target.
        Launcher.tick(100);
        assertNull(herald.method_5968());
        herald.method_5643(playerHit(), 1);
        Launcher.tick(40);
        assertSame(player, herald.method_5968());
    }
}
