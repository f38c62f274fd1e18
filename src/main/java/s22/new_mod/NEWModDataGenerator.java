/*
 * Drives data generation. One pack collects providers for block and item tags, English names, loot
 * tables, models, recipes, world generation and advancements. buildRegistry feeds bootstrap
 * methods into the registry builder.
 */
package s22.new_mod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

import s22.new_mod.datagen.ModAdvancementProvider;
import s22.new_mod.datagen.ModBlockTagsProvider;
import s22.new_mod.datagen.ModENUSLanProvider;
import s22.new_mod.datagen.ModItemTagsProvider;
import s22.new_mod.datagen.ModLootTableProvider;
import s22.new_mod.datagen.ModModelsProvider;
import s22.new_mod.datagen.ModRecipesProvider;
import s22.new_mod.datagen.ModWorldGen;
import s22.new_mod.sound.ModJukeboxSongs;
import s22.new_mod.world.ModConfiguredFeatures;
import s22.new_mod.world.ModPlacedFeatures;
import s22.new_mod.world.biome.ModBiomes;
import s22.new_mod.world.dimension.ModDimensions;

public class NEWModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All eight providers share this single pack, each built through its constructor
        // reference.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModBlockTagsProvider::new);
        pack.addProvider(ModItemTagsProvider::new);
        pack.addProvider(ModENUSLanProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModModelsProvider::new);
        pack.addProvider(ModRecipesProvider::new);
        pack.addProvider(ModWorldGen::new);
        pack.addProvider(ModAdvancementProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Each call pairs a class_7924 registry key with the bootstrap that fills it: jukebox
        // songs, configured features, placed features, dimensions and biomes.
        registryBuilder.method_46777(class_7924.field_52176, ModJukeboxSongs::bootstrap);
        registryBuilder.method_46777(class_7924.field_41239, ModConfiguredFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41245, ModPlacedFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41241, ModDimensions::bootStrap);
        registryBuilder.method_46777(class_7924.field_41236, ModBiomes::bootstrap);
    }
}
