// Stand-in for Minecraft's CountPlacementModifier (host): only the members this mod calls.
package net.minecraft;

public class class_6793 extends class_6797 {
    private class_6793(Object count) {
        super("minecraft:count", "count", count);
    }

    public static class_6793 method_39623(int count) {
        return new class_6793(count);
    }

    static class_6793 standinOf(Object count) {
        return new class_6793(count);
    }
}
