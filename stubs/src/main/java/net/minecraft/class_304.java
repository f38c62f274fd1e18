// Stand-in for Minecraft's KeyBinding (host): only the members this mod calls.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private final String category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public int standinCode() { return code; }


    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        // The game's setPressed only sets the flag; there onKeyPressed counts the presses.
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }
}
