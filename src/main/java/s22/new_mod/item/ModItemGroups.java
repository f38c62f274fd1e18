/*
 * Declares the key for the mod's main creative tab and, when registerModItemGroups runs, builds
 * the tab and registers it in the item-group registry under that key. The key is made during class
 * loading, but nothing is registered until the method is called. The tab's name comes from a
 * translation key and its icon from ICE_ETHER. Its contents come from a callback that adds items
 * and blocks from ModItems and ModBlocks in a fixed order.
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

public class ModItemGroups {
    /**
     * Only a registry key naming new-mod:new_group; other code can use it to refer to the tab, but
     * it points at no group until registerModItemGroups has registered one under it.
     */
    public static final class_5321<class_1761> NEW_GROUP = register("new_group");
    /**
     * Pairs the item-group registry with the identifier new-mod:<id>; the namespace matches the
     * one ModItems uses, and an id with characters not allowed in identifiers makes this throw
     * during class loading.
     */
    private static class_5321<class_1761> register(String id){
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("new-mod", id));
    }
    /**
     * Must run once during mod initialization; a second call would try to register the same key
     * again, which the registry rejects with an exception.
     */
    public static void registerModItemGroups(){
        // method_47321 sets the tab name from the translation key, which needs an entry in the
        // language file or the raw key is shown. The icon supplier builds a new ICE_ETHER stack
        // each time it is asked, so the item is read only when the icon is needed. method_47324
        // finishes the group, which method_39197 then registers under NEW_GROUP.
        class_2378.method_39197(class_7923.field_44687, NEW_GROUP, class_1761.method_47307(null, -1)
                .method_47321(class_2561.method_43471("itemGroup.new-mod.new_group"))
                .method_47320(() -> new class_1799(ModItems.ICE_ETHER)).method_47317((displayContext, entries) -> {
                   // The callback runs when the tab's contents are assembled, not at registration,
                   // and stacks appear in the order of these calls, so reordering lines reorders
                   // the tab. Blocks are passed as they are and show up as their item form.
                   // Registered items not added here, such as TEST, do not appear in this tab.
                   entries.method_45421(ModItems.FREEZING_FLINT);
                   entries.method_45421(ModBlocks.SPRING_ORE);
                   entries.method_45421(ModBlocks.SUMMER_ORE);
                   entries.method_45421(ModBlocks.AUTUMN_ORE);
                   entries.method_45421(ModBlocks.WINTER_ORE);
                   entries.method_45421(ModBlocks.SEASON_BLOCK);
                   entries.method_45421(ModItems.SPRING_ORIGIN);
                   entries.method_45421(ModItems.SUMMER_ORIGIN);
                   entries.method_45421(ModItems.AUTUMN_ORIGIN);
                   entries.method_45421(ModItems.WINTER_ORIGIN);
                   entries.method_45421(ModItems.ENRICHED_ICE_ETHER_BOOTS);
                   entries.method_45421(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE);
                   entries.method_45421(ModItems.ENRICHED_ICE_ETHER_HELMET);
                   entries.method_45421(ModItems.ENRICHED_ICE_ETHER_LEGGINGS);
                   entries.method_45421(ModItems.FORTIFIER);
                    entries.method_45421(ModItems.ENRICHED_INGOT);

                    entries.method_45421(ModItems.ICE_ETHER);
                    entries.method_45421(ModItems.FIRE_ETHER);
                    entries.method_45421(ModItems.FIRE_ETHER_AXE);
                    entries.method_45421(ModItems.FIRE_ETHER_HOE);
                    entries.method_45421(ModItems.FIRE_ETHER_PICKAXE);
                    entries.method_45421(ModItems.FIRE_ETHER_SHOVEL);
                    entries.method_45421(ModItems.FIRE_ETHER_SWORD);
                    entries.method_45421(ModBlocks.ICE_ETHER_BLOCK);
                    entries.method_45421(ModBlocks.ICE_ETHER_ORE);
                    entries.method_45421(ModBlocks.RAW_ICE_ETHER_BLOCK);
                    entries.method_45421(ModItems.RAW_ICE_ETHER);
                    entries.method_45421(ModItems.CHEESE);
                    entries.method_45421(ModItems.STRAWBERRY);
                    entries.method_45421(ModItems.ICE_ETHER_APPLE);
                    entries.method_45421(ModItems.PROSPECTOR);
                    entries.method_45421(ModItems.CONTROL_PANEL);
                    entries.method_45421(ModItems.SENSOR);
                    entries.method_45421(ModItems.TECHNOLOGY_CORE);
                    entries.method_45421(ModBlocks.ICE_ETHER_BUTTON);
                    entries.method_45421(ModBlocks.ICE_ETHER_FENCE);
                    entries.method_45421(ModBlocks.ICE_ETHER_DOOR);
                    entries.method_45421(ModBlocks.ICE_ETHER_FENCE_GATE);
                    entries.method_45421(ModBlocks.ICE_ETHER_PRESSURE_PLATE);
                    entries.method_45421(ModBlocks.ICE_ETHER_SLAB);
                    entries.method_45421(ModBlocks.ICE_ETHER_STAIRS);
                    entries.method_45421(ModBlocks.ICE_ETHER_TRAPDOOR);
                    entries.method_45421(ModBlocks.ICE_ETHER_WALL);
                    entries.method_45421(ModItems.RAW_FIRE_ETHER);
                    entries.method_45421(ModItems.ICE_ETHER_HELMET);
                    entries.method_45421(ModItems.ICE_ETHER_CHESTPLATE);
                    entries.method_45421(ModItems.ICE_ETHER_LEGGINGS);
                    entries.method_45421(ModItems.ICE_ETHER_BOOTS);

                    entries.method_45421(ModItems.STRAWBERRY_SEEDS);

                   entries.method_45421(ModItems.BLOCK_CHIP);
                   entries.method_45421(ModItems.ORGANISM_CHIP);
                   entries.method_45421(ModItems.ORE_CHIP);
                   entries.method_45421(ModItems.BLOCK_DETECTOR);
                   entries.method_45421(ModItems.ORGANISM_DETECTOR);
                   entries.method_45421(ModItems.INTEGRATED_DETECTOR);

                   entries.method_45421(ModItems.ELECTRON_CLOCK);

                   entries.method_45421(ModBlocks.ETHER_FLOWER);
                   entries.method_45421(ModBlocks.FIRE_ETHER_ORE);
                    entries.method_45421(ModItems.VOID_ETHER);
                    entries.method_45421(ModBlocks.VOID_ETHER_ORE);

                    entries.method_45421(ModBlocks.SUNNY_DETECTOR);
                    entries.method_45421(ModBlocks.RAIN_DETECTOR);
                    entries.method_45421(ModBlocks.THUNDER_DETECTOR);
                    entries.method_45421(ModBlocks.TARGET_DETECTOR);
                    entries.method_45421(ModBlocks.PLAYER_DETECTOR);

                    entries.method_45421(ModItems.TELEPORTER);

                    entries.method_45421(ModItems.ENRICHED_FIRE_ETHER_SWORD);
                    entries.method_45421(ModItems.ENRICHED_FIRE_ETHER_AXE);
                    entries.method_45421(ModItems.ENRICHED_FIRE_ETHER_HOE);
                    entries.method_45421(ModItems.ENRICHED_FIRE_ETHER_PICKAXE);
                    entries.method_45421(ModItems.ENRICHED_FIRE_ETHER_SHOVEL);

                    // The ice ether wood set closes the list, so entries appended after it land at
                    // the end of the tab.
                    entries.method_45421(ModBlocks.ICE_ETHER_LOG);
                    entries.method_45421(ModBlocks.ICE_ETHER_WOOD);
                    entries.method_45421(ModBlocks.STRIPPED_ICE_ETHER_LOG);
                    entries.method_45421(ModBlocks.STRIPPED_ICE_ETHER_WOOD);
                    entries.method_45421(ModBlocks.ICE_ETHER_PLANKS);
                    entries.method_45421(ModBlocks.ICE_ETHER_LEAVES);
                    entries.method_45421(ModBlocks.ICE_ETHER_SAPLING);
                })
                .method_47324());
        // Reached only after the registration call returns without throwing; ModItemGroups_funny
        // logs the same text.
        NEWMod.LOGGER.info("Registering Item Groups");
    }
}
