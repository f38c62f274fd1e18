// Stand-in for Minecraft's UniformIntProvider (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_6019 {
    private final int min;
    private final int max;

    private class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) {
        if (max < min) throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max);
        return new class_6019(min, max);
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("max_inclusive", max);
        json.addProperty("min_inclusive", min);
        return json;
    }
}
