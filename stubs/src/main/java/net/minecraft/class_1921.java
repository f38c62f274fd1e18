// Stand-in for Minecraft's RenderLayer (host): only the members this mod calls.
package net.minecraft;

import java.util.Objects;

public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);
    private static final class_1921 LIGHTNING = new class_1921("lightning", null);
    private static final class_1921 LAYER_23574 = new class_1921("method_23574", null);
    private final String name;
    private final class_2960 texture;

    /**
     * Unlike the game's layers, each holds only a name and an optional texture, with no vertex
     * format, shader or draw state.
     */
    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23581() { return CUTOUT; }
    public static class_1921 method_23583() { return TRANSLUCENT; }
    public static class_1921 method_23593() { return LIGHTNING; }
    public static class_1921 method_23574() { return LAYER_23574; }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_textured", texture); }

    public class_2960 standinTexture() { return texture; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 l && name.equals(l.name) && Objects.equals(texture, l.texture);
    }

    @Override
    public int hashCode() { return Objects.hash(name, texture); }

    @Override
    public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
