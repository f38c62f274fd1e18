// Stand-in for Minecraft's FeatureConfig (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_3037 {
    JsonObject standinJson();
}
