/*
 * Declares the mod's blocks as static constants and registers each one under the "new-mod"
 * namespace, most of them with a matching item. Each field is built during class initialization,
 * top to bottom, by handing a new block to register. register first creates and registers a
 * class_1747 wrapping the block through registerBlocksItems, then registers the block itself with
 * class_7923.field_41175 under the same identifier. POTTED_ETHER_FLOWER and STRAWBERRY_CROP call
 * class_2378.method_10230 directly, so this class makes no item for them. registerModBlocks only
 * logs, but calling it forces the class to initialize and so runs every registration at that
 * moment.
 */
package s22.new_mod.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2286;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;
import net.minecraft.class_8923;

import s22.new_mod.NEWMod;
import s22.new_mod.block.custom.BlueFireBlock;
import s22.new_mod.block.custom.ModLeavesBlock;
import s22.new_mod.block.custom.PGBBlock;
import s22.new_mod.block.custom.PlayerDetectorBlock;
import s22.new_mod.block.custom.RNBBlock;
import s22.new_mod.block.custom.RainDetectorBlock;
import s22.new_mod.block.custom.StrawberryCropBlock;
import s22.new_mod.block.custom.SunnyDetectorBlock;
import s22.new_mod.block.custom.TargetDetectorBlock;
import s22.new_mod.block.custom.ThunderDetectorBlock;
import s22.new_mod.world.tree.ModTreeGenerator;

