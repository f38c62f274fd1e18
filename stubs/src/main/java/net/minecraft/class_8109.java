// Stand-in for Minecraft's DamageSources (host): the damage sources a world hands out.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8109 {
    private final Map<class_5321<class_8110>, class_6880<class_8110>> types = new HashMap<>();
    private final class_1282 inFire = create(class_8111.field_42335, null, null);
    private final class_1282 hotFloor = create(class_8111.field_42339, null, null);
    private final class_1282 generic = create(class_8111.GENERIC, null, null);
    private final class_1282 magic = create(class_8111.MAGIC, null, null);

    private class_1282 create(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        class_6880<class_8110> type = types.computeIfAbsent(key,
                k -> new class_6880.class_6883<>(k, new class_8110(k.method_29177().method_12832())));
        return new class_1282(type, source, attacker);
    }

    // inFire
    public class_1282 method_48794() {
        return inFire;
    }

    // hotFloor
    public class_1282 method_48827() {
        return hotFloor;
    }

    public class_1282 method_48830() {
        return generic;
    }

    public class_1282 method_48831() {
        return magic;
    }

    // mobAttack
    public class_1282 method_48812(class_1309 attacker) {
        return create(class_8111.MOB_ATTACK, attacker, attacker);
    }

    // explosion(source, attacker)
    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        // Always the explosion type in this stub; Minecraft switches to the player-explosion type
        // when both source and attacker are given.
        return create(class_8111.EXPLOSION, source, attacker);
    }
}
