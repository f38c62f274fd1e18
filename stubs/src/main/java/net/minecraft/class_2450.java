// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 {
    private final class_7800 category;
    private final class_1935 output;
    private final int count;
    private final List<class_1856> inputs = new ArrayList<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    private class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) {
        return new class_2450(category, output, 1);
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    public class_2450 method_10454(class_1935 item) {
        inputs.add(class_1856.method_8091(item));
        return this;
    }

    public class_2450 method_10442(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        if (inputs.size() > 9) throw new IllegalArgumentException("Too many ingredients for shapeless recipe " + id);
        // The JSON is assembled here by hand, whereas the game's builder hands the exporter a
        // shapeless recipe object.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.standinCraftingBook);
        JsonArray ingredients = new JsonArray();
        inputs.forEach(i -> ingredients.add(class_2446.standinIngredient(i)));
        json.add("ingredients", ingredients);
        json.add("result", class_2446.standinResult(output, count));
        class_2446.standinExport(exporter, id, json, category, criteria);
    }
}
