/*
 * Adds a TerraBlender overworld region that keeps the vanilla overworld biome layout but swaps six
 * vanilla biomes for the ModBiomes keys, so each new biome appears wherever its vanilla
 * counterpart would within this region.
 */
package s22.new_mod.world.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class ModOverworldRegion extends Region {
    /**
     * The weight goes straight to Region, and the callers in this document pass 4.
     */
    public ModOverworldRegion(class_2960 name, int weight) {
        //传入父类需要的配置
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    //重写接口，添加所有生物群系到指定的生物群系列表中
    public void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
        //修改原版主世界生物群系
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> {
            //replaceBiome方法是TerraBlender添加的新方法，允许将原有的群系和新的群系进行绑定和替换
            builder.replaceBiome(class_1972.field_9409, ModBiomes.SEASON_OF_SPRING_BIOME);
            builder.replaceBiome(class_1972.field_9451, ModBiomes.SEASON_OF_SUMMER_BIOME);
            builder.replaceBiome(class_1972.field_9440, ModBiomes.SEASON_OF_AUTUMN_BIOME);
            builder.replaceBiome(class_1972.field_35117, ModBiomes.SEASON_OF_WINTER_BIOME);
            // Only these six vanilla biomes change; every other biome in the region keeps its
            // vanilla entry.
            builder.replaceBiome(class_1972.field_9475, ModBiomes.STONE_BIOME);
            builder.replaceBiome(class_1972.field_9424, ModBiomes.ICE_BIOME);
        });
    }
}
