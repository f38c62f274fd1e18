// Stand-in for Minecraft's InputUtil (host): only the members this mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    // GLFW key codes currently held down; a run or test sets them (there is no real keyboard).
    public static final Set<Integer> standinPressedKeys = new HashSet<>();

    public static boolean method_15987(long handle, int code) {
        return standinPressedKeys.contains(code);
    }

    // InputUtil.Type
    public enum class_307 {
        field_1668
    }
}
