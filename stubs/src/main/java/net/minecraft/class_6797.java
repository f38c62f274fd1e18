// Stand-in for Minecraft's PlacementModifier (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_6797 {
    private final JsonObject json = new JsonObject();

    class_6797(String type, Object... properties) {
        json.addProperty("type", type);
        for (int i = 0; i < properties.length; i += 2) {
            Object value = properties[i + 1];
            if (value instanceof JsonElement e) json.add((String) properties[i], e);
            else if (value instanceof Number n) json.addProperty((String) properties[i], n);
            else json.addProperty((String) properties[i], String.valueOf(value));
        }
    }

    JsonObject standinJson() {
        return json.deepCopy();
    }
}
