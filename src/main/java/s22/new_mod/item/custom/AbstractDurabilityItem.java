/*
 * Gives an implementing item a recipe remainder that is the same stack with one more point of
 * damage.
 */
package s22.new_mod.item.custom;

import net.fabricmc.fabric.api.item.v1.FabricItem;
import net.minecraft.class_1799;

public interface AbstractDurabilityItem extends FabricItem {

    @Override
    default class_1799 getRecipeRemainder(class_1799 stack) {
        // With max damage 15, damage 13 returns a copy at 14. At damage 14 the test fails and the
        // empty stack is returned.
        if (stack.method_7919() < (stack.method_7936() - 1)) {
            class_1799 remainder = stack.method_7972();
            remainder.method_7974(stack.method_7919() + 1);
            return remainder;
        } else {
            return class_1799.field_8037;
        }

    }
}
