/*
 * Adds the ICE_ETHER_TREE placed feature to the four season biomes in the field_13178 step,
 * through one Fabric biome-modification call.
 */
package s22.new_mod.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

import s22.new_mod.world.ModPlacedFeatures;
import s22.new_mod.world.biome.ModBiomes;

public class ModTreeGeneration {
    public static void registerTrees() {
        // Only the season biomes are selected here, unlike the flower call, which also lists four
        // class_1972 biomes for the same step.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(
                ModBiomes.SEASON_OF_SPRING_BIOME,
                ModBiomes.SEASON_OF_SUMMER_BIOME,
                ModBiomes.SEASON_OF_AUTUMN_BIOME,
                ModBiomes.SEASON_OF_WINTER_BIOME),
                class_2893.class_2895.field_13178, ModPlacedFeatures.ICE_ETHER_TREE_PLACED_KEY);
    }
}
