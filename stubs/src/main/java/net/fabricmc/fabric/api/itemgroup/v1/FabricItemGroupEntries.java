// Stand-in for Fabric API's FabricItemGroupEntries: adds to the item group's display stack list it wraps.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    private final List<class_1799> displayStacks;

    public FabricItemGroupEntries(List<class_1799> displayStacks) {
        this.displayStacks = displayStacks;
    }

    public void method_45421(class_1935 item) {
        displayStacks.add(new class_1799(item));
    }
}
