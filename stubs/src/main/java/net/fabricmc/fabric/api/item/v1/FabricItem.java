// Stand-in for Fabric API's FabricItem (injected into Item): the stack-aware recipe remainder hook.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1799;

public interface FabricItem {
    default class_1799 getRecipeRemainder(class_1799 stack) {
        return class_1799.field_8037;
    }
}
