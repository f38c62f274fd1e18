// Stand-in for Minecraft's HostileEntity (host): only the members this mod calls.
package net.minecraft;

public class class_1588 extends class_1308 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    // createHostileAttributes
    public static class_5132.class_5133 method_26918() {
        // The game extends the full mob attribute set; this stub adds only these seven.
        return new class_5132.class_5133()
                .method_26867(class_5134.field_23716)
                .method_26868(class_5134.field_23717, 16.0)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23721)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725);
    }

    @Override
    public class_3419 method_5634() { return class_3419.field_15251; }
}
