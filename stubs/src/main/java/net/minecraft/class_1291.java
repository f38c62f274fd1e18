// Stand-in for Minecraft's StatusEffect (host): only the members this mod calls.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    // canApplyUpdateEffect: whether applyUpdateEffect runs this tick
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    // applyUpdateEffect: false removes the effect
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    // onApplied: the host calls it when the effect is added to an entity
    public void method_52520(class_1309 entity, int amplifier) {
    }

    @Override
    public String toString() {
        return "StatusEffect[" + category + ", #" + Integer.toHexString(color) + "]";
    }
}
