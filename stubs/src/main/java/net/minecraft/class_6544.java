// Stand-in for Minecraft's MultiNoiseUtil (host): only the members this mod calls.
package net.minecraft;

public class class_6544 {
    // MultiNoiseUtil.NoiseHypercube: only named by the mod, as the climate point a biome is placed at.
    public static class class_4762 {
    }
}
