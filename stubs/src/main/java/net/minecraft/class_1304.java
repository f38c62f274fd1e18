// Stand-in for Minecraft's EquipmentSlot (host): only the members this mod calls.
package net.minecraft;

public enum class_1304 {
    field_6173, // MAINHAND
    field_6171, // OFFHAND
    field_6169  // HEAD
}
