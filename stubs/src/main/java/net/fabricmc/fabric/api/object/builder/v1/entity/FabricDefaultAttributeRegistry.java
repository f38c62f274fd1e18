// Stand-in for Fabric API's FabricDefaultAttributeRegistry: entity type -> built default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> ATTRIBUTES = new LinkedHashMap<>();

    private FabricDefaultAttributeRegistry() {
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        if (ATTRIBUTES.containsKey(type)) {
            throw new IllegalStateException("Default attributes are already registered for " + type);
        }
        ATTRIBUTES.put(type, builder.method_26866());
    }

    /** The host's lookup when a living entity of this type is created; null when the type has none. */
    public static class_5132 get(class_1299<?> type) {
        return ATTRIBUTES.get(type);
    }
}
