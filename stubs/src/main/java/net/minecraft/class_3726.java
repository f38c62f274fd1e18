// Stand-in for Minecraft's ShapeContext (host): only the members this mod calls.
package net.minecraft;

public interface class_3726 {
}
