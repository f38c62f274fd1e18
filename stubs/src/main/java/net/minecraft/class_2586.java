// Stand-in for Minecraft's BlockEntity (host): only the members this mod calls.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_2591<?> method_11017() { return type; }

    /**
     * One package-private method sets both values here, whereas the game sets them through
     * separate setWorld and setCachedState calls.
     */
    void setWorldAndState(class_1937 world, class_2680 state) {
        this.field_11863 = world;
        this.cachedState = state;
    }
}
