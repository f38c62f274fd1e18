// Stand-in for Minecraft's HeightRangePlacementModifier (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_6795 extends class_6797 {
    private class_6795(JsonObject height) {
        super("minecraft:height_range", "height", height);
    }

    public static class_6795 method_39634(class_5843 minOffset, class_5843 maxOffset) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:uniform");
        height.add("max_inclusive", maxOffset.standinJson());
        height.add("min_inclusive", minOffset.standinJson());
        return new class_6795(height);
    }
}
