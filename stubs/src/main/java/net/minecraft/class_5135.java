// Stand-in for Minecraft's DefaultAttributeRegistry (host): default attributes per entity type.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_5135 {
    private static final class_5132 EMPTY = new class_5132.class_5133().method_26866();

    // get: what FabricDefaultAttributeRegistry holds for the type (as Fabric's mixin makes it);
    // a type nobody registered gets an empty container (each attribute at its own default)
    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 registered = FabricDefaultAttributeRegistry.get(type);
        return registered != null ? registered : EMPTY;
    }
}
