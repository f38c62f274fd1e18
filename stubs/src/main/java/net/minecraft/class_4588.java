// Stand-in for Minecraft's VertexConsumer (host): only the members this mod calls.
package net.minecraft;

public interface class_4588 {
    // ModelPart.render feeds each cuboid corner here, already transformed by the matrix stack.
    class_4588 method_22912(float x, float y, float z);
}
