// Stand-in for Minecraft's BiomeKeys (host): only the members this mod calls.
package net.minecraft;

public class class_1972 {
    // Vanilla biome keys; those whose vanilla name is not known here are named after their field.
    public static final class_5321<class_1959> field_9451 = of("plains");
    public static final class_5321<class_1959> field_9409 = of("forest");
    public static final class_5321<class_1959> field_9424 = of("desert");
    public static final class_5321<class_1959> field_9414 = of("biome_9414");
    public static final class_5321<class_1959> field_9440 = of("biome_9440");
    public static final class_5321<class_1959> field_9453 = of("biome_9453");
    public static final class_5321<class_1959> field_9475 = of("biome_9475");
    public static final class_5321<class_1959> field_35117 = of("biome_35117");

    private static class_5321<class_1959> of(String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
    }
}
