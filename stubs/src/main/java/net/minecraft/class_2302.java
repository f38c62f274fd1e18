// Stand-in for Minecraft's CropBlock (host): only the members this mod calls.
package net.minecraft;

public class class_2302 extends class_2261 {
    private static final class_2758 AGE_7 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(method_9824(), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE_7);
    }

    protected class_2758 method_9824() { return AGE_7; }
    public int method_9827() { return 7; }
    public int method_9829(class_2680 state) { return state.method_11654(method_9824()); }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    /** Grows one stage per random tick until the maximum age. */
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = method_9829(state);
        // Grows on every random tick; Minecraft also needs enough light and passes a
        // moisture-based random chance.
        if (age < method_9827()) world.method_8652(pos, state.method_11657(method_9824(), age + 1), 2);
    }
}
