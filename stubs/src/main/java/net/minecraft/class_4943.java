// Stand-in for Minecraft's Models (host): only the members this mod calls.
package net.minecraft;

public class class_4943 {
    public static final class_4943 field_22938 = new class_4943("minecraft:item/generated");
    public static final class_4943 field_22939 = new class_4943("minecraft:item/handheld");
    public static final class_4943 field_44581 = new class_4943("minecraft:item/template_music_disc");

    final String standinParent;

    class_4943(String parent) {
        this.standinParent = parent;
    }
}
