// Stand-in for TerraBlender's Region: name, type and weight, and the biome replacements its addBiomes makes.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public abstract class Region {
    private final class_2960 name;
    private final RegionType type;
    private final int weight;
    private final Map<class_5321<class_1959>, class_5321<class_1959>> replacements = new LinkedHashMap<>();

    public Region(class_2960 name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public class_2960 getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    /** Called by the host; subclasses add or replace biomes here. */
    public void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
    }

    /**
     * Starts from the vanilla overworld biomes and applies the builder's replacements. The stand-in has no
     * vanilla climate points to hand to the mapper, so the replacements are recorded on the region.
     */
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper,
                                                     Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        replacements.putAll(builder.getReplacements());
    }

    /** Vanilla biome -> the biome that replaces it in this region. */
    public Map<class_5321<class_1959>, class_5321<class_1959>> getBiomeReplacements() {
        return Collections.unmodifiableMap(replacements);
    }
}
