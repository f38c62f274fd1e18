// Stand-in for Fabric API's StrippableBlockRegistry: log -> stripped log, read by the axe.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.class_2248;

public final class StrippableBlockRegistry {
    private static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {
    }

    /**
     * Fabric API rejects blocks without an axis property; this stub accepts any.
     */
    public static void register(class_2248 input, class_2248 stripped) {
        if (STRIPPED.putIfAbsent(input, stripped) != null) {
            throw new IllegalArgumentException("A stripped block is already registered for " + input);
        }
    }

    public static Optional<class_2248> getStripped(class_2248 input) {
        return Optional.ofNullable(STRIPPED.get(input));
    }
}
