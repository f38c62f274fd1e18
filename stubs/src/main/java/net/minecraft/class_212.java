// Stand-in for Minecraft's BlockStatePropertyLootCondition (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_212 implements class_5341, class_5341.class_210 {
    private final class_2248 block;
    private class_4559.class_4560 properties;

    private class_212(class_2248 block) {
        this.block = block;
    }

    public static class_212 method_900(class_2248 block) {
        return new class_212(block);
    }

    public class_212 method_22584(class_4559.class_4560 properties) {
        this.properties = properties;
        return this;
    }

    @Override
    public JsonObject get() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", class_2446.standinBlockId(block).toString());
        if (properties != null) json.add("properties", properties.standinJson());
        return json;
    }
}
