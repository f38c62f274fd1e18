// Stand-in for Minecraft's BossBar (host): only the members this mod calls.
package net.minecraft;

public class class_1259 {
    protected class_2561 name;
    protected float percent = 1.0f;
    protected class_1260 color;
    protected class_1261 style;
    protected boolean darkenSky;
    protected boolean thickenFog;

    /**
     * Minecraft's BossBar constructor also takes a UUID before the name; this stub has none.
     */
    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public float method_5412() {
        return percent;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public void method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
    }

    public void method_5410(boolean thickenFog) {
        this.thickenFog = thickenFog;
    }

    // BossBar.Color
    public enum class_1260 {
        field_5788 // PINK
    }

    // BossBar.Style
    public enum class_1261 {
        field_5795 // PROGRESS
    }
}
