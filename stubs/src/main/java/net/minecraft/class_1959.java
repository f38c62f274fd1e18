// Stand-in for Minecraft's Biome (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_1959 {
    private final boolean precipitation;
    private final float temperature;
    private final float downfall;
    private final class_4763 effects;
    private final class_5483 spawnSettings;
    private final class_5485 generationSettings;

    private class_1959(boolean precipitation, float temperature, float downfall, class_4763 effects, class_5483 spawnSettings, class_5485 generationSettings) {
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.effects = effects;
        this.spawnSettings = spawnSettings;
        this.generationSettings = generationSettings;
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("downfall", downfall);
        json.add("effects", effects.standinJson());
        json.addProperty("has_precipitation", precipitation);
        json.addProperty("temperature", temperature);
        generationSettings.standinWrite(json);
        spawnSettings.standinWrite(json);
        return json;
    }

    // Biome.Builder
    public static class class_1960 {
        private Boolean precipitation;
        private Float temperature;
        private Float downfall;
        private class_4763 effects;
        private class_5483 spawnSettings;
        private class_5485 generationSettings;

        public class_1960 method_48164(boolean precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public class_1960 method_8747(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public class_1960 method_8727(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public class_1960 method_24379(class_4763 effects) {
            this.effects = effects;
            return this;
        }

        public class_1960 method_30974(class_5483 spawnSettings) {
            this.spawnSettings = spawnSettings;
            return this;
        }

        public class_1960 method_30973(class_5485 generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /**
         * The game's builder also has a temperature modifier defaulting to none, which this stub
         * lacks, and prints its fields in the error.
         */
        public class_1959 method_30972() {
            if (precipitation == null || temperature == null || downfall == null || effects == null || spawnSettings == null || generationSettings == null) {
                throw new IllegalStateException("Missing parameters to build biome");
            }
            return new class_1959(precipitation, temperature, downfall, effects, spawnSettings, generationSettings);
        }
    }
}
