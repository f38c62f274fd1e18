// Stand-in for Minecraft's PlayerInventory (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final class_1657 field_7546;
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    // getArmorStack: 0 feet, 1 legs, 2 chest, 3 head
    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }

    public class_1799 method_7391() {
        // Unchecked here; the game returns empty outside the hotbar.
        return field_7547.get(field_7545);
    }

    // updateItems: every held stack gets its item's inventory tick
    public void method_7381() {
        for (List<class_1799> list : List.of(field_7547, field_7548, field_7544)) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) {
                    // The game flags selection in every list, not only the main one.
                    stack.method_7909().method_7888(stack, field_7546.method_37908(), field_7546, i, list == field_7547 && i == field_7545);
                }
            }
        }
    }
}
