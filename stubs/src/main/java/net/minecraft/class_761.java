// Stand-in for Minecraft's WorldRenderer (host): only the members this mod calls.
package net.minecraft;

public class class_761 {
    // Outline boxes draw nothing in the stand-in.
    public static void method_22980(class_4587 matrices, class_4588 vertexConsumer, double x1, double y1, double z1,
                                    double x2, double y2, double z2, float red, float green, float blue, float alpha) {
    }
}
