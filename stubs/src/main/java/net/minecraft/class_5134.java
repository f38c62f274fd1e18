// Stand-in for Minecraft's EntityAttributes (host): only the members this mod calls.
package net.minecraft;

public class class_5134 {
    private static final class_5321<class_2378<class_1320>> ATTRIBUTE = class_5321.method_29180(class_2960.method_60655("minecraft", "attribute"));

    public static final class_6880<class_1320> field_23716 = create("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = create("generic.follow_range", 32.0);
    public static final class_6880<class_1320> field_23718 = create("generic.knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_23719 = create("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23720 = create("generic.flying_speed", 0.4);
    public static final class_6880<class_1320> field_23721 = create("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> field_23722 = create("generic.attack_knockback", 0.0);
    public static final class_6880<class_1320> field_23723 = create("generic.attack_speed", 4.0);
    public static final class_6880<class_1320> field_23724 = create("generic.armor", 0.0);
    public static final class_6880<class_1320> field_23725 = create("generic.armor_toughness", 0.0);
    public static final class_6880<class_1320> field_23728 = create("generic.jump_strength", 0.42);
    public static final class_6880<class_1320> field_51577 = create("generic.explosion_knockback_resistance", 0.0);

    /**
     * Each attribute gets only a default value and no minimum or maximum, unlike Minecraft, whose
     * attributes are clamped to a range.
     */
    private static class_6880<class_1320> create(String id, double defaultValue) {
        return new class_6880.class_6883<>(class_5321.method_29179(ATTRIBUTE, class_2960.method_60655("minecraft", id)),
                new class_1320("attribute.name." + id, defaultValue));
    }
}
