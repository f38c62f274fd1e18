// Stand-in for Minecraft's RecipeCategory (host): only the members this mod calls.
package net.minecraft;

public enum class_7800 {
    field_40634("building_blocks", "building"),
    field_40635("decorations", "misc"),
    field_40638("tools", "equipment"),
    field_40639("combat", "equipment"),
    field_40642("misc", "misc");

    final String standinName;
    final String standinCraftingBook;

    class_7800(String name, String craftingBook) {
        this.standinName = name;
        this.standinCraftingBook = craftingBook;
    }
}
