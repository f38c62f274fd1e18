// Stand-in for Minecraft's PlacedFeatures (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

public class class_6817 {
    public static final class_6797 field_36078 = new class_6797("minecraft:heightmap", "heightmap", "MOTION_BLOCKING");

    // Count modifier of count, or count + extraCount with probability extraChance (a chance of 1/n).
    public static class_6797 method_39736(int count, float extraChance, int extraCount) {
        int n = (int) (1.0F / extraChance);
        if (Math.abs((float) n - 1.0F / extraChance) > 1.0E-5F) {
            throw new IllegalStateException("Chance data cannot be represented as list weight");
        }
        JsonArray distribution = new JsonArray();
        distribution.add(weighted(count, n - 1));
        distribution.add(weighted(count + extraCount, 1));
        JsonObject provider = new JsonObject();
        provider.addProperty("type", "minecraft:weighted_list");
        provider.add("distribution", distribution);
        return class_6793.standinOf(provider);
    }

    // An inline placed feature (no registry key) of the feature with this config and no modifiers.
    public static <FC extends class_3037, F extends class_3031<FC>> class_6796 method_40366(F feature, FC config) {
        return new class_6796(new class_2975<>(feature, config), List.of());
    }

    private static JsonObject weighted(int data, int weight) {
        JsonObject json = new JsonObject();
        json.addProperty("data", data);
        json.addProperty("weight", weight);
        return json;
    }
}
