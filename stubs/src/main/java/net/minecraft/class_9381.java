// Stand-in for Minecraft's EntityEffectParticleEffect (host): only the members this mod calls.
package net.minecraft;

public class class_9381 implements class_2394 {
    private final class_2396<class_9381> type;
    private final int color;

    private class_9381(class_2396<class_9381> type, int color) {
        this.type = type;
        this.color = color;
    }

    public static class_9381 method_58256(class_2396<class_9381> type, int color) { return new class_9381(type, color); }

    /**
     * Alpha stays zero here, unlike the game's factory, which makes the colour fully opaque.
     */
    public static class_9381 method_58255(class_2396<class_9381> type, float r, float g, float b) {
        return method_58256(type, (Math.round(r * 255) << 16) | (Math.round(g * 255) << 8) | Math.round(b * 255));
    }
}
