// Stand-in for Minecraft's EntityAttribute (host): an attribute with its default value.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double defaultValue;

    public class_1320(String translationKey, double defaultValue) {
        this.translationKey = translationKey;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
