// Stand-in for Minecraft's TwoLayersFeatureSize (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_5204 {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public class_5204(int limit, int lowerSize, int upperSize) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }

    /**
     * Writes sizes unchecked; Minecraft's codec rejects values outside each field's range.
     */
    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:two_layers_feature_size");
        json.addProperty("limit", limit);
        json.addProperty("lower_size", lowerSize);
        json.addProperty("upper_size", upperSize);
        return json;
    }
}
