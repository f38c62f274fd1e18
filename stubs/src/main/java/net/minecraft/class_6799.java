// Stand-in for Minecraft's RarityFilterPlacementModifier (host): only the members this mod calls.
package net.minecraft;

public class class_6799 extends class_6797 {
    private class_6799(int chance) {
        super("minecraft:rarity_filter", "chance", chance);
    }

    public static class_6799 method_39659(int chance) {
        return new class_6799(chance);
    }
}
