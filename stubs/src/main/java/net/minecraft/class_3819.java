// Stand-in for Minecraft's BlockMatchRuleTest (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_3819 extends class_3825 {
    private final class_2248 block;

    public class_3819(class_2248 block) {
        this.block = block;
    }

    @Override
    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("predicate_type", "minecraft:block_match");
        json.addProperty("block", class_2446.standinBlockId(block).toString());
        return json;
    }
}
