// Stand-in for Minecraft's RandomPatchFeatureConfig (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4638 implements class_3037 {
    private final int tries;
    private final int xzSpread;
    private final int ySpread;
    private final class_6796 feature;

    public class_4638(int tries, int xzSpread, int ySpread, class_6796 feature) {
        this.tries = tries;
        this.xzSpread = xzSpread;
        this.ySpread = ySpread;
        this.feature = feature;
    }

    /**
     * Writes the numbers unchecked; Minecraft's codec rejects non-positive tries and negative
     * spreads.
     */
    @Override
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.add("feature", feature.standinJson());
        json.addProperty("tries", tries);
        json.addProperty("xz_spread", xzSpread);
        json.addProperty("y_spread", ySpread);
        return json;
    }
}
