// Stand-in for Minecraft's SimpleBlockFeatureConfig (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_3175 implements class_3037 {
    private final class_4651 toPlace;

    public class_3175(class_4651 toPlace) {
        this.toPlace = toPlace;
    }

    @Override
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.add("to_place", toPlace.standinJson());
        return json;
    }
}
