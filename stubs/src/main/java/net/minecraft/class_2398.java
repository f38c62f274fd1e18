// Stand-in for Minecraft's ParticleTypes (host): only the members this mod calls.
package net.minecraft;

public class class_2398 {
    // Names the stand-in is not sure of are "particle_<field number>".
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>(false) {});
    public static final class_2396<class_9381> field_11226 = register("entity_effect", new class_2396<class_9381>(false) {});
    public static final class_2400 field_11201 = simple("particle_11201");
    public static final class_2400 field_11203 = simple("particle_11203");
    public static final class_2400 field_11204 = simple("particle_11204");
    public static final class_2400 field_11205 = simple("particle_11205");
    public static final class_2400 field_11207 = simple("particle_11207");
    public static final class_2400 field_11208 = simple("particle_11208");
    public static final class_2400 field_11209 = simple("particle_11209");
    public static final class_2400 field_11211 = simple("particle_11211");
    public static final class_2400 field_11214 = simple("particle_11214");
    public static final class_2400 field_11215 = simple("particle_11215");
    public static final class_2400 field_11216 = simple("particle_11216");
    /**
     * Built with alwaysShow false like every type in this table, whereas the game registers the
     * explosion emitter as always shown.
     */
    public static final class_2400 field_11221 = simple("explosion_emitter");
    public static final class_2400 field_11223 = simple("particle_11223");
    public static final class_2400 field_11228 = simple("particle_11228");
    public static final class_2400 field_11231 = simple("particle_11231");
    public static final class_2400 field_11233 = simple("particle_11233");
    public static final class_2400 field_11236 = simple("explosion");
    public static final class_2400 field_11237 = simple("particle_11237");
    public static final class_2400 field_11239 = simple("particle_11239");
    public static final class_2400 field_11240 = simple("flame");
    public static final class_2400 field_11248 = simple("particle_11248");
    public static final class_2400 field_11249 = simple("particle_11249");
    public static final class_2400 field_11251 = simple("particle_11251");
    public static final class_2400 field_17909 = simple("particle_17909");
    public static final class_2400 field_20535 = simple("particle_20535");
    public static final class_2400 field_20537 = simple("particle_20537");
    public static final class_2400 field_22246 = simple("soul_fire_flame");
    public static final class_2400 field_22247 = simple("soul");
    public static final class_2400 field_23114 = simple("particle_23114");
    public static final class_2400 field_23190 = simple("particle_23190");
    public static final class_2400 field_28013 = simple("particle_28013");
    public static final class_2400 field_28076 = simple("particle_28076");
    public static final class_2400 field_28478 = simple("particle_28478");
    public static final class_2400 field_28479 = simple("particle_28479");
    public static final class_2400 field_28803 = simple("particle_28803");
    public static final class_2400 field_29643 = simple("particle_29643");
    public static final class_2400 field_29644 = simple("particle_29644");
    public static final class_2400 field_38002 = simple("particle_38002");
    public static final class_2400 field_38004 = simple("particle_38004");
    public static final class_2400 field_38908 = simple("particle_38908");
    public static final class_2400 field_43379 = simple("particle_43379");

    private static class_2400 simple(String name) { return register(name, new class_2400(false)); }

    private static <T extends class_2396<?>> T register(String name, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", name), type);
    }
}
