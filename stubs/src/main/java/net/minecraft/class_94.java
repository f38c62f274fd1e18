// Stand-in for Minecraft's ApplyBonusLootFunction (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public class class_94 implements Supplier<JsonObject> {
    private final class_6880<class_1887> enchantment;

    private class_94(class_6880<class_1887> enchantment) {
        this.enchantment = enchantment;
    }

    /**
     * Returns the finished function, where the game's oreDrops returns a builder.
     */
    public static class_94 method_455(class_6880<class_1887> enchantment) {
        return new class_94(enchantment);
    }

    @Override
    public JsonObject get() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", class_7877.standinEntryId(enchantment));
        json.addProperty("formula", "minecraft:ore_drops");
        return json;
    }
}
