// Stand-in for Fabric API's FabricItemStack (injected into ItemStack): asks the stack's item for its remainder.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1799;

public interface FabricItemStack {
    default class_1799 getRecipeRemainder() {
        class_1799 stack = (class_1799) this;
        Object item = stack.method_7909();
        return item instanceof FabricItem fabricItem ? fabricItem.getRecipeRemainder(stack) : class_1799.field_8037;
    }
}
