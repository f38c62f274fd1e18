// Stand-in for Minecraft's Properties (host): only the members this mod calls.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2758 field_12482 = class_2758.method_11867("age", 0, 5);
}
