// Stand-in for Minecraft's CampfireCookingRecipe (host): only the members this mod calls.
package net.minecraft;

public class class_3920 extends class_1874 {
    public class_3920(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        super(group, ingredient, result, experience, cookingTime);
    }
}
