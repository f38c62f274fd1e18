// Stand-in for Minecraft's ParticleEffect (host): only the members this mod calls.
package net.minecraft;

public interface class_2394 {
}
