// Stand-in for Minecraft's AdvancementFrame (host): only the members this mod calls.
package net.minecraft;

public enum class_189 {
    field_1254("task"),
    field_1250("goal");

    final String standinName;

    class_189(String name) {
        this.standinName = name;
    }
}
