// Stand-in for Minecraft's Dilation (host): only the members this mod calls.
package net.minecraft;

public class class_5605 {
    final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
