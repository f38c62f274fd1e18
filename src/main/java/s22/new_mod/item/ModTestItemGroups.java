/*
 * Builds one item group under the "new-mod" namespace and fills it with fifteen of the mod's
 * entries: six items, then nine blocks. The key TEST_GROUP is made when the class loads.
 * registerModItemGroups then registers the built group under that key and logs once it is done.
 * The group's title comes from a translation key, and its icon is an ICE_ETHER stack built by a
 * supplier.
 */
package s22.new_mod.item;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import s22.new_mod.NEWMod;
import s22.new_mod.block.ModBlocks;

public class ModTestItemGroups {
    public static final class_5321<class_1761> TEST_GROUP = register("test_group");
    /**
     * Builds the key from the fixed namespace "new-mod" and the given id, so "test_group" gives
     * new-mod:test_group. It only makes the key and registers nothing.
     */
    private static class_5321<class_1761> register(String id) {
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("new-mod", id));
    }
    public static void registerModItemGroups() {
        class_2378.method_39197(class_7923.field_44687, TEST_GROUP, class_1761.method_47307(null, -1)
                .method_47321(class_2561.method_43471("itemGroup.new-mod.test_group"))
                .method_47320(() -> new class_1799(ModItems.ICE_ETHER)).method_47317((displayContext, entries) -> {
                    // Entries show in the order they are added here. This lambda runs when the
                    // group's contents are built, so the ModItems and ModBlocks fields are read at
                    // that time rather than at registration.
                    entries.method_45421(ModItems.TIME_STOP_HOURGLASS);
                    entries.method_45421(ModItems.HIM_HEART);
                    entries.method_45421(ModItems.SPIDER_INHIBITOR);
                    entries.method_45421(ModItems.HIM_SKILL_BOOK);
                    entries.method_45421(ModItems.TEST);
                    entries.method_45421(ModItems.FUNCTION_CARD);

                    entries.method_45421(ModBlocks.COMPARATOR_BLOCK);
                    entries.method_45421(ModBlocks.RNB_BLOCK);
                    entries.method_45421(ModBlocks.UNKNOWN_BLOCK);
                    entries.method_45421(ModBlocks.PGB_BLOCK);
                    entries.method_45421(ModBlocks.BLUE_FIRE);
                    entries.method_45421(ModBlocks.WALLPASS_PLAYER_DETECTOR);
                    entries.method_45421(ModBlocks.ICE_ETHER_GLASS);
                    entries.method_45421(ModBlocks.FIRE_ETHER_BLOCK);
                    entries.method_45421(ModBlocks.VOID_ETHER_BLOCK);
                }).method_47324());

        NEWMod.LOGGER.info("Registering Item Groups");
    }
}
