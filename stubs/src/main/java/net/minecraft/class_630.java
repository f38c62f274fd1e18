// Stand-in for Minecraft's ModelPart (host): only the members this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public boolean field_3665 = true;
    private final List<class_628> cuboids;
    final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.method_32090(0f, 0f, 0f);

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    void setDefaultTransform(class_5603 transform) {
        defaultTransform = transform;
        method_41923();
    }

    public void method_41923() {
        field_3657 = defaultTransform.pivotX;
        field_3656 = defaultTransform.pivotY;
        field_3655 = defaultTransform.pivotZ;
        field_3654 = defaultTransform.pitch;
        field_3675 = defaultTransform.yaw;
        field_3674 = defaultTransform.roll;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    // No pixels: each cuboid's eight corners go to the vertex consumer, transformed by the stack
    // (pivot in 1/16 block units, then roll, yaw, pitch), and children follow in this frame.
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!field_3665) return;
        matrices.method_22903();
        Matrix4f m = matrices.method_23760().method_23761();
        m.translate(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f).rotateZYX(field_3674, field_3675, field_3654);
        Vector3f p = new Vector3f();
        for (class_628 c : cuboids) {
            for (int i = 0; i < 8; i++) {
                p.set((i & 1) == 0 ? c.minX() : c.maxX(), (i & 2) == 0 ? c.minY() : c.maxY(), (i & 4) == 0 ? c.minZ() : c.maxZ());
                m.transformPosition(p.div(16f));
                vertices.method_22912(p.x, p.y, p.z);
            }
        }
        for (class_630 child : children.values()) child.method_22698(matrices, vertices, light, overlay);
        matrices.method_22909();
    }

    // ModelPart.Cuboid: a box in model units (dilation applied) with its texture offset.
    public record class_628(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ, boolean mirror) {}
}
