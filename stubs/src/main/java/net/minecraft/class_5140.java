// Stand-in for Minecraft's StraightTrunkPlacer (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_5140 {
    private final int baseHeight;
    private final int firstRandomHeight;
    private final int secondRandomHeight;

    public class_5140(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        this.baseHeight = baseHeight;
        this.firstRandomHeight = firstRandomHeight;
        this.secondRandomHeight = secondRandomHeight;
    }

    /**
     * Writes heights unchecked; Minecraft's codec rejects values outside each field's allowed
     * range.
     */
    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:straight_trunk_placer");
        json.addProperty("base_height", baseHeight);
        json.addProperty("height_rand_a", firstRandomHeight);
        json.addProperty("height_rand_b", secondRandomHeight);
        return json;
    }
}
