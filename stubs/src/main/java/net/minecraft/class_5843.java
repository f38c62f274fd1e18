// Stand-in for Minecraft's YOffset (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_5843 {
    private final int y;

    private class_5843(int y) {
        this.y = y;
    }

    public static class_5843 method_33841(int y) {
        return new class_5843(y);
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", y);
        return json;
    }
}
