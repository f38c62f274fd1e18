// Stand-in for Minecraft's GenerationSettings (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_5485 {
    static final int STEPS = 11;
    private final List<String> carvers;
    private final List<List<class_6880<class_6796>>> features;

    private class_5485(List<String> carvers, List<List<class_6880<class_6796>>> features) {
        this.carvers = List.copyOf(carvers);
        this.features = features.stream().map(List::copyOf).toList();
    }

    void standinWrite(JsonObject biome) {
        JsonArray carverArray = new JsonArray();
        carvers.forEach(carverArray::add);
        biome.add("carvers", carverArray);
        JsonArray steps = new JsonArray();
        for (List<class_6880<class_6796>> step : features) {
            JsonArray array = new JsonArray();
            step.forEach(entry -> array.add(class_7877.standinEntryId(entry)));
            steps.add(array);
        }
        biome.add("features", steps);
    }

    // GenerationSettings.LookupBackedBuilder
    public static class class_5495 {
        private final class_7871<class_6796> placedFeatureLookup;
        private final List<String> carvers = new ArrayList<>();
        private final List<List<class_6880<class_6796>>> features = new ArrayList<>();

        public class_5495(class_7871<class_6796> placedFeatureLookup, class_7871<?> carverLookup) {
            this.placedFeatureLookup = placedFeatureLookup;
            // All eleven steps exist from the start, so the features array always has eleven
            // entries, unlike Minecraft, which adds steps only up to the highest one used.
            for (int i = 0; i < STEPS; i++) features.add(new ArrayList<>());
        }

        public class_5495 method_30992(class_2893.class_2895 step, class_5321<class_6796> feature) {
            return standinFeature(step.standinIndex, feature);
        }

        class_5495 standinFeature(int step, class_5321<class_6796> feature) {
            features.get(step).add(placedFeatureLookup.method_46747(feature));
            return this;
        }

        void standinCarver(String id) {
            carvers.add(id);
        }

        public class_5485 method_46671() {
            return new class_5485(carvers, features);
        }
    }
}
