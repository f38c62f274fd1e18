// Stand-in for Minecraft's MinecraftClient (host): only the members this mod calls.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    // The launcher sets the client player and world; null until a world is joined.
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(640, 480);

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }
}
