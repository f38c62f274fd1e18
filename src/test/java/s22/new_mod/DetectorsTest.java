/*
 * Exercises the prospector and the three detector items by calling their method_7884 and
 * method_7847 directly, with clicks built by ItemsTest.click. The tests compare the lines that
 * ItemsTest.said returns and the damage that method_7919 reports on the held stack. Keys are
 * simulated through class_3675.standinPressedKeys, which is cleared after each test.
 * Launcher.client is switched off for a single call to take the path that reads no key.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static s22.new_mod.ItemsTest.MAIN;
import static s22.new_mod.ItemsTest.click;
import static s22.new_mod.ItemsTest.hold;
import static s22.new_mod.ItemsTest.said;
import static s22.new_mod.ItemsTest.spawn;

import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3675;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.ModItems;
import standin.Launcher;

/** Issue 4: the prospector and the detectors through useOnBlock / useOnEntity (J9-J11). */
class DetectorsTest {
    /**
     * Every click in these tests hits the top face.
     */
    static final class_2350 UP = class_2350.field_11036;
    /**
     * Separator line that ends each report.
     */
    static final String LINE = "-------------------------";

    @AfterEach
    void releaseKeys() {
        // The pressed-key set is static, so a key held in one test would otherwise carry into the
        // next.
        class_3675.standinPressedKeys.clear();
    }

    @Test
    void prospectorReportsOreBelowAndSpendsDurability() {
        class_3218 world = ModTestHost.fresh();
        // Ore at 1,40,-2 is found from a click at 0,63,0 and reported with its coordinates.
        world.method_8501(new class_2338(1, 40, -2), ModBlocks.ICE_ETHER_ORE.method_9564());
        class_1799 tool = hold(ModItems.PROSPECTOR);
        assertEquals(class_1269.field_5812, ModItems.PROSPECTOR.method_7884(click(0, 63, 0, UP)));
        assertEquals(List.of("探测到block.new-mod.ice_ether_ore!", "坐标 x1,y40,z-2", LINE), said());
        // One use costs one point of damage.
        assertEquals(1, tool.method_7919());
    }

    @Test
    void prospectorFindsNothingOutOfReachAndShiftScansOnlyTheColumn() {
        class_3218 world = ModTestHost.fresh();
        world.method_8501(new class_2338(1, 40, 0), ModBlocks.ICE_ETHER_ORE.method_9564());
        hold(ModItems.PROSPECTOR);
        // For ore at 1,40,0, a click at 10,63,10 finds nothing; while sneaking, 0,63,0 also finds
        // nothing because only its column is scanned, while 1,63,0 lies right above the ore.
        ModItems.PROSPECTOR.method_7884(click(10, 63, 10, UP));
        Launcher.player.method_5660(true); // Shift held: the server sees the player sneak
        ModItems.PROSPECTOR.method_7884(click(0, 63, 0, UP));
        ModItems.PROSPECTOR.method_7884(click(1, 63, 0, UP));
        assertEquals(List.of("未探测到矿物!", LINE, "未探测到矿物!", LINE,
                "探测到block.new-mod.ice_ether_ore!", "坐标 x1,y40,z0", LINE), said());
    }

    @Test
    void integratedDetectorNamesBlockWithControlElseScansAndNamesEntities() {
        class_3218 world = ModTestHost.fresh();
        class_1642 zombie = spawn(world, class_1299.field_6051, 2.5, 0.5);
        class_1799 tool = hold(ModItems.INTEGRATED_DETECTOR);
        // With left control held on the client, the detector names the clicked block and takes no
        // damage.
        class_3675.standinPressedKeys.add(GLFW.GLFW_KEY_LEFT_CONTROL);
        ModItems.INTEGRATED_DETECTOR.method_7884(click(0, 63, 0, UP));
        assertEquals(0, tool.method_7919());
        Launcher.client = false; // a dedicated server reads no key: it scans
        try {
            ModItems.INTEGRATED_DETECTOR.method_7884(click(0, 63, 0, UP));
        } finally {
            Launcher.client = true;
        }
        // The scanning path costs 1.
        assertEquals(1, tool.method_7919());
        class_3675.standinPressedKeys.clear();
        world.method_8501(new class_2338(1, 40, 0), ModBlocks.ICE_ETHER_ORE.method_9564());
        Launcher.player.method_5660(true); // sneaking scans only the clicked column
        ModItems.INTEGRATED_DETECTOR.method_7884(click(0, 63, 0, UP));
        // The sneaking column scan costs another point, 2 in all, even though it finds nothing.
        assertEquals(2, tool.method_7919());
        // Naming the zombie adds the last two lines to said.
        ModItems.INTEGRATED_DETECTOR.method_7847(tool, Launcher.player, zombie, MAIN);
        assertEquals(List.of("方块:block.minecraft.stone", LINE, "未探测到矿物!", LINE, "未探测到矿物!", LINE,
                "生物:entity.minecraft.zombie", LINE), said());
    }

    @Test
    void blockAndOrganismDetectorsNameWhatTheyClick() {
        class_3218 world = ModTestHost.fresh();
        class_1642 zombie = spawn(world, class_1299.field_6051, 2.5, 0.5);
        class_1799 blockTool = hold(ModItems.BLOCK_DETECTOR);
        assertEquals(class_1269.field_5812, ModItems.BLOCK_DETECTOR.method_7884(click(0, 63, 0, UP)));
        class_1799 mobTool = hold(ModItems.ORGANISM_DETECTOR);
        assertEquals(class_1269.field_5812, ModItems.ORGANISM_DETECTOR.method_7847(mobTool, Launcher.player, zombie, MAIN));
        assertEquals(List.of("方块:block.minecraft.stone", LINE, "生物:entity.minecraft.zombie", LINE), said());
        // Each detector loses exactly 1 from its single use.
        assertTrue(blockTool.method_7919() == 1 && mobTool.method_7919() == 1);
    }
}
