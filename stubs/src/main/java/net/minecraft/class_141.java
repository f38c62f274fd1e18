// Stand-in for Minecraft's SetCountLootFunction (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public class class_141 implements Supplier<JsonObject> {
    private final class_5662 count;

    private class_141(class_5662 count) {
        this.count = count;
    }

    /**
     * Returns the function itself, whereas Minecraft returns a builder for it.
     */
    public static class_141 method_621(class_5662 count) {
        return new class_141(count);
    }

    @Override
    public JsonObject get() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count.standinJson());
        json.addProperty("add", false);
        return json;
    }
}
