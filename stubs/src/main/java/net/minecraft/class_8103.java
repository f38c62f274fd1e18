// Stand-in for Minecraft's DamageTypeTags (host): only the members this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_8103 {
    private static final Map<class_6862<class_8110>, Set<class_5321<class_8110>>> MEMBERS = new HashMap<>();

    /**
     * Minecraft reads these tags' members from data packs, while here they are fixed lists, so no
     * other damage type ever joins a tag.
     */
    public static final class_6862<class_8110> field_42246 = of("is_fire", "in_fire", "campfire", "on_fire", "lava", "hot_floor",
            "unattributed_fireball", "fireball");
    public static final class_6862<class_8110> field_42247 = of("is_projectile", "arrow", "trident", "mob_projectile",
            "unattributed_fireball", "fireball", "wither_skull", "thrown", "wind_charge");
    public static final class_6862<class_8110> field_42250 = of("is_fall", "fall", "ender_pearl", "stalagmite");

    private static class_6862<class_8110> of(String tag, String... types) {
        class_6862<class_8110> key = class_6862.method_40092(class_8111.REGISTRY, class_2960.method_60655("minecraft", tag));
        Set<class_5321<class_8110>> set = new HashSet<>();
        for (String type : types) {
            set.add(class_8111.of(type));
        }
        MEMBERS.put(key, set);
        return key;
    }

    static boolean contains(class_6862<class_8110> tag, class_6880<class_8110> type) {
        Set<class_5321<class_8110>> set = MEMBERS.get(tag);
        return set != null && type.method_40230().map(set::contains).orElse(false);
    }
}
