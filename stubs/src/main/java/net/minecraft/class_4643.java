// Stand-in for Minecraft's TreeFeatureConfig (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_4643 implements class_3037 {
    private final class_4644 settings;

    private class_4643(class_4644 settings) {
        this.settings = settings;
    }

    @Override
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        // Decorators, dirt provider, force_dirt and ignore_vines are fixed at the host builder's
        // defaults; the host builder can change each of them, this one cannot.
        json.add("decorators", new JsonArray());
        JsonObject dirt = new JsonObject();
        dirt.addProperty("type", "minecraft:simple_state_provider");
        JsonObject dirtState = new JsonObject();
        dirtState.addProperty("Name", "minecraft:dirt");
        dirt.add("state", dirtState);
        json.add("dirt_provider", dirt);
        json.add("foliage_placer", settings.foliagePlacer.standinJson());
        json.add("foliage_provider", settings.foliageProvider.standinJson());
        json.addProperty("force_dirt", false);
        json.addProperty("ignore_vines", false);
        json.add("minimum_size", settings.minimumSize.standinJson());
        json.add("trunk_placer", settings.trunkPlacer.standinJson());
        json.add("trunk_provider", settings.trunkProvider.standinJson());
        return json;
    }

    // TreeFeatureConfig.Builder
    public static class class_4644 {
        final class_4651 trunkProvider;
        final class_5140 trunkPlacer;
        final class_4651 foliageProvider;
        final class_4646 foliagePlacer;
        final class_5204 minimumSize;

        public class_4644(class_4651 trunkProvider, class_5140 trunkPlacer, class_4651 foliageProvider, class_4646 foliagePlacer, class_5204 minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        public class_4643 method_23445() {
            return new class_4643(this);
        }
    }
}
