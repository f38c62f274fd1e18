// Stand-in for Minecraft's Criteria (host): only the members this mod calls.
package net.minecraft;

public class class_174 {
    public static <T extends class_4558<?>> T method_767(String id, T criterion) {
        return class_2378.method_10230(class_7923.field_47496, class_2960.method_60654(id), criterion);
    }
}
