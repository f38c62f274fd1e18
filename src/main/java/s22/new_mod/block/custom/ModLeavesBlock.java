/*
 * Leaves block with no behavior of its own; its constructor only forwards settings to class_2397.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_2397;
import net.minecraft.class_4970;

public class ModLeavesBlock extends class_2397 {
    public ModLeavesBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
