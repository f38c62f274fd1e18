// Stand-in for Minecraft's BlockStateProvider (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4651 {
    private final class_2680 state;

    private class_4651(class_2680 state) {
        this.state = state;
    }

    public static class_4651 method_38432(class_2248 block) {
        return new class_4651(block.method_9564());
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:simple_state_provider");
        json.add("state", class_2446.standinState(state));
        return json;
    }
}
