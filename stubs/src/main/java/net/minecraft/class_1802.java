// Stand-in for Minecraft's Items (host): only the members this mod calls.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_20391 = register("stone");
    public static final class_1792 field_8465 = register("crafting_table");
    public static final class_1792 field_17519 = register("carved_pumpkin");
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8600 = register("stick");
    /**
     * Unlike the game, these tools are plain items with only a max damage, with no tool class,
     * material, attack damage or mining speed.
     */
    public static final class_1792 field_8091 = register("wooden_sword", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8876 = register("wooden_shovel", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8406 = register("wooden_axe", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8167 = register("wooden_hoe", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8153 = register("feather");
    public static final class_1792 field_8726 = register("chicken");
    public static final class_1792 field_8803 = register("egg");
    public static final class_1792 field_8463 = register("golden_apple");
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_8557 = register("clock");
    public static final class_1792 field_8479 = register("sugar");
    public static final class_1792 field_8186 = register("beetroot");
    // Name not known with certainty: a plain name taken from the field.
    public static final class_1792 field_8537 = register("item_8537");

    private static class_1792 register(String id) {
        return register(id, new class_1792.class_1793());
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792(settings));
    }
}
