/*
 * Registers ore placed features through Fabric biome modifications, all in the field_13176 step.
 * The three ether ores follow dimension selectors, and each season biome gets its own ore through
 * a single-key selector. The selectors are independent, so a season biome that also matches
 * foundInOverworld would get both its season ore and ICE_ETHER_ORE.
 */
package s22.new_mod.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

import s22.new_mod.world.ModPlacedFeatures;
import s22.new_mod.world.biome.ModBiomes;

public class ModOreGeneration {

    public static void generateOres() {
       // The dimension selectors pick biomes by dimension rather than by key, so the ore follows
       // whichever biomes those selectors match.
       BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176,
               ModPlacedFeatures.ICE_ETHER_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), class_2893.class_2895.field_13176,
                ModPlacedFeatures.FIRE_ETHER_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(), class_2893.class_2895.field_13176,
                ModPlacedFeatures.VOID_ETHER_ORE_PLACED_KEY);

        // SEASON BIOMES

        BiomeModifications.addFeature(BiomeSelectors.includeByKey(ModBiomes.SEASON_OF_SPRING_BIOME),
                class_2893.class_2895.field_13176, ModPlacedFeatures.SPRING_ORE_PLACED_KEY);

        // One call per season biome keeps each seasonal ore in its own biome. A new season biome
        // needs its own call here.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(ModBiomes.SEASON_OF_SUMMER_BIOME),
                class_2893.class_2895.field_13176, ModPlacedFeatures.SUMMER_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.includeByKey(ModBiomes.SEASON_OF_AUTUMN_BIOME),
                class_2893.class_2895.field_13176, ModPlacedFeatures.AUTUMN_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.includeByKey(ModBiomes.SEASON_OF_WINTER_BIOME),
                class_2893.class_2895.field_13176, ModPlacedFeatures.WINTER_ORE_PLACED_KEY);
    }
}
