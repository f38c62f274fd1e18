// Stand-in for Minecraft's VoxelShape (host): only the members this mod calls.
package net.minecraft;

import java.util.List;

public class class_265 {
    /** The boxes (block-local, 0..1) the shape is made of; empty for the empty shape. */
    final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean method_1110() { return boxes.isEmpty(); }
}
