// Stand-in for Minecraft's MathHelper (host): only the members this mod calls.
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.sin and Math.cos here; the host reads a precomputed sine table, so its values
     * differ slightly.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
}
