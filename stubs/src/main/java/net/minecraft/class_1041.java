// Stand-in for Minecraft's Window (host): only the members this mod calls.
package net.minecraft;

public class class_1041 {
    private int scaledWidth;
    private int scaledHeight;

    public class_1041(int scaledWidth, int scaledHeight) {
        standinSetScaledSize(scaledWidth, scaledHeight);
    }

    public int method_4486() { return scaledWidth; }
    public int method_4502() { return scaledHeight; }
    // There is no real GLFW window; the handle only identifies this window to InputUtil.
    public long method_4490() { return 1L; }

    public void standinSetScaledSize(int width, int height) {
        this.scaledWidth = width;
        this.scaledHeight = height;
    }
}
