// Stand-in for Minecraft's MatrixStack (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.addLast(new class_4665(new Matrix4f(method_23760().position)));
    }

    public void method_22909() {
        if (stack.size() == 1) throw new IllegalStateException("Matrix stack underflow");
        stack.removeLast();
    }

    public class_4665 method_23760() { return stack.getLast(); }

    /**
     * Only the position matrix is scaled; the host's entry also keeps a normal matrix, which scale
     * updates and push copies.
     */
    public void method_22905(float x, float y, float z) { method_23760().position.scale(x, y, z); }

    public void method_46416(float x, float y, float z) { method_23760().position.translate(x, y, z); }

    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }

    // Depth of pushes not yet popped (0 when balanced).
    public int standinDepth() { return stack.size() - 1; }

    // MatrixStack.Entry
    public static final class class_4665 {
        final Matrix4f position;

        class_4665(Matrix4f position) {
            this.position = position;
        }

        public Matrix4f method_23761() { return position; }
    }
}
