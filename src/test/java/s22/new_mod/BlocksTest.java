/*
 * Tests for the mod's blocks and effects, each in a fresh world advanced with Launcher.tick. hit
 * builds a top-face block hit for use calls, zombie spawns a motionless target, and power reads
 * what a block sends upward. The tests cover the blue fire and its effects, inhibition on a
 * hunting mob, and the layer-by-layer clearing of the PGB and RNB blocks. They also cover the
 * player, weather and target detectors, the strawberry crop's soil and age limit, and the
 * sapling's tree.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.block.custom.StrawberryCropBlock;
import s22.new_mod.effect.ModEffects;
import s22.new_mod.item.ModItems;
import standin.Launcher;

class BlocksTest {
    private static class_3965 hit(class_2338 pos) {
        // Centre of pos on its top face, with the inside flag false; it is shared by block use and
        // item use calls.
        return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
    }

    private static class_1642 zombie(class_3218 world, double x, double y, double z) {
        class_1642 zombie = class_1299.field_6051.method_5883(world);
        zombie.method_5814(x, y, z);
        zombie.method_5977(true); // no AI: it stays where it is put
        // Spawned only after it is positioned, so it enters the world at that spot.
        world.method_8649(zombie);
        return zombie;
    }

    /** Weak power the block at pos sends into the cell above it. */
    private static int power(class_3218 world, class_2338 pos) {
        // A detector at y 64 is therefore read at y 65.
        return world.method_49803(pos.method_10084());
    }

    @Test
    void j14BlueFireFreezesWhatStandsInItAndDiesWithoutSupport() {
        class_3218 world = ModTestHost.fresh();
        class_2338 fire = new class_2338(8, 64, 8);
        world.method_8501(fire, ModBlocks.BLUE_FIRE.method_9564());
        class_1642 zombie = zombie(world, 8.5, 65, 8.5); // drops into the flame
        // Ten ticks let the zombie fall from y 65 into the fire's cell.
        Launcher.tick(10);
        assertEquals(64.0, zombie.method_23318());
        assertTrue(zombie.method_5809());
        // Still the full 200 after ten ticks, so the effect keeps being reapplied while the zombie
        // stands in the flame; a second effect sits at amplifier 2.
        assertEquals(200, zombie.method_6112(ModEffects.FREEZING).method_5584());
        assertEquals(2, zombie.method_6112(class_1294.field_5909).method_5578());
        // Taking away the support block removes the fire during this same call, with no tick in
        // between.
        world.method_8501(fire.method_10074(), class_2246.field_10124.method_9564());
        assertTrue(world.method_8320(fire).method_26215());
    }

    @Test
    void j15FreezingPutsOutFireForItsWholeDuration() {
        class_3218 world = ModTestHost.fresh();
        class_1642 zombie = zombie(world, 8.5, 64, 8.5);
        // FREEZING for 200 ticks, then 100 fire ticks on top.
        zombie.method_6092(new net.minecraft.class_1293(ModEffects.FREEZING, 200));
        zombie.method_20803(100);
        Launcher.tick(1);
        // One tick is enough to bring the fire ticks to 0.
        assertEquals(0, zombie.method_20802());
        // After 1 + 198 = 199 ticks the effect is still active, with one tick left.
        Launcher.tick(198);
        assertTrue(zombie.method_6059(ModEffects.FREEZING));
        zombie.method_20803(100);
        // On its last tick the effect still puts out new fire, and only then expires.
        Launcher.tick(1);
        assertEquals(0, zombie.method_20802());
        assertFalse(zombie.method_6059(ModEffects.FREEZING));
    }

    @Test
    void j16InhibitionHoldsAMobAndDropsItsTarget() {
        class_3218 world = ModTestHost.fresh();
        class_1628 spider = class_1299.field_6079.method_5883(world); // AI on: it hunts the player
        spider.method_5814(8.5, 64, 8.5);
        // A fixed seed makes the spider's random AI choices the same on every run.
        spider.method_59922().standinSetSeed(22);
        world.method_8649(spider);
        spider.method_6092(new class_1293(ModEffects.INHIBITION, 60));
        // Velocity, a target and a path toward the player are all set, so the spider would move if
        // the effect did not hold it.
        spider.method_18800(0.5, 0, 0.5);
        spider.method_5980(Launcher.player);
        spider.method_5942().method_6335(Launcher.player, 1.0);
        int held = 0;
        // 59 ticks keep the loop inside the effect's 60 ticks.
        for (int i = 0; i < 59; i++) {
            double x = spider.method_23317(), z = spider.method_23321();
            Launcher.tick(1);
            if (spider.method_5968() != null) continue; // its target goal found the player again on this tick
            held++;
            // On a held tick the navigation is idle and x and z have not changed, despite the
            // velocity.
            assertTrue(spider.method_5942().method_6357());
            assertEquals(x, spider.method_23317());
            assertEquals(z, spider.method_23321());
        }
        // More than 40 of the 59 ticks must find no target.
        assertTrue(held > 40, "its target dropped on most ticks");
        // Forty ticks after the effect ends, the spider is expected back near the player.
        Launcher.tick(40);
        assertTrue(spider.method_5858(Launcher.player) < 2, "walking at the player again");
    }

    @Test
    void j17PgbClearsGlassLayerByLayerThenItself() {
        class_3218 world = ModTestHost.fresh();
        class_2338 pgb = new class_2338(5, 64, 5);
        // With pgb at (5, 64, 5): top is (15, 77, 5), bottom is (5, 59, 5) and stone is (6, 77,
        // 5).
        class_2338 top = pgb.method_10069(10, 13, 0), bottom = pgb.method_10087(5), stone = pgb.method_10069(1, 13, 0);
        world.method_8501(pgb, ModBlocks.PGB_BLOCK.method_9564());
        world.method_8501(top, class_2246.field_10033.method_9564());
        world.method_8501(bottom, class_2246.field_10033.method_9564());
        world.method_8501(stone, class_2246.field_10340.method_9564());
        // The block is used as if the player clicked it with hit(pgb).
        world.method_8320(pgb).method_55780(world, Launcher.player, hit(pgb));
        Launcher.tick(1);
        // After one tick the high glass is gone but the low one remains, so clearing runs from the
        // top down.
        assertTrue(world.method_8320(top).method_26215());
        assertTrue(world.method_8320(bottom).method_27852(class_2246.field_10033));
        // By tick 96 the bottom glass is cleared; the stone is kept, and the PGB block removes
        // itself.
        Launcher.tick(95);
        assertTrue(world.method_8320(bottom).method_26215());
        assertTrue(world.method_8320(stone).method_27852(class_2246.field_10340));
        assertTrue(world.method_8320(pgb).method_26215());
    }

    @Test
    void j18RnbTurnsNetherrackToRedGlassAndClearsTheColumn() {
        class_3218 world = ModTestHost.fresh();
        class_2338 rnb = new class_2338(5, 64, 5);
        // With rnb at (5, 64, 5): near is (6, 65, 5), far is (8, 64, 5) and deepGlass is (5, 56,
        // 5).
        class_2338 near = rnb.method_10069(1, 1, 0), far = rnb.method_10069(3, 0, 0), deepGlass = rnb.method_10087(8);
        world.method_8501(rnb, ModBlocks.RNB_BLOCK.method_9564());
        world.method_8501(near, class_2246.field_10515.method_9564());
        world.method_8501(far, class_2246.field_10515.method_9564());
        world.method_8501(deepGlass, class_2246.field_10272.method_9564());
        world.method_8320(rnb).method_55780(world, Launcher.player, hit(rnb));
        // Netherrack close by turns to glass during the use call itself, before any tick.
        assertTrue(world.method_8320(near).method_27852(class_2246.field_10272));
        // Eleven layers 10 ticks apart, then the glass band 20 ticks later, at 20 ticks a second; no tick waits for them.
        Launcher.paced = true;
        // Runs until deepGlass clears, by the comment above about 11 × 10 + 20 = 130 ticks, with
        // 200 as a cap.
        for (int i = 0; i < 200 && !world.method_8320(deepGlass).method_26215(); i++) {
            long start = System.nanoTime();
            Launcher.tick(1);
            // Each tick must finish within a quarter second, so the clearing is spread over ticks
            // rather than waited on inside one.
            assertTrue(System.nanoTime() - start < 250_000_000L, "tick " + i + " was held up");
        }
        // The converted glass survives the clearing, while the netherrack three blocks away was
        // never converted.
        assertTrue(world.method_8320(near).method_27852(class_2246.field_10272));
        assertTrue(world.method_8320(far).method_27852(class_2246.field_10515));
        assertTrue(world.method_8320(rnb).method_26215());
        assertTrue(world.method_8320(rnb.method_10069(2, -1, 2)).method_26215()); // floor inside the 5x5
        // At x offset 3 this cell is outside the 5x5, so it is left alone.
        assertTrue(world.method_8320(rnb.method_10069(3, -1, 0)).method_27852(class_2246.field_10340));
        assertTrue(world.method_8320(deepGlass).method_26215());
    }

    @Test
    void j19PlayerDetectorsPowerWhileAPlayerIsNear() {
        class_3218 world = ModTestHost.fresh();
        class_2338 a = new class_2338(2, 64, 0), b = new class_2338(0, 64, 2);
        world.method_8501(a, ModBlocks.PLAYER_DETECTOR.method_9564());
        world.method_8501(b, ModBlocks.WALLPASS_PLAYER_DETECTOR.method_9564());
        // Five ticks give both detectors time to see the nearby player.
        Launcher.tick(5);
        assertEquals(15, power(world, a));
        assertEquals(15, power(world, b));
        // The player is moved far out, and both detectors must drop to 0.
        Launcher.player.method_5814(12.5, 64, 12.5);
        Launcher.tick(5);
        assertEquals(0, power(world, a));
        assertEquals(0, power(world, b));
    }

    @Test
    void j20WeatherDetectorsFollowTheWeather() {
        class_3218 world = ModTestHost.fresh();
        class_2248[] blocks = {ModBlocks.SUNNY_DETECTOR, ModBlocks.RAIN_DETECTOR, ModBlocks.THUNDER_DETECTOR};
        class_2338[] at = new class_2338[3];
        // The three detectors stand at x 4, 6 and 8 on z 0.
        for (int i = 0; i < 3; i++) world.method_8501(at[i] = new class_2338(4 + 2 * i, 64, 0), blocks[i].method_9564());
        boolean[][] weathers = {{false, false}, {true, false}, {true, true}}; // sunny, rain, thunder
        for (int w = 0; w < 3; w++) {
            // The first two arguments swap 0 and 6000 depending on whether it rains, and the last
            // two give the rain and thunder flags.
            world.method_27910(weathers[w][0] ? 0 : 6000, weathers[w][0] ? 6000 : 0, weathers[w][0], weathers[w][1]);
            Launcher.tick(30);
            // Exactly one detector is powered in each weather; during thunder the rain detector
            // reads 0.
            for (int i = 0; i < 3; i++) assertEquals(i == w ? 15 : 0, power(world, at[i]), blocks[i] + " in weather " + w);
        }
    }

    @Test
    void j21TargetDetectorPowersWhileLookedAt() {
        class_3218 world = ModTestHost.fresh();
        class_2338 pos = new class_2338(0, 65, 5); // at the player's eye height, due south
        world.method_8501(pos, ModBlocks.TARGET_DETECTOR.method_9564());
        // Yaw 0 faces south, toward the block.
        Launcher.player.method_36456(0.0f);
        // One tick is enough for the detector to react.
        Launcher.tick(1);
        assertEquals(15, power(world, pos));
        // Yaw 180 faces north, away from the block.
        Launcher.player.method_36456(180.0f);
        Launcher.tick(1);
        assertEquals(0, power(world, pos));
    }

    @Test
    void j22StrawberryGrowsOnFarmlandOnlyUpToFive() {
        class_3218 world = ModTestHost.fresh();
        class_2338 farmland = new class_2338(2, 63, 0), stone = new class_2338(4, 63, 0);
        world.method_8501(farmland, class_2246.field_10362.method_9564());
        // Four seeds in the main hand; planting uses the item's own use method.
        Launcher.player.method_6122(class_1268.field_5808, new class_1799(ModItems.STRAWBERRY_SEEDS, 4));
        ModItems.STRAWBERRY_SEEDS.method_7884(new class_1838(Launcher.player, class_1268.field_5808, hit(farmland)));
        class_2338 crop = farmland.method_10084();
        // Eight forced random ticks, yet the age must stop at 5.
        for (int i = 0; i < 8; i++) world.method_8320(crop).method_26199(world, crop, world.field_9229);
        class_2680 grown = world.method_8320(crop);
        assertTrue(grown.method_27852(ModBlocks.STRAWBERRY_CROP));
        assertEquals(5, grown.method_11654(StrawberryCropBlock.AGE));
        class_1269 onStone = ModItems.STRAWBERRY_SEEDS.method_7884(new class_1838(Launcher.player, class_1268.field_5808, hit(stone)));
        // On stone the seeds are refused with this result, and nothing is placed above.
        assertEquals(class_1269.field_5814, onStone);
        assertTrue(world.method_8320(stone.method_10084()).method_26215());
    }

    @Test
    void j23IceEtherSaplingGrowsTheModTree() {
        ModTestHost.fresh();
        // The registry id is looked up exactly as ice_ether_spaling.
        class_2473 sapling = (class_2473) class_7923.field_41175.method_10223(class_2960.method_60655("new-mod", "ice_ether_spaling"));
        // Both the generator's name and its regular variant's key must be the mod's
        // ice_ether_tree.
        assertEquals("new-mod:ice_ether_tree", sapling.standinGenerator().name);
        assertEquals("new-mod:ice_ether_tree", sapling.standinGenerator().regularVariant.orElseThrow().method_29177().toString());
    }
}
