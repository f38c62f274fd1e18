// Stand-in for Minecraft's StatePredicate (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_4559 {
    // StatePredicate.Builder
    public static class class_4560 {
        private final Map<String, String> exact = new LinkedHashMap<>();

        public static class_4560 method_22523() {
            return new class_4560();
        }

        public class_4560 method_22524(class_2769<Integer> property, int value) {
            exact.put(property.name, String.valueOf(value));
            return this;
        }

        JsonObject standinJson() {
            JsonObject json = new JsonObject();
            exact.forEach(json::addProperty);
            return json;
        }
    }
}
