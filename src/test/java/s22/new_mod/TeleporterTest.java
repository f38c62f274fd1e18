/*
 * Exercises the teleporter item from end to end: its use hook on the client opens a screen,
 * buttons found by their label open further screens or send a packet, and the server then moves
 * Launcher.player. use drives the client side, while assertAt and last read the server player's
 * world, position and newest message. use gives both players a teleporter in the main hand before
 * each use, because a packet sent without the item in hand moves no one.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4969;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import s22.new_mod.item.ModItems;
import s22.new_mod.networking.TeleportToEndPacket;
import s22.new_mod.networking.TeleportToNetherPacket;
import s22.new_mod.screen.NetherTeleportScreen;
import s22.new_mod.screen.OverworldTeleportScreen;
import s22.new_mod.screen.TeleporterScreen;
import standin.Launcher;

class TeleporterTest {
    /**
     * The client singleton whose player, world and current screen the tests read and, in one test,
     * replace.
     */
    private static final class_310 MC = class_310.method_1551();

    /** Uses the teleporter as the client player does (the server's player holds it too), then presses the named buttons in turn. */
    private static void use(String... buttons) {
        MC.field_1724.method_6122(class_1268.field_5808, new class_1799(ModItems.TELEPORTER));
        Launcher.player.method_6122(class_1268.field_5808, new class_1799(ModItems.TELEPORTER));
        ModItems.TELEPORTER.method_7836(MC.field_1687, MC.field_1724, class_1268.field_5808);
        for (String label : buttons) {
            // Each label is looked up in whatever screen is open at that moment, so when a button
            // opens a new screen, the next label refers to that screen; an unknown label throws
            // and fails the test.
            MC.field_1755.method_25396().stream().filter(b -> b.method_25369().getString().equals(label))
                    .findFirst().map(b -> { b.method_25306(); return b; }).orElseThrow();
        }
    }

    /**
     * Compares the world by identity and each coordinate within 1e-6; a null message skips the
     * message check.
     */
    private static void assertAt(class_1937 world, double x, double y, double z, String message) {
        class_3222 p = Launcher.player;
        assertSame(world, p.method_37908());
        assertEquals(x, p.method_23317(), 1e-6);
        assertEquals(y, p.method_23318(), 1e-6);
        assertEquals(z, p.method_23321(), 1e-6);
        if (message != null) assertEquals(message, last(p));
    }

    /**
     * Returns the newest message; with no messages the index is -1 and get throws.
     */
    private static String last(class_1657 p) {
        return p.standinMessages.get(p.standinMessages.size() - 1).getString();
    }

    @Test
    void teleporterOpensItsScreenOnTheClientOnly() {
        class_3218 world = ModTestHost.fresh();
        // Calling the hook with the server world and player must open nothing, while the same hook
        // called through use on the client opens TeleporterScreen.
        ModItems.TELEPORTER.method_7836(world, Launcher.player, class_1268.field_5808);
        assertNull(MC.field_1755);
        use();
        assertInstanceOf(TeleporterScreen.class, MC.field_1755);
        assertEquals("传送器", MC.field_1755.method_25440().getString());
    }

    @Test
    void buttonsOpenTheirScreensAndEndTeleports() {
        class_3218 overworld = ModTestHost.fresh();
        TeleportToEndPacket.send(); // without the teleporter in hand the server moves no one
        assertAt(overworld, 0.5, 64, 0.5, null);
        use("主世界");
        assertInstanceOf(OverworldTeleportScreen.class, MC.field_1755);
        use("下界");
        assertInstanceOf(NetherTeleportScreen.class, MC.field_1755);
        use("末地");
        // The End button moves the server player to (100, 49, 0) in the End world, sends the
        // success text and closes the screen.
        assertAt(Launcher.server.method_3847(class_1937.field_25181), 100, 49, 0, "已成功传送到末地");
        assertNull(MC.field_1755);
        // The client joins the End as the host does after the move: the button then only says so.
        MC.field_1687 = new class_638(class_1937.field_25181);
        MC.field_1724 = new class_746(MC.field_1687, "Player");
        // The server player is put back in the overworld at (1, 64, 1), so the final assertAt can
        // tell whether the second press moved anyone.
        Launcher.player.method_14251(Launcher.server.method_3847(class_1937.field_25179), 1, 64, 1, 0, 0);
        use("末地");
        assertEquals("你已经在末地了", last(MC.field_1724));
        assertAt(Launcher.server.method_3847(class_1937.field_25179), 1, 64, 1, null);
    }

    @Test
    void netherButtonsGoToChargedAnchorElseSpawnOrSameCoordinates() {
        ModTestHost.fresh();
        class_3218 nether = Launcher.server.method_3847(class_1937.field_25180);
        // Starting at (7.5, 80, -3.5) in the overworld keeps the same-coordinates jump easy to
        // tell apart from a spawn point.
        Launcher.player.method_5814(7.5, 80, -3.5);
        TeleportToNetherPacket.send(false); // without the teleporter in hand the server moves no one
        assertAt(Launcher.server.method_3847(class_1937.field_25179), 7.5, 80, -3.5, null);
        use("下界", "按玩家坐标传送");
        assertAt(nether, 7.5, 80, -3.5, "已传送到下界相同坐标位置");
        class_2338 anchor = new class_2338(10, 64, 10);
        nether.method_8501(anchor.method_10074(), class_2246.field_10340.method_9564());
        // The block at anchor stands on stone with property field_23153 set to 1; the expected
        // landing is its centre, 0.5 in on x and z, at 1.1 above its y, which gives 65.1.
        nether.method_8501(anchor, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 1));
        Launcher.player.standinSetSpawnPoint(class_1937.field_25180, anchor);
        use("下界", "传送到下界出生点");
        assertAt(nether, 10.5, 65.1, 10.5, "已传送到你的重生锚位置");
        // Setting the property to 0 makes the same button fall back to the nether's spawn at (0.5,
        // 64, 0.5), with a different text.
        nether.method_8501(anchor, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 0));
        use("下界", "传送到下界出生点");
        assertAt(nether, 0.5, 64, 0.5, "已传送到下界世界出生点");
    }

    @Test
    void overworldButtonsGoToBedElseReasonAndSpawnOrSameCoordinates() {
        class_3218 overworld = ModTestHost.fresh();
        class_3218 nether = Launcher.server.method_3847(class_1937.field_25180);
        Launcher.player.method_14251(nether, 7.5, 80, -3.5, 0, 0);
        use("主世界", "按玩家坐标传送");
        assertAt(overworld, 7.5, 80, -3.5, "已传送到主世界相同坐标位置");
        class_2338 bed = new class_2338(3, 64, 3);
        // With this block at bed as the spawn point, the spawn button lands at its centre 0.1
        // higher, at (3.5, 64.1, 3.5).
        overworld.method_8501(bed, class_2246.field_10069.method_9564());
        Launcher.player.standinSetSpawnPoint(class_1937.field_25179, bed);
        use("主世界", "传送到主世界出生点");
        assertAt(overworld, 3.5, 64.1, 3.5, "已传送到你的床位置");
        // Replacing that block leaves a spawn point the button no longer accepts, so it goes to
        // world spawn and says why.
        overworld.method_8501(bed, class_2246.field_10124.method_9564());
        use("主世界", "传送到主世界出生点");
        assertAt(overworld, 0.5, 64, 0.5, "重生点不是床");
        // With no spawn point at all and the player back in the nether, the button reaches world
        // spawn with a third text.
        Launcher.player.standinSetSpawnPoint(class_1937.field_25179, null);
        Launcher.player.method_14251(nether, 7.5, 80, -3.5, 0, 0);
        use("主世界", "传送到主世界出生点");
        assertAt(overworld, 0.5, 64, 0.5, "未设置重生点，已传送到世界出生点");
    }
}
