// Stand-in for Minecraft's ServerWorldAccess (host): only the members this mod calls.
package net.minecraft;

public interface class_5425 extends class_4538 {
    class_1267 method_8407();
}
