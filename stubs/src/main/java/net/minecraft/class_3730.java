// Stand-in for Minecraft's SpawnReason (host): only the members this mod calls.
package net.minecraft;

public enum class_3730 {
    field_16469, // SPAWNER
    field_16467  // summoned by another mob's skill
}
