// Stand-in for Minecraft's ItemEntry (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_77 {
    private final class_1935 item;
    private final List<Supplier<JsonObject>> functions = new ArrayList<>();
    final List<Supplier<JsonObject>> conditions = new ArrayList<>();

    private class_77(class_1935 item) {
        this.item = item;
    }

    /**
     * Returns the entry itself, where Minecraft's builder method hands back a separate builder
     * object.
     */
    public static class_77 method_411(class_1935 item) {
        return new class_77(item);
    }

    public class_77 method_438(Supplier<JsonObject> function) {
        functions.add(function);
        return this;
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        if (!conditions.isEmpty()) json.add("conditions", standinArray(conditions));
        if (!functions.isEmpty()) json.add("functions", standinArray(functions));
        json.addProperty("name", class_2446.standinItemId(item).toString());
        return json;
    }

    static JsonArray standinArray(List<Supplier<JsonObject>> parts) {
        JsonArray array = new JsonArray();
        parts.forEach(p -> array.add(p.get()));
        return array;
    }
}
