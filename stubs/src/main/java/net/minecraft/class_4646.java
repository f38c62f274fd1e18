// Stand-in for Minecraft's BlobFoliagePlacer (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4646 {
    private final class_6016 radius;
    private final class_6016 offset;
    private final int height;

    public class_4646(class_6016 radius, class_6016 offset, int height) {
        this.radius = radius;
        this.offset = offset;
        this.height = height;
    }

    /**
     * Writes height unchecked; Minecraft's codec rejects heights outside its allowed range.
     */
    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:blob_foliage_placer");
        json.addProperty("height", height);
        json.addProperty("offset", offset.value);
        json.addProperty("radius", radius.value);
        return json;
    }
}
