// Stand-in for Fabric API's BiomeSelectionContext: a biome key and the dimensions it generates in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class BiomeSelectionContext {
    private final class_5321<class_1959> biomeKey;
    private final Set<class_2960> dimensions;

    public BiomeSelectionContext(class_5321<class_1959> biomeKey, Set<class_2960> dimensions) {
        this.biomeKey = biomeKey;
        this.dimensions = Set.copyOf(dimensions);
    }

    public class_5321<class_1959> getBiomeKey() {
        return biomeKey;
    }

    /**
     * Only checks the set given to the constructor, whereas Fabric API's version takes a dimension
     * registry key.
     */
    public boolean canGenerateIn(class_2960 dimension) {
        return dimensions.contains(dimension);
    }
}
