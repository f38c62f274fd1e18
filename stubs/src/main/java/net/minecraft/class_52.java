// Stand-in for Minecraft's LootTable (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_52 {
    // LootTable.Builder: pools (each a pool JSON) and table-wide functions.
    public static class class_53 {
        final List<JsonObject> pools = new ArrayList<>();
        final List<Supplier<JsonObject>> functions = new ArrayList<>();

        JsonObject standinJson(class_2960 randomSequence) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:block");
            if (!functions.isEmpty()) json.add("functions", class_77.standinArray(functions));
            JsonArray array = new JsonArray();
            pools.forEach(array::add);
            json.add("pools", array);
            json.addProperty("random_sequence", randomSequence.toString());
            return json;
        }
    }
}
