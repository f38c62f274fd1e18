// Stand-in for Minecraft's ConfiguredFeature (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_2975<FC extends class_3037, F extends class_3031<FC>> {
    private final F feature;
    private final FC config;

    public class_2975(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", feature.standinId);
        json.add("config", config.standinJson());
        return json;
    }
}
