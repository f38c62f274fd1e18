// Stand-in for Minecraft's Difficulty (host): only the members this mod calls.
package net.minecraft;

public enum class_1267 {
    field_5801, // PEACEFUL
    field_5802  // NORMAL (a world's default)
}
