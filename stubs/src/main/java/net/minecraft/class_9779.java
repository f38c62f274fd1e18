// Stand-in for Minecraft's RenderTickCounter (host): only the members this mod calls.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
