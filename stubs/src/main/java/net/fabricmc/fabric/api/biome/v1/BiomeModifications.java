// Stand-in for Fabric API's BiomeModifications: keeps the feature additions for the host to apply.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private static final List<FeatureAddition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    /**
     * Only appends to a static list that the host reads back through the methods below; unlike
     * Fabric API, this stub never adds the feature to any biome itself.
     */
    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        ADDITIONS.add(new FeatureAddition(selector, step, placedFeatureKey));
    }

    public static List<FeatureAddition> getFeatureAdditions() {
        return Collections.unmodifiableList(ADDITIONS);
    }

    /** The additions whose selector accepts this biome, in registration order. */
    public static List<FeatureAddition> featuresFor(BiomeSelectionContext context) {
        List<FeatureAddition> result = new ArrayList<>();
        for (FeatureAddition addition : ADDITIONS) {
            if (addition.selector().test(context)) {
                result.add(addition);
            }
        }
        return result;
    }

    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
    }
}
