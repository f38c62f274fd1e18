// Stand-in for Minecraft's Advancement (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_161 {
    // Advancement.Builder
    public static class class_162 {
        private class_2960 parent;
        private JsonObject display;
        private class_170.class_171 rewards;
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

        public static class_162 method_707() {
            return new class_162();
        }

        public class_162 method_701(class_8779 parent) {
            this.parent = parent.id();
            return this;
        }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background, class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject json = new JsonObject();
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("count", 1);
            iconJson.addProperty("id", class_2446.standinItemId(icon).toString());
            json.add("icon", iconJson);
            json.add("title", standinText(title));
            json.add("description", standinText(description));
            if (background != null) json.addProperty("background", background.toString());
            json.addProperty("frame", frame.standinName);
            json.addProperty("show_toast", showToast);
            json.addProperty("announce_to_chat", announceToChat);
            json.addProperty("hidden", hidden);
            this.display = json;
            return this;
        }

        public class_162 method_703(class_170.class_171 rewards) {
            this.rewards = rewards;
            return this;
        }

        public class_162 method_705(String name, class_175<?> criterion) {
            if (criteria.containsKey(name)) throw new IllegalArgumentException("Duplicate criterion " + name);
            criteria.put(name, criterion);
            return this;
        }

        public class_8779 method_694(Consumer<class_8779> exporter, String id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement " + id + " has no criteria");
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            if (display != null) json.add("display", display);
            JsonObject crit = new JsonObject();
            JsonArray requirements = new JsonArray();
            criteria.forEach((name, c) -> {
                crit.add(name, class_2446.standinCriterion(c));
                JsonArray one = new JsonArray();
                one.add(name);
                requirements.add(one);
            });
            json.add("criteria", crit);
            json.add("requirements", requirements);
            if (rewards != null) json.add("rewards", rewards.standinJson());
            json.addProperty("sends_telemetry_event", false);
            class_8779 entry = new class_8779(class_2960.method_60654(id), json);
            exporter.accept(entry);
            return entry;
        }

        /**
         * Keeps only the plain string, so translation keys and styling are lost, whereas Minecraft
         * serializes the whole text component.
         */
        private static JsonObject standinText(class_2561 text) {
            JsonObject json = new JsonObject();
            json.addProperty("text", text.getString());
            return json;
        }
    }
}
