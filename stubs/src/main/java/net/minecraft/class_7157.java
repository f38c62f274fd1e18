// Stand-in for Minecraft's CommandRegistryAccess (host): handed to command registration, unused by the mod.
package net.minecraft;

public interface class_7157 {
}
