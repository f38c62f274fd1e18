// Stand-in for Minecraft's BiomeEffects (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4763 {
    private final JsonObject json;

    private class_4763(JsonObject json) {
        this.json = json;
    }

    JsonObject standinJson() {
        return json.deepCopy();
    }

    // BiomeEffects.Builder
    public static class class_4764 {
        private final JsonObject json = new JsonObject();

        private class_4764 color(String name, int color) {
            json.addProperty(name, color);
            return this;
        }

        public class_4764 method_24392(int color) {
            return color("fog_color", color);
        }

        public class_4764 method_24395(int color) {
            return color("water_color", color);
        }

        public class_4764 method_24397(int color) {
            return color("water_fog_color", color);
        }

        public class_4764 method_30820(int color) {
            return color("sky_color", color);
        }

        public class_4764 method_30821(int color) {
            return color("foliage_color", color);
        }

        public class_4764 method_30822(int color) {
            return color("grass_color", color);
        }

        /**
         * Requires the same four colours as Minecraft's builder, though its exception message
         * differs from Minecraft's.
         */
        public class_4763 method_24391() {
            for (String required : new String[] {"fog_color", "water_color", "water_fog_color", "sky_color"}) {
                if (!json.has(required)) throw new IllegalStateException("Missing " + required + " in biome effects");
            }
            return new class_4763(json.deepCopy());
        }
    }
}
