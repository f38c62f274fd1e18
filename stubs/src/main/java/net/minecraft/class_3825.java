// Stand-in for Minecraft's RuleTest (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_3825 {
    abstract JsonObject standinJson();
}
