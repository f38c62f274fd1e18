/*
 * Item with max damage 15 that gains one point of damage each time a recipe uses it.
 */
package s22.new_mod.item.custom;

import net.minecraft.class_1792;

public class Fortifier extends class_1792 implements AbstractDurabilityItem{

    public Fortifier(class_1792.class_1793 settings) {

        super(settings.method_7895(15));

    }
}
