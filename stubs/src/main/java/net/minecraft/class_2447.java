// Stand-in for Minecraft's ShapedRecipeJsonBuilder (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 {
    private final class_7800 category;
    private final class_1935 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1856> inputs = new LinkedHashMap<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
    private String group;

    private class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return new class_2447(category, output, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character c, class_1935 item) {
        return method_10428(c, class_1856.method_8091(item));
    }

    public class_2447 method_10428(Character c, class_1856 ingredient) {
        if (inputs.containsKey(c)) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        if (c == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        inputs.put(c, ingredient);
        return this;
    }

    public class_2447 method_10439(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public class_2447 method_10435(String group) {
        this.group = group;
        return this;
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        for (char c : String.join("", pattern).toCharArray()) {
            if (c != ' ' && !inputs.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        }
        for (char c : inputs.keySet()) {
            if (String.join("", pattern).indexOf(c) < 0) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        // The shaped recipe is written out as JSON directly here, whereas the game's builder makes
        // a recipe object and hands that to the exporter.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.standinCraftingBook);
        if (group != null) json.addProperty("group", group);
        JsonObject key = new JsonObject();
        inputs.forEach((c, ingredient) -> key.add(String.valueOf(c), class_2446.standinIngredient(ingredient)));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", class_2446.standinResult(output, count));
        class_2446.standinExport(exporter, id, json, category, criteria);
    }
}
