// Stand-in for Minecraft's EntityAttributeInstance (host): an entity's value of one attribute.
package net.minecraft;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    // getValue: no modifiers are ever added here, so it is the base value
    public double method_6194() {
        return baseValue;
    }
}
