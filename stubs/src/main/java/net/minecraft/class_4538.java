// Stand-in for Minecraft's WorldView (host): only the members this mod calls.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8311(class_2338 pos);
    int method_22339(class_2338 pos);
}
