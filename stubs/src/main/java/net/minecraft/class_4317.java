// Stand-in for Minecraft's RepairItemRecipe (host): only the members this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_4317 {
    // The host's mixin step sees the result as the method returns.
    public static Pair<class_1799, class_1799> findPair(class_9694 input) {
        return standin.Mixins.onReturn(class_4317.class, "findPair", pair(input), input);
    }

    // Two stacks of one damageable item, one each, and nothing else in the grid; else null.
    private static Pair<class_1799, class_1799> pair(class_9694 input) {
        class_1799 first = null;
        class_1799 second = null;
        for (class_1799 stack : input.stacks) {
            if (stack.method_7960()) {
                continue;
            }
            if (first == null) {
                first = stack;
            } else if (second == null) {
                second = stack;
            } else {
                return null;
            }
        }
        if (second == null || first.method_7909() != second.method_7909() || first.method_7947() != 1
                || second.method_7947() != 1 || first.method_7936() <= 0) {
            return null;
        }
        return Pair.of(first, second);
    }
}
