// Stand-in for Minecraft's Rarity (host): only the members this mod calls.
package net.minecraft;

public enum class_1814 {
    field_8906, // COMMON
    field_8903, // RARE
    field_8904 // EPIC
}
