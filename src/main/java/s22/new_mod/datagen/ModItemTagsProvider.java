/*
 * Fills three item tags during data generation: inside method_10514 each getOrCreateTagBuilder
 * call takes a class_3489 tag key, and the chained add calls append entries to it. The first tag
 * gets the eight ice ether armor pieces, plain and enriched. The second gets the music disc, and
 * the third gets four log and wood blocks.
 */
package s22.new_mod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.ModItems;

public class ModItemTagsProvider extends FabricTagProvider.ItemTagProvider {
    public ModItemTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        this.getOrCreateTagBuilder(class_3489.field_41890)
                .add(ModItems.ICE_ETHER_HELMET)
                .add(ModItems.ICE_ETHER_CHESTPLATE)
                .add(ModItems.ICE_ETHER_LEGGINGS)
                .add(ModItems.ICE_ETHER_BOOTS)
                .add(ModItems.ENRICHED_ICE_ETHER_HELMET)
                .add(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE)
                .add(ModItems.ENRICHED_ICE_ETHER_LEGGINGS)
                .add(ModItems.ENRICHED_ICE_ETHER_BOOTS);
        this.getOrCreateTagBuilder(class_3489.field_23969)
                .add(ModItems.JNTM_MUSIC_DISC);
        // Block fields go through method_8389 so that items, not blocks, are added to this item
        // tag.
        this.getOrCreateTagBuilder(class_3489.field_23212)
                .add(ModBlocks.ICE_ETHER_LOG.method_8389())
                .add(ModBlocks.ICE_ETHER_WOOD.method_8389())
                .add(ModBlocks.STRIPPED_ICE_ETHER_LOG.method_8389())
                .add(ModBlocks.STRIPPED_ICE_ETHER_WOOD.method_8389());

    }
}
