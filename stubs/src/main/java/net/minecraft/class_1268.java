// Stand-in for Minecraft's Hand (host): only the members this mod calls.
package net.minecraft;

public enum class_1268 {
    field_5808, // MAIN_HAND
    field_5810 // OFF_HAND
}
