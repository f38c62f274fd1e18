// Stand-in for Minecraft's ItemConvertible (host): only the members this mod calls.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
