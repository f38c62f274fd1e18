/*
 * Produces block state and item models in two callbacks, generateBlockStateModels and
 * generateItemModels, each working only through the generator object it is handed. Block families
 * from ModBlockFamilies are handled first as a group, and most other blocks then go one at a time
 * through method_25641. The crop, the potted flower, the two log and wood pairs and the sapling
 * get calls of their own. Items are listed one by one with a class_4943 model constant, except the
 * eight armor pieces, which go through method_48523. The armor pieces, the music disc and the four
 * log and wood blocks handled here are the same ones ModItemTagsProvider puts into its class_3489
 * tags.
 */
package s22.new_mod.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1738;
import net.minecraft.class_2741;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.minecraft.class_5794;

import s22.new_mod.block.ModBlockFamilies;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.ModItems;

public class ModModelsProvider extends FabricModelProvider {

    /**
     * Unlike the tag and loot providers, this constructor takes only the output, with no registry
     * lookup future.
     */
    public ModModelsProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // Only families for which class_5794::method_33477 returns true are generated. For each
        // one, the value from family.method_33469() goes to method_25650, and the returned object
        // is then handed the whole family through method_33522.
        ModBlockFamilies.getFamilies().filter(class_5794::method_33477).forEach((family) -> {
            blockStateModelGenerator.method_25650(family.method_33469()).method_33522(family);
        });

        // The nine numbered void verses stones each get their own method_25641 call, so another
        // numbered stone would need a line of its own here.
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_1);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_2);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_3);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_4);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_5);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_6);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_7);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_8);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_VERSES_STONE_9);



        blockStateModelGenerator.method_25641(ModBlocks.RNB_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.PGB_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.UNKNOWN_BLOCK);

        // The detectors, the four season ores, the ether blocks and ores and the glass all go
        // through the same method_25641 call as the stones above, one block per call.
        blockStateModelGenerator.method_25641(ModBlocks.PLAYER_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.SPRING_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.SUMMER_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.AUTUMN_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.WINTER_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.SEASON_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.WALLPASS_PLAYER_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.FIRE_ETHER_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.VOID_ETHER_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.RAW_ICE_ETHER_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.TARGET_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.SUNNY_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.RAIN_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.THUNDER_DETECTOR);
        blockStateModelGenerator.method_25641(ModBlocks.ICE_ETHER_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.FIRE_ETHER_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.ICE_ETHER_GLASS);

        // The crop's models are keyed on class_2741.field_12482 with the array {0, 1, 2, 3, 4, 5}:
        // six entries, each equal to its own position, so position 3 holds 3 and no two positions
        // share a value. This property is the class_2741 one, not the StrawberryCropBlock.AGE used
        // by the ripe condition in ModLootTableProvider.
        blockStateModelGenerator.method_25547(ModBlocks.STRAWBERRY_CROP, class_2741.field_12482, new int[] {0, 1, 2, 3, 4, 5});

        // The flower and its potted form are handled by a single call taking both blocks, and the
        // same class_4910.class_4913.field_22840 constant is passed again for the sapling below.
        blockStateModelGenerator.method_25545(ModBlocks.ETHER_FLOWER, ModBlocks.POTTED_ETHER_FLOWER, class_4910.class_4913.field_22840);
        // method_25676 is given the log, and the returned object receives the log again through
        // method_25730 and then the matching wood block through method_25728. The next line
        // repeats this for the stripped pair.
        blockStateModelGenerator.method_25676(ModBlocks.ICE_ETHER_LOG).method_25730(ModBlocks.ICE_ETHER_LOG).method_25728(ModBlocks.ICE_ETHER_WOOD);
        blockStateModelGenerator.method_25676(ModBlocks.STRIPPED_ICE_ETHER_LOG).method_25730(ModBlocks.STRIPPED_ICE_ETHER_LOG).method_25728(ModBlocks.STRIPPED_ICE_ETHER_WOOD);
        blockStateModelGenerator.method_25641(ModBlocks.ICE_ETHER_PLANKS);
        blockStateModelGenerator.method_25641(ModBlocks.ICE_ETHER_LEAVES);

        blockStateModelGenerator.method_25641(ModBlocks.VOID_ETHER_ORE);
        blockStateModelGenerator.method_25641(ModBlocks.BLUE_FIRE);

        blockStateModelGenerator.method_25548(ModBlocks.ICE_ETHER_SAPLING, class_4910.class_4913.field_22840);

    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Most items use class_4943.field_22938. The ten fire ether tools, plain and enriched, are
        // the only items here given field_22939 instead, and the music disc is the only one given
        // field_44581.
        itemModelGenerator.method_25733(ModItems.SPIDER_INHIBITOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SPRING_ORIGIN, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SUMMER_ORIGIN, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.AUTUMN_ORIGIN, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WINTER_ORIGIN, class_4943.field_22938);


        itemModelGenerator.method_25733(ModItems.ENRICHED_INGOT, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.FORTIFIER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_ETHER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.TELEPORTER, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.ENRICHED_FIRE_ETHER_SWORD, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.ENRICHED_FIRE_ETHER_AXE, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.ENRICHED_FIRE_ETHER_HOE, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.ENRICHED_FIRE_ETHER_PICKAXE, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.ENRICHED_FIRE_ETHER_SHOVEL, class_4943.field_22939);

        itemModelGenerator.method_25733(ModItems.RAW_ICE_ETHER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.CHEESE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.STRAWBERRY, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_ETHER_APPLE, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.PROSPECTOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.CONTROL_PANEL, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SENSOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.TECHNOLOGY_CORE, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.FIRE_ETHER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.RAW_FIRE_ETHER, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.BLOCK_CHIP, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ORGANISM_CHIP, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ORE_CHIP, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BLOCK_DETECTOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ORGANISM_DETECTOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.INTEGRATED_DETECTOR, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.ELECTRON_CLOCK, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.FREEZING_FLINT, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.VOID_ETHER, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.FIRE_ETHER_AXE, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.FIRE_ETHER_SHOVEL, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.FIRE_ETHER_SWORD, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.FIRE_ETHER_PICKAXE, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.FIRE_ETHER_HOE, class_4943.field_22939);


        // Each cast to class_1738 is checked at run time: if an armor field in ModItems holds an
        // item of another type, the cast throws ClassCastException out of generateItemModels.
        itemModelGenerator.method_48523((class_1738) ModItems.ICE_ETHER_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.ICE_ETHER_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.ICE_ETHER_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.ICE_ETHER_BOOTS);

        itemModelGenerator.method_48523((class_1738) ModItems.ENRICHED_ICE_ETHER_BOOTS);
        itemModelGenerator.method_48523((class_1738) ModItems.ENRICHED_ICE_ETHER_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.ENRICHED_ICE_ETHER_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.ENRICHED_ICE_ETHER_LEGGINGS);

        // The disc is also the only entry in the class_3489.field_23969 tag built in
        // ModItemTagsProvider.
        itemModelGenerator.method_25733(ModItems.JNTM_MUSIC_DISC, class_4943.field_44581);
        itemModelGenerator.method_25733(ModItems.TEST, class_4943.field_22938);
    }
}
