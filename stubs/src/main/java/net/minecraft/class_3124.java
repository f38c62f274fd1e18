// Stand-in for Minecraft's OreFeatureConfig (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

public class class_3124 implements class_3037 {
    private final List<class_5876> targets;
    private final int size;

    public class_3124(List<class_5876> targets, int size) {
        // The game's constructor takes any size and only its codec limits it to 0..64, so this
        // stub throws where the game would not.
        if (size < 0 || size > 64) throw new IllegalArgumentException("Ore vein size out of range: " + size);
        this.targets = List.copyOf(targets);
        this.size = size;
    }

    public static class_5876 method_33994(class_3825 target, class_2680 state) {
        return new class_5876(target, state);
    }

    @Override
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("discard_chance_on_air_exposure", 0.0f);
        json.addProperty("size", size);
        JsonArray array = new JsonArray();
        for (class_5876 t : targets) {
            JsonObject target = new JsonObject();
            target.add("state", class_2446.standinState(t.state));
            target.add("target", t.target.standinJson());
            array.add(target);
        }
        json.add("targets", array);
        return json;
    }

    // OreFeatureConfig.Target
    public static class class_5876 {
        final class_3825 target;
        final class_2680 state;

        class_5876(class_3825 target, class_2680 state) {
            this.target = target;
            this.state = state;
        }
    }
}
