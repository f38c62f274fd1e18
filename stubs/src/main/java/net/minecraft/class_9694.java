// Stand-in for Minecraft's CraftingRecipeInput (host): only the members this mod calls.
package net.minecraft;

import java.util.List;

public class class_9694 {
    final List<class_1799> stacks;

    public class_9694(int width, int height, List<class_1799> stacks) {
        this.stacks = List.copyOf(stacks);
    }
}