public class ModBlocks {
    /**
     * The nine void verses stones share identical settings and differ only in their registered
     * name. Each passes -1.0f to method_9632, the same hardness value UNKNOWN_BLOCK gives through
     * FabricBlockSettings.strength.
     */
    public static final class_2248 VOID_VERSES_STONE_1 = register("void_verses_stone_1", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_2 = register("void_verses_stone_2", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_3 = register("void_verses_stone_3", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_4 = register("void_verses_stone_4", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_5 = register("void_verses_stone_5", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_6 = register("void_verses_stone_6", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_7 = register("void_verses_stone_7", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_8 = register("void_verses_stone_8", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 VOID_VERSES_STONE_9 = register("void_verses_stone_9", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f).method_9626(class_2498.field_11544)));
    /**
     * This block is built with FabricBlockSettings rather than the class_4970.class_2251 chain
     * used by most fields. nonOpaque and requiresTool are applied on top of a single-argument
     * strength of 2.0f, which sets hardness and resistance to the same value.
     */
    public static final class_2248 COMPARATOR_BLOCK = register("comparator_block", new class_2286(FabricBlockSettings.create().strength(2.0f).nonOpaque().requiresTool()));
    public static final class_2248 RNB_BLOCK = register("rnb", new RNBBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11544)));
    /**
     * The two-argument strength sets hardness and blast resistance separately. A hardness of -1
     * means the block cannot be mined, and the very large resistance keeps explosions from
     * removing it.
     */
    public static final class_2248 UNKNOWN_BLOCK = register("unknown_block", new class_2248(FabricBlockSettings.create().strength(-1.0f, 3600000.0f).sounds(class_2498.field_11544)));
    public static final class_2248 PGB_BLOCK = register("pgb", new PGBBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11544)));
    public static final class_2248 BLUE_FIRE = register("blue_fire", new BlueFireBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11543)));
    /**
     * PLAYER_DETECTOR and WALLPASS_PLAYER_DETECTOR are two separate PlayerDetectorBlock instances
     * built with the same settings, so in this class they differ only by registered name.
     */
    public static final class_2248 PLAYER_DETECTOR = register("player_detector", new PlayerDetectorBlock(class_4970.class_2251.method_9637().method_9632(2.0f)));
    public static final class_2248 WALLPASS_PLAYER_DETECTOR = register("wallpass_player_detector", new PlayerDetectorBlock(class_4970.class_2251.method_9637().method_9632(2.0f)));
    public static final class_2248 TARGET_DETECTOR = register("target_detector", new TargetDetectorBlock(class_4970.class_2251.method_9637().method_9629(3.0f, 6.0f)));
    /**
     * The flower receives class_1294.field_5925 and 4.0f, together with settings copied through
     * method_9630 from class_2246.field_10182.
     */
    public static final class_2248 ETHER_FLOWER = register("ether_flower", new class_2356(class_1294.field_5925, 4.0f, class_4970.class_2251.method_9630(class_2246.field_10182)));
    public static final class_2248 SUNNY_DETECTOR = register("sunny_detector", new SunnyDetectorBlock(class_4970.class_2251.method_9637().method_9629(3.0f, 6.0f)));
    public static final class_2248 SEASON_BLOCK = register("season_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0f, 6.0f)));
    public static final class_2248 RAIN_DETECTOR = register("rain_detector", new RainDetectorBlock(class_4970.class_2251.method_9637().method_9629(3.0f, 6.0f)));
    public static final class_2248 THUNDER_DETECTOR = register("thunder_detector", new ThunderDetectorBlock(class_4970.class_2251.method_9637().method_9629(3.0f, 6.0f)));
    /**
     * The potted form is registered without going through register, so no item is created for it.
     * It wraps ETHER_FLOWER, which therefore has to be declared above this line because static
     * fields initialize in declaration order.
     */
    public static final class_2248 POTTED_ETHER_FLOWER = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("new-mod", "potted_ether_flower"), new class_2362(ETHER_FLOWER, class_4970.class_2251.method_9630(class_2246.field_10354)));
    /**
     * The first predicate is a lambda that forwards its four arguments unchanged to
     * class_2246.method_26114. The next three settings all receive the same
     * class_2246::method_26122 reference. method_22488 is also applied here, as it is for
     * ICE_ETHER_DOOR and ICE_ETHER_TRAPDOOR.
     */
    public static final class_2248 ICE_ETHER_GLASS = register("ice_ether_glass", new class_8923(class_4970.class_2251.method_9637().method_51368(class_2766.field_12645).method_9632(0.3f).method_9626(class_2498.field_11537).method_22488().method_26235((state, world, pos, entityType) -> class_2246.method_26114(state, world, pos, entityType)).method_26236(class_2246::method_26122).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122)));
    public static final class_2248 ICE_ETHER_BLOCK = register("ice_ether_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0f, 3.0f)));
    public static final class_2248 FIRE_ETHER_BLOCK = register("fire_ether_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0f, 3.0f)));
    public static final class_2248 VOID_ETHER_BLOCK = register("void_ether_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0f, 3.0f)));
    public static final class_2248 ICE_ETHER_ORE = register("ice_ether_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 SPRING_ORE = register("spring_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 SUMMER_ORE = register("summer_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 AUTUMN_ORE = register("autumn_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 WINTER_ORE = register("winter_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 FIRE_ETHER_ORE = register("fire_ether_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 VOID_ETHER_ORE = register("void_ether_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(4.5f, 3.0f)));
    public static final class_2248 RAW_ICE_ETHER_BLOCK = register("raw_ice_ether_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0f, 3.0f)));
    /**
     * The stairs and the ice ether fixtures below copy ICE_ETHER_BLOCK's settings through
     * method_9630, and the stairs also take its method_9564 result. ICE_ETHER_BLOCK has to stay
     * above all of them, or the reference would not compile.
     */
    public static final class_2248 ICE_ETHER_STAIRS = register("ice_ether_stairs", new class_2510(ICE_ETHER_BLOCK.method_9564(), class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_SLAB = register("ice_ether_slab", new class_2482(class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    /**
     * The button takes class_8177.field_42823, which it shares with the pressure plate, and the
     * integer 10 ahead of the copied settings.
     */
    public static final class_2248 ICE_ETHER_BUTTON = register("ice_ether_button", new class_2269(class_8177.field_42823, 10, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_PRESSURE_PLATE = register("ice_ether_pressure_plate", new class_2440(class_8177.field_42823, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_FENCE = register("ice_ether_fence", new class_2354(class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_FENCE_GATE = register("ice_ether_fence_gate", new class_2349(class_4719.field_21676, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_WALL = register("ice_ether_wall", new class_2544(class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    /**
     * The lock variants of the door and trapdoor use class_8177.field_42819 and keep the copied
     * settings unchanged. The plain door and trapdoor instead use field_42821 and add
     * method_22488.
     */
    public static final class_2248 ICE_ETHER_DOOR_LOCK = register("ice_ether_door_lock", new class_2323(class_8177.field_42819, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    public static final class_2248 ICE_ETHER_DOOR = register("ice_ether_door", new class_2323(class_8177.field_42821, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK).method_22488()));
    public static final class_2248 ICE_ETHER_TRAPDOOR = register("ice_ether_trapdoor", new class_2533(class_8177.field_42821, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK).method_22488()));
    public static final class_2248 ICE_ETHER_TRAPDOOR_LOCK = register("ice_ether_trapdoor_lock", new class_2533(class_8177.field_42819, class_4970.class_2251.method_9630(ICE_ETHER_BLOCK)));
    /**
     * Like POTTED_ETHER_FLOWER, the crop is registered directly with class_2378.method_10230, so
     * registerBlocksItems is never called and no class_1747 is made for it here.
     */
    public static final class_2248 STRAWBERRY_CROP = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("new-mod", "strawberry_crop"), new StrawberryCropBlock(class_4970.class_2251.method_9630(class_2246.field_10293)));
    /**
     * The log, the wood and their stripped forms are each a class_2465. They differ only in which
     * class_2246 block their settings are copied from.
     */
    public static final class_2248 ICE_ETHER_LOG = register("ice_ether_log", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10431)));
    public static final class_2248 ICE_ETHER_WOOD = register("ice_ether_wood", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10126)));
    public static final class_2248 STRIPPED_ICE_ETHER_LOG = register("stripped_ice_ether_log", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10519)));
    public static final class_2248 STRIPPED_ICE_ETHER_WOOD = register("stripped_ice_ether_wood", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10250)));
    public static final class_2248 ICE_ETHER_PLANKS = register("ice_ether_planks", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10161)));
    public static final class_2248 ICE_ETHER_LEAVES = register("ice_ether_leaves", new ModLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503)));
    /**
     * Both the item and the block are keyed by the string "ice_ether_spaling" exactly as written,
     * so changing it changes both identifiers. ModTreeGenerator.ICE_ETHER_TREE is read at this
     * point during class initialization.
     */
    public static final class_2248 ICE_ETHER_SAPLING = register("ice_ether_spaling", new class_2473(ModTreeGenerator.ICE_ETHER_TREE, class_4970.class_2251.method_9630(class_2246.field_10394)));

    /**
     * Wraps the block in a class_1747 with default class_1792.class_1793 settings and registers it
     * with class_7923.field_41178 under "new-mod" and the given name. That is the same identifier
     * the block receives afterwards in register. Nothing is returned, so this class keeps no
     * reference to the item.
     */
    public static void registerBlocksItems(String name, class_2248 block) {
        class_1792 item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("new-mod", name), new class_1747(block, new class_1792.class_1793()));
        // The value checked here is whatever method_10230 returns for the class_1747 created on
        // the line above. It is held as a class_1792 before the check.
        if (item instanceof class_1747) {
            class_1747 blockItem = (class_1747)item;
            // The item is both the receiver and the second argument of method_7713, which it is
            // given together with class_1792.field_8003.
            blockItem.method_7713(class_1792.field_8003, blockItem);
        }
    }

    /**
     * Each field that goes through here has its item registered before its block, because
     * registerBlocksItems runs first and is handed the still-unregistered block. The field stores
     * the value returned by class_2378.method_10230, not the block argument directly.
     */
    public static class_2248 register(String name, class_2248 block) {
        ModBlocks.registerBlocksItems(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("new-mod", name), block);
    }

    /**
     * Calling this triggers initialization of ModBlocks if it has not yet happened, which runs all
     * of the static field registrations above before the log line is written.
     */
    public static void registerModBlocks() {
        NEWMod.LOGGER.info("Registering Blocks");
    }
}
