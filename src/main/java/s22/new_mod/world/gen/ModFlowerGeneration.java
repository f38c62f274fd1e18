/*
 * Adds the ETHER_FLOWER placed feature in the field_13178 step to four class_1972 biomes and the
 * four season biomes, through one Fabric biome-modification call.
 */
package s22.new_mod.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;

import s22.new_mod.world.ModPlacedFeatures;
import s22.new_mod.world.biome.ModBiomes;

public class ModFlowerGeneration {

    public static void generateFlowers() {

        // includeByKey matches any biome in this list. To grow flowers in another biome, add its
        // key here.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_9453, class_1972.field_9409,
                        class_1972.field_9414, class_1972.field_9451,
                        ModBiomes.SEASON_OF_SPRING_BIOME, ModBiomes.SEASON_OF_SUMMER_BIOME, ModBiomes.SEASON_OF_AUTUMN_BIOME,
                        ModBiomes.SEASON_OF_WINTER_BIOME),
                class_2893.class_2895.field_13178, ModPlacedFeatures.ETHER_FLOWER_PLACED_KEY);
    }
}
