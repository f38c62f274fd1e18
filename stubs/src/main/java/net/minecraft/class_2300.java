// Stand-in for Minecraft's EntitySelector (host): @s, @p, @a, @e and @e[type=<id>].
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2300 {
    private static final double WORLD_EDGE = 3.0E7;
    private final char kind;
    private final class_2960 type;

    public class_2300(char kind, class_2960 type) {
        this.kind = kind;
        this.type = type;
    }

    public List<? extends class_1297> method_9816(class_2168 source) {
        class_3218 world = source.method_9225();
        class_243 pos = source.method_9222();
        switch (kind) {
            case 's':
                return source.method_9228() == null ? List.of() : List.of(source.method_9228());
            case 'a':
                // Lists players of the source's world only; Minecraft's @a takes every online
                // player.
                return new ArrayList<>(world.method_18456());
            case 'p':
                class_1297 nearest = null;
                for (class_1297 player : world.method_18456()) {
                    if (nearest == null || squaredDistance(player, pos) < squaredDistance(nearest, pos)) {
                        nearest = player;
                    }
                }
                return nearest == null ? List.of() : List.of(nearest);
            default:
                // Searches the source's world only; Minecraft's @e spans all loaded dimensions.
                class_238 everywhere = new class_238(-WORLD_EDGE, -WORLD_EDGE, -WORLD_EDGE, WORLD_EDGE, WORLD_EDGE, WORLD_EDGE);
                return world.method_8390(class_1297.class, everywhere, e -> e.method_5805()
                        && (type == null || type.equals(class_7923.field_41177.method_10221(e.method_5864()))));
        }
    }

    private static double squaredDistance(class_1297 e, class_243 pos) {
        double dx = e.method_23317() - pos.field_1352, dy = e.method_23318() - pos.field_1351, dz = e.method_23321() - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
}
