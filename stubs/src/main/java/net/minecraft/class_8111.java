// Stand-in for Minecraft's DamageTypes (host): only the members this mod calls.
package net.minecraft;

public class class_8111 {
    static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type"));

    public static final class_5321<class_8110> field_42335 = of("in_fire");
    public static final class_5321<class_8110> field_42337 = of("on_fire");
    public static final class_5321<class_8110> field_42338 = of("lava");
    public static final class_5321<class_8110> field_42339 = of("hot_floor");
    public static final class_5321<class_8110> field_42354 = of("freeze");
    // types of the other sources class_8109 hands out (the mod names none of them)
    static final class_5321<class_8110> GENERIC = of("generic");
    static final class_5321<class_8110> MAGIC = of("magic");
    static final class_5321<class_8110> MOB_ATTACK = of("mob_attack");
    static final class_5321<class_8110> EXPLOSION = of("explosion");

    static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", id));
    }
}
