// Stand-in for Minecraft's StatusEffectCategory (host): only the members this mod calls.
package net.minecraft;

public enum class_4081 {
    field_18271, // BENEFICIAL
    field_18272, // HARMFUL
    field_18273  // NEUTRAL
}
