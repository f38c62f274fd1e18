// Stand-in for Minecraft's EntityData (host): only the members this mod calls.
package net.minecraft;

public interface class_1315 {
}
