// Stand-in for Minecraft's ModelPartBuilder (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_630.class_628> cuboids = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32096() { return method_32106(true); }

    public class_5606 method_32106(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        float d = dilation.radius;
        cuboids.add(new class_630.class_628(u, v, offsetX - d, offsetY - d, offsetZ - d,
                offsetX + sizeX + d, offsetY + sizeY + d, offsetZ + sizeZ + d, mirror));
        return this;
    }
}
