// Stand-in for Minecraft's ArmorItem (host): only the members this mod calls.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() {
        return material;
    }

    // ArmorItem.Type
    public enum class_8051 {
        field_41934(11), // HELMET
        field_41935(16), // CHESTPLATE
        field_41936(15), // LEGGINGS
        field_41937(13); // BOOTS

        private final int baseDurability;

        class_8051(int baseDurability) {
            this.baseDurability = baseDurability;
        }

        public int method_56690(int multiplier) {
            return baseDurability * multiplier;
        }
    }
}
