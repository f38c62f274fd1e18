/*
 * Tests for the altar rituals, each driven by one right-click on the top centre of a 3x3x3 build.
 * build places the three layers around BASE, rightClick runs every UseBlockCallback listener the
 * way a real click would, and near counts entities within 16 blocks. Each test starts from a fresh
 * world. One test checks a full Him altar in the stone biome. One checks that a wrong biome or a
 * missing block does nothing. One checks that the hematite altar moves the player and later spawns
 * the boss.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.HimEntity;
import s22.new_mod.world.biome.ModBiomes;
import standin.Launcher;

class AltarsTest {
    /**
     * BASE is the centre of the bottom layer; FIRE, two above it, is the centre of the top layer,
     * where each altar has its fire.
     */
    private static final class_2338 BASE = new class_2338(5, 64, 5), FIRE = BASE.method_10086(2);

    /** Three 3x3 layers from BASE up, each given row by row (x -1..1, z -1..1). */
    private static void build(class_3218 world, class_2248[][][] layers) {
        // Indexing is layers[y][x][z], and the -1 offsets centre each 3x3 on BASE; for example,
        // layers[0][0][0] lands at (4, 64, 4).
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 3; x++)
                for (int z = 0; z < 3; z++)
                    world.method_8501(BASE.method_10069(x - 1, y, z - 1), layers[y][x][z].method_9564());
    }

    /** A right-click on pos, as the host fires UseBlockCallback. */
    private static void rightClick(class_3218 world, class_2338 pos) {
        // The hit sits at the centre of pos on its top face, with the inside flag false.
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        UseBlockCallback.EVENT.invoker().interact(Launcher.player, world, class_1268.field_5808, hit);
    }

    private static <T extends class_1297> List<T> near(class_3218 world, Class<T> type) {
        // BASE's one-block box grown by 16 on every side, so roughly x and z from -11 to 22 and y
        // from 48 to 81; the predicate keeps every entity of the type.
        return world.method_8390(type, new class_238(BASE).method_1014(16), e -> true);
    }

    private static class_2248[][][] himAltar() {
        class_2248 g = class_2246.field_10205, t = class_2246.field_10523, a = class_2246.field_10124;
        // The bottom layer is all g; the middle layer has t on the four edges around a centre
        // block with a in the corners; the top layer differs from a only at its centre, the FIRE
        // cell.
        return new class_2248[][][] {
                {{g, g, g}, {g, g, g}, {g, g, g}},
                {{a, t, a}, {t, class_2246.field_10515, t}, {a, t, a}},
                {{a, a, a}, {a, class_2246.field_10036, a}, {a, a, a}}};
    }

    @Test
    void j24HimAltarSummonsHimAtNightInThunder() {
        class_3218 world = ModTestHost.fresh();
        // The biome must be set before the click; the next test shows that the default plains
        // biome is refused.
        world.setBiome(ModBiomes.STONE_BIOME);
        build(world, himAltar());
        rightClick(world, FIRE);
        // Exactly one Him, so a single click summons only once.
        assertEquals(1, near(world, HimEntity.class).size());
        // Besides the summon, the ritual turns the world to night and starts a thunderstorm.
        assertFalse(world.method_8530());
        assertTrue(world.method_8546() && world.method_8419());
        assertTrue(Launcher.player.method_6059(class_1294.field_5919));
        // The centre of the base and the fire are both used up and left as air.
        assertTrue(world.method_8320(BASE).method_26215());
        assertTrue(world.method_8320(FIRE).method_26215());
    }

    @Test
    void j24IncompleteOrMisplacedHimAltarDoesNothing() {
        class_3218 world = ModTestHost.fresh();
        build(world, himAltar());
        // The first click fails on the biome alone; the second fails only because one corner of
        // the bottom layer is no longer gold. Both failures are checked by the same assertions
        // below.
        rightClick(world, FIRE); // plains, not the stone biome
        world.setBiome(ModBiomes.STONE_BIOME);
        world.method_8501(BASE.method_10069(1, 0, 1), class_2246.field_10340.method_9564()); // one gold block missing
        rightClick(world, FIRE);
        assertTrue(near(world, HimEntity.class).isEmpty());
        // Still day, no rain and no effect on the player: neither click changed anything.
        assertTrue(world.method_8530());
        assertFalse(world.method_8546());
        assertFalse(Launcher.player.method_6059(class_1294.field_5919));
        assertTrue(world.method_8320(BASE).method_27852(class_2246.field_10205));
    }

    @Test
    void j25HematiteAltarMovesThePlayerAndSummonsTheBoss() {
        class_3218 world = ModTestHost.fresh();
        class_2248 s3 = ModBlocks.VOID_VERSES_STONE_3, sl = ModBlocks.ICE_ETHER_SLAB, ice = class_2246.field_10295, a = class_2246.field_10124;
        build(world, new class_2248[][][] {
                {{s3, s3, s3}, {s3, ModBlocks.VOID_VERSES_STONE_5, s3}, {s3, s3, s3}},
                {{sl, ice, sl}, {ice, class_2246.field_10384, ice}, {sl, ice, sl}},
                {{a, a, a}, {a, ModBlocks.BLUE_FIRE, a}, {a, a, a}}});
        // The move is taken from the player's yaw, so it is fixed here to make the target cell
        // known.
        Launcher.player.method_36456(0.0f); // facing south
        rightClick(world, FIRE);
        // From BASE (5, 64, 5): the block centre x is 5.5, z is 5.5 + 5 = 10.5, and y stays at the
        // base level 64.
        assertEquals(new class_243(5.5, 64, 10.5), Launcher.player.method_19538()); // 5 ahead, on the floor
        // The boss is looked for only after four ticks, not straight after the click.
        Launcher.tick(4);
        List<HematicSerenityEntity> boss = near(world, HematicSerenityEntity.class);
        assertEquals(1, boss.size());
        // The ritual marks its boss with the ritual_summoned tag.
        assertTrue(boss.get(0).method_5752().contains("ritual_summoned"));
        // The bottom centre and the centre cell above it are both cleared.
        assertTrue(world.method_8320(BASE).method_26215());
        assertTrue(world.method_8320(BASE.method_10084()).method_26215());
    }
}
