// Stand-in for Minecraft's VegetationPlacedFeatures (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.List;

public class class_6819 {
    // Vanilla placed-feature keys; their vanilla names are not known here, so each is named after its field.
    public static final class_5321<class_6796> field_36130 = of("vegetation_36130");
    public static final class_5321<class_6796> field_36135 = of("vegetation_36135");
    public static final class_5321<class_6796> field_36150 = of("vegetation_36150");
    public static final class_5321<class_6796> field_36165 = of("vegetation_36165");
    public static final class_5321<class_6796> field_36171 = of("vegetation_36171");
    public static final class_5321<class_6796> field_36175 = of("vegetation_36175");

    public static List<class_6797> method_39741(class_6797 countModifier, class_2248 sapling) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("type", "minecraft:would_survive");
        predicate.add("state", class_2446.standinState(sapling.method_9564()));
        return List.of(countModifier, class_5450.method_39639(),
                new class_6797("minecraft:surface_water_depth_filter", "max_water_depth", 0),
                new class_6797("minecraft:heightmap", "heightmap", "OCEAN_FLOOR"),
                class_6792.method_39614(),
                new class_6797("minecraft:block_predicate_filter", "predicate", predicate));
    }

    private static class_5321<class_6796> of(String path) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("minecraft", path));
    }
}
