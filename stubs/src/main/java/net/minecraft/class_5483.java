// Stand-in for Minecraft's SpawnSettings (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5483 {
    private final Map<String, JsonArray> spawners;

    private class_5483(Map<String, JsonArray> spawners) {
        this.spawners = spawners;
    }

    void standinWrite(JsonObject biome) {
        // Spawn costs are always written empty, and spawners lists only the groups that got an
        // entry, unlike Minecraft, which writes every group.
        biome.add("spawn_costs", new JsonObject());
        JsonObject json = new JsonObject();
        spawners.forEach((group, entries) -> json.add(group, entries.deepCopy()));
        biome.add("spawners", json);
    }

    // SpawnSettings.SpawnEntry
    public static class class_1964 {
        private final class_1299<?> type;
        private final int weight;
        private final int minGroupSize;
        private final int maxGroupSize;

        public class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            if (minGroupSize > maxGroupSize) throw new IllegalArgumentException("minCount must be smaller than maxCount");
            this.type = type;
            this.weight = weight;
            this.minGroupSize = minGroupSize;
            this.maxGroupSize = maxGroupSize;
        }
    }

    // SpawnSettings.Builder
    public static class class_5496 {
        /**
         * Only these two groups get their real names; any other group is written under its
         * lower-cased constant name.
         */
        private static final Map<String, String> GROUP_NAMES = Map.of("field_6302", "monster", "field_6294", "creature");
        private final Map<String, JsonArray> spawners = new LinkedHashMap<>();

        public class_5496 method_31011(class_1311 group, class_1964 entry) {
            standinSpawn(GROUP_NAMES.getOrDefault(group.name(), group.name().toLowerCase()),
                    String.valueOf(class_7923.field_41177.method_10221(entry.type)), entry.weight, entry.minGroupSize, entry.maxGroupSize);
            return this;
        }

        void standinSpawn(String group, String type, int weight, int min, int max) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.addProperty("maxCount", max);
            json.addProperty("minCount", min);
            json.addProperty("weight", weight);
            spawners.computeIfAbsent(group, g -> new JsonArray()).add(json);
        }

        public class_5483 method_31007() {
            return new class_5483(new LinkedHashMap<>(spawners));
        }
    }
}
