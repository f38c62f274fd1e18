// Stand-in for Minecraft's Registries (host): only the members this mod calls.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_2248> field_41175 = new class_2370<>(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);
    public static final class_2378<class_1741> field_48976 = create("armor_material");
    public static final class_2378<class_4558<?>> field_47496 = create("trigger_type");

    private static <T> class_2378<T> create(String id) {
        return new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", id)));
    }
}
