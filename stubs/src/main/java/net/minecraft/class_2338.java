// Stand-in for Minecraft's BlockPos (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 {
    int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10084() { return method_10086(1); }
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
    public class_2338 method_10074() { return method_10087(1); }
    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); }
    public class_2338 method_10095() { return method_10093(class_2350.field_11043); }
    public class_2338 method_10072() { return method_10093(class_2350.field_11035); }
    public class_2338 method_10078() { return method_10093(class_2350.field_11034); }
    public class_2338 method_10067() { return method_10093(class_2350.field_11039); }
    public class_2338 method_10093(class_2350 dir) { return method_10079(dir, 1); }
    public class_2338 method_10079(class_2350 dir, int n) {
        return method_10069(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
    }

    public double method_10262(class_2338 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_10062() { return new class_2338(x, y, z); }

    public static class_2338 method_49638(class_243 v) {
        return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }

    /** Every position in the box spanned by the two corners, x fastest, then y, then z. */
    public static Iterable<class_2338> method_20437(class_2338 a, class_2338 b) {
        // Builds a list of distinct new positions; Minecraft's version is lazy and reuses one
        // mutable position per step, so its callers must copy any position they keep.
        List<class_2338> list = new ArrayList<>();
        for (int j = Math.min(a.z, b.z); j <= Math.max(a.z, b.z); j++)
            for (int i = Math.min(a.y, b.y); i <= Math.max(a.y, b.y); i++)
                for (int k = Math.min(a.x, b.x); k <= Math.max(a.x, b.x); k++)
                    list.add(new class_2338(k, i, j));
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    // BlockPos.Mutable
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
