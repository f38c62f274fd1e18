// Stand-in for Minecraft's Heightmap (host): only the members this mod calls.
package net.minecraft;

public class class_2902 {
    // Heightmap.Type
    public enum class_2903 {
        field_13197 // MOTION_BLOCKING
    }
}
