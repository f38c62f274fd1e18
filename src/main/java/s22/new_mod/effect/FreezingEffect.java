package s22.new_mod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Put out again on every application, because method_5552 always returns true; nothing else here
 * changes the entity.
 */
public class FreezingEffect extends class_1291 {

    // Constructor: Requires the status effect type and the effect's color (RGB value)
    public FreezingEffect() {
        // Set effect type to HARMFUL for debuff
        super(class_4081.field_18272, 0x88CCEE); // Light blue color for freezing effect
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true; // Apply the effect every tick
    }

    // Modify entity behavior when this effect is applied
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        entity.method_5646(); // Extinguish the entity

        return true;
    }


}
