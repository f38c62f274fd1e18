// Stand-in for Minecraft's EntityPose (host): only the members this mod calls.
package net.minecraft;

public enum class_4050 {
    field_18076
}
