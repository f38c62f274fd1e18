// Stand-in for Minecraft's RecipeSerializer (host): only the members this mod calls.
package net.minecraft;

public interface class_1865<T> {
    class_1865<class_3920> field_17347 = () -> "minecraft:campfire_cooking";

    // The recipe type id written into the recipe's JSON.
    String standinType();
}
