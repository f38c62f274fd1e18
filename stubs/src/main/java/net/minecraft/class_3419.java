// Stand-in for Minecraft's SoundCategory (host): only the members this mod calls.
package net.minecraft;

public enum class_3419 {
    field_15245, // BLOCKS
    field_15248, // PLAYERS
    field_15251, // HOSTILE
    field_15252, // WEATHER
    field_15253, // MUSIC
    field_15254, // NEUTRAL
    field_15256 // AMBIENT
}
