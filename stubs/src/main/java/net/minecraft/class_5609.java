// Stand-in for Minecraft's ModelData (host): only the members this mod calls.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(new class_5606(), class_5603.method_32090(0f, 0f, 0f));

    public class_5610 method_32111() { return root; }
}
