// Stand-in for Minecraft's LootCondition (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public interface class_5341 {
    // LootCondition.Builder: supplies the condition's JSON form.
    public interface class_210 extends Supplier<JsonObject> {
    }
}
