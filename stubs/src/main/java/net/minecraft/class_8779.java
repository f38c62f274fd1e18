// Stand-in for Minecraft's AdvancementEntry (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_8779(class_2960 id, JsonObject json) {
}
