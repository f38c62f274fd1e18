// Stand-in for Minecraft's AbstractCookingRecipe (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_1874 {
    protected final String group;
    protected final class_1856 ingredient;
    protected final class_1799 result;
    protected final float experience;
    protected final int cookingTime;

    /**
     * Unlike the game's constructor, no recipe type or cooking category is taken; standinJson
     * receives both instead.
     */
    protected class_1874(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    JsonObject standinJson(String type, String category) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category);
        json.addProperty("cookingtime", cookingTime);
        json.addProperty("experience", experience);
        if (!group.isEmpty()) json.addProperty("group", group);
        json.add("ingredient", class_2446.standinIngredient(ingredient));
        json.add("result", class_2446.standinResult(result.method_7909(), result.method_7947()));
        return json;
    }

    // AbstractCookingRecipe.RecipeFactory
    public interface class_9801<T extends class_1874> {
        T create(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime);
    }
}
