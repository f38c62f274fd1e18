// Stand-in for Minecraft's RecipeExporter (host): only the members this mod calls.
package net.minecraft;

public interface class_8790 {
    // The stand-in hands each recipe over as its JSON form (a com.google.gson.JsonObject) in the recipe argument.
    void method_53819(class_2960 id, Object recipe, class_8779 advancement);
}
