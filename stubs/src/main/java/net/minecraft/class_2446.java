// Stand-in for Minecraft's RecipeProvider (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

public abstract class class_2446 {
    public abstract void method_10419(class_8790 exporter);

    public static String method_32807(class_1935 item) {
        return "has_" + standinItemId(item).method_12832();
    }

    public static class_175<class_2066.class_2068> method_10426(class_1935 item) {
        return class_2066.class_2068.method_8959(item);
    }

    public static void method_36325(class_8790 exporter, class_7800 reverseCategory, class_1935 baseItem, class_7800 compactingCategory, class_1935 compactItem) {
        class_2450.method_10448(reverseCategory, baseItem, 9).method_10454(compactItem)
                .method_10442(method_32807(compactItem), method_10426(compactItem))
                .method_17972(exporter, standinItemId(baseItem));
        class_2447.method_10437(compactingCategory, compactItem).method_10434('#', baseItem)
                .method_10439("###").method_10439("###").method_10439("###")
                .method_10429(method_32807(baseItem), method_10426(baseItem))
                .method_17972(exporter, standinItemId(compactItem));
    }

    public static void method_36233(class_8790 exporter, List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int cookingTime, String group) {
        for (class_1935 input : inputs) {
            standinCooking(exporter, "smelting", category, input, output, experience, cookingTime, group);
        }
    }

    public static void method_36234(class_8790 exporter, List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int cookingTime, String group) {
        for (class_1935 input : inputs) {
            standinCooking(exporter, "blasting", category, input, output, experience, cookingTime, group);
        }
    }

    public static <T extends class_1874> void method_36448(class_8790 exporter, String cooker, class_1865<T> serializer, class_1874.class_9801<T> factory, int cookingTime, class_1935 input, class_1935 output, float experience) {
        T recipe = factory.create("", class_1856.method_8091(input), new class_1799(output), experience, cookingTime);
        JsonObject json = recipe.standinJson(serializer.standinType(), "food");
        class_2960 outId = standinItemId(output);
        class_2960 id = class_2960.method_60655(outId.method_12836(), outId.method_12832() + "_from_" + cooker);
        standinExport(exporter, id, json, class_7800.field_40642, Map.of(method_32807(input), method_10426(input)));
    }

    private static void standinCooking(class_8790 exporter, String type, class_7800 category, class_1935 input, class_1935 output, float experience, int cookingTime, String group) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        // Picks blocks or misc from the output alone, for smelting and blasting alike, whereas the
        // game's smelting builder gives food when the output is a food item, so a smelted food
        // lands in misc here.
        json.addProperty("category", output.method_8389() instanceof class_1747 ? "blocks" : "misc");
        json.addProperty("cookingtime", cookingTime);
        json.addProperty("experience", experience);
        if (group != null) json.addProperty("group", group);
        json.add("ingredient", standinIngredient(class_1856.method_8091(input)));
        json.add("result", standinResult(output, 1));
        class_2960 outId = standinItemId(output);
        class_2960 id = class_2960.method_60655(outId.method_12836(), outId.method_12832() + "_from_" + type + "_" + standinItemId(input).method_12832());
        standinExport(exporter, id, json, category, Map.of(method_32807(input), method_10426(input)));
    }

    static class_2960 standinItemId(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389());
    }

    static class_2960 standinBlockId(class_2248 block) {
        return class_7923.field_41175.method_10221(block);
    }

    static JsonObject standinState(class_2680 state) {
        JsonObject json = new JsonObject();
        json.addProperty("Name", standinBlockId(state.method_26204()).toString());
        return json;
    }

    static JsonObject standinResult(class_1935 item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", standinItemId(item).toString());
        if (count != 1) json.addProperty("count", count);
        return json;
    }

    static JsonObject standinIngredient(class_1856 ingredient) {
        JsonArray items = new JsonArray();
        for (class_1799 stack : ingredient.method_8105()) {
            items.add(standinItemId(stack.method_7909()).toString());
        }
        JsonObject json = new JsonObject();
        if (items.size() == 1) json.add("item", items.get(0)); else json.add("items", items);
        return json;
    }

    static JsonObject standinCriterion(class_175<?> criterion) {
        class_4558<?> trigger = criterion.trigger();
        class_2960 triggerId = trigger instanceof class_2066 ? class_2960.method_60655("minecraft", "inventory_changed")
                : class_7923.field_47496.method_10221(trigger);
        if (triggerId == null) throw new IllegalStateException("Criterion trigger is not registered: " + trigger);
        JsonObject json = new JsonObject();
        json.addProperty("trigger", triggerId.toString());
        json.add("conditions", criterion.conditions() instanceof class_2066.class_2068 c ? c.standinJson() : new JsonObject());
        return json;
    }

    // Hands the recipe to the exporter with the unlocking advancement the host writes beside it.
    static void standinExport(class_8790 exporter, class_2960 id, JsonObject recipe, class_7800 category, Map<String, class_175<?>> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject adv = new JsonObject();
        adv.addProperty("parent", "minecraft:recipes/root");
        JsonObject crit = new JsonObject();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject cond = new JsonObject();
        cond.addProperty("recipe", id.toString());
        unlocked.add("conditions", cond);
        crit.add("has_the_recipe", unlocked);
        JsonArray anyOf = new JsonArray();
        anyOf.add("has_the_recipe");
        criteria.forEach((name, c) -> {
            crit.add(name, standinCriterion(c));
            anyOf.add(name);
        });
        adv.add("criteria", crit);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        adv.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        adv.add("rewards", rewards);
        class_2960 advId = class_2960.method_60655(id.method_12836(), "recipes/" + category.standinName + "/" + id.method_12832());
        // The exporter receives the recipe as a JSON object built by hand above, whereas the
        // game's exporter takes a recipe object and encodes it through the recipe's codec.
        exporter.method_53819(id, recipe, new class_8779(advId, adv));
    }
}
