/*
 * Fills the mod's block tags for data generation. method_10514 opens one builder per class_3481
 * tag and adds the mod's blocks to it. A block may belong to several tags, so the lists overlap:
 * every block in the field_33718 and field_33719 lists also appears in the first list, and
 * ICE_ETHER_FENCE is in two tags.
 */
package s22.new_mod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

import s22.new_mod.block.ModBlocks;

public class ModBlockTagsProvider extends FabricTagProvider.BlockTagProvider {
    /**
     * Passes both arguments on unchanged, and the future supplies the registry lookup that is
     * later handed to method_10514.
     */
    public ModBlockTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
                // Seventeen blocks. Except for ICE_ETHER_BLOCK, each of them is listed again in
                // exactly one of the field_33718 and field_33719 builders below, and those two
                // lists share no block.
                getOrCreateTagBuilder(class_3481.field_33715)
        .add(ModBlocks.SUNNY_DETECTOR)
        .add(ModBlocks.RAIN_DETECTOR)
        .add(ModBlocks.THUNDER_DETECTOR)
        .add(ModBlocks.ICE_ETHER_BLOCK)
        .add(ModBlocks.ICE_ETHER_ORE)
        .add(ModBlocks.TARGET_DETECTOR)
        .add(ModBlocks.PLAYER_DETECTOR)
        .add(ModBlocks.WALLPASS_PLAYER_DETECTOR)
        .add(ModBlocks.VOID_ETHER_BLOCK)
        .add(ModBlocks.FIRE_ETHER_BLOCK)
        .add(ModBlocks.SPRING_ORE)
        .add(ModBlocks.SUMMER_ORE)
        .add(ModBlocks.AUTUMN_ORE)
        .add(ModBlocks.WINTER_ORE)
        .add(ModBlocks.SEASON_BLOCK)
        .add(ModBlocks.PGB_BLOCK)
        .add(ModBlocks.RAW_ICE_ETHER_BLOCK);

        // Single-entry tags follow. Each call names its own class_3481 constant, so none of them
        // adds to an earlier list.
        getOrCreateTagBuilder(class_3481.field_52288)
        .add(ModBlocks.ICE_ETHER_DOOR);

        getOrCreateTagBuilder(class_3481.field_21952)
        .add(ModBlocks.BLUE_FIRE);

        // Nine blocks, all taken from the first list and none of them in the field_33719 list
        // below.
        getOrCreateTagBuilder(class_3481.field_33718)
        .add(ModBlocks.PLAYER_DETECTOR)
        .add(ModBlocks.WALLPASS_PLAYER_DETECTOR)
        .add(ModBlocks.SPRING_ORE)
        .add(ModBlocks.SUMMER_ORE)
        .add(ModBlocks.AUTUMN_ORE)
        .add(ModBlocks.WINTER_ORE)
        .add(ModBlocks.SEASON_BLOCK)
        .add(ModBlocks.PGB_BLOCK)
        .add(ModBlocks.ICE_ETHER_ORE);

        getOrCreateTagBuilder(class_3481.field_33719)
        .add(ModBlocks.VOID_ETHER_BLOCK)
        .add(ModBlocks.FIRE_ETHER_BLOCK)
        .add(ModBlocks.TARGET_DETECTOR)
        .add(ModBlocks.SUNNY_DETECTOR)
        .add(ModBlocks.RAIN_DETECTOR)
        .add(ModBlocks.THUNDER_DETECTOR)
        .add(ModBlocks.RAW_ICE_ETHER_BLOCK);

        getOrCreateTagBuilder(class_3481.field_16584)
        .add(ModBlocks.ICE_ETHER_FENCE);

        getOrCreateTagBuilder(class_3481.field_25147)
        .add(ModBlocks.ICE_ETHER_FENCE_GATE);

        getOrCreateTagBuilder(class_3481.field_15504)
        .add(ModBlocks.ICE_ETHER_WALL);

        getOrCreateTagBuilder(class_3481.field_15493)
        .add(ModBlocks.ICE_ETHER_BUTTON);

        // ICE_ETHER_FENCE was already added to field_16584 above, and this puts the same block
        // into a second tag.
        getOrCreateTagBuilder(class_3481.field_17619)
        .add(ModBlocks.ICE_ETHER_FENCE);

        // All four log and wood variants, stripped and unstripped, go into this one tag.
        getOrCreateTagBuilder(class_3481.field_23210)
        .add(ModBlocks.ICE_ETHER_LOG)
        .add(ModBlocks.ICE_ETHER_WOOD)
        .add(ModBlocks.STRIPPED_ICE_ETHER_LOG)
        .add(ModBlocks.STRIPPED_ICE_ETHER_WOOD);
    }
}
