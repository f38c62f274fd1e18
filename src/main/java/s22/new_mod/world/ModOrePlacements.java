package s22.new_mod.world;

import java.util.List;

import net.minecraft.class_5450;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6797;

/**
 * Placement modifier lists shared by the ore features in ModPlacedFeatures.
 */
public class ModOrePlacements {
    /**
     * count tries per chunk, each spread over the chunk's x/z, placed at the given height and kept
     * only in biomes that list the feature.
     */
    public static List<class_6797> modifiersWithCount(int count, class_6797 heightModifier) {
        return List.of(class_6793.method_39623(count), class_5450.method_39639(), heightModifier, class_6792.method_39614());
    }
}
