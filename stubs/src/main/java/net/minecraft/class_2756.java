// Stand-in for Minecraft's DoubleBlockHalf (host): only the members this mod calls.
package net.minecraft;

public enum class_2756 {
    field_12607, // LOWER
    field_12609 // UPPER
}
