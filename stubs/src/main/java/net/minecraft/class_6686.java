// Stand-in for Minecraft's MaterialRules (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_6686 {
    public static final class_6693 field_35222 = stoneDepth("floor");
    public static final class_6693 field_35494 = stoneDepth("ceiling");

    public static class_6693 method_39046(int offset, int surfaceDepthMultiplier) {
        JsonObject json = type("minecraft:water");
        json.addProperty("add_stone_depth", false);
        json.addProperty("offset", offset);
        json.addProperty("surface_depth_multiplier", surfaceDepthMultiplier);
        return json::deepCopy;
    }

    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... biomes) {
        JsonObject json = type("minecraft:biome");
        JsonArray ids = new JsonArray();
        for (class_5321<class_1959> biome : biomes) ids.add(biome.method_29177().toString());
        json.add("biome_is", ids);
        return json::deepCopy;
    }

    public static class_6708 method_39047(class_2680 state) {
        JsonObject json = type("minecraft:block");
        json.add("result_state", class_2446.standinState(state));
        return json::deepCopy;
    }

    public static class_6708 method_39049(class_6693 condition, class_6708 rule) {
        return () -> {
            JsonObject json = type("minecraft:condition");
            json.add("if_true", condition.standinJson());
            json.add("then_run", rule.standinJson());
            return json;
        };
    }

    /**
     * An empty argument list gives a JSON rule with an empty sequence array in this stub, unlike
     * Minecraft, which throws IllegalArgumentException when a sequence has no rules.
     */
    public static class_6708 method_39050(class_6708... rules) {
        class_6708[] copy = rules.clone();
        return () -> {
            JsonObject json = type("minecraft:sequence");
            JsonArray sequence = new JsonArray();
            for (class_6708 rule : copy) sequence.add(rule.standinJson());
            json.add("sequence", sequence);
            return json;
        };
    }

    private static class_6693 stoneDepth(String surfaceType) {
        JsonObject json = type("minecraft:stone_depth");
        json.addProperty("add_surface_depth", false);
        json.addProperty("offset", 0);
        json.addProperty("secondary_depth_range", 0);
        json.addProperty("surface_type", surfaceType);
        return json::deepCopy;
    }

    private static JsonObject type(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return json;
    }

    // MaterialRules.MaterialCondition: a plain tree value, given as its JSON form.
    public interface class_6693 {
        JsonObject standinJson();
    }

    // MaterialRules.MaterialRule: a plain tree value, given as its JSON form.
    public interface class_6708 {
        JsonObject standinJson();
    }
}
