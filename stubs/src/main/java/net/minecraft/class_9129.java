// Stand-in for Minecraft's RegistryByteBuf (host): only the members this mod calls.
package net.minecraft;

public class class_9129 extends class_2540 {
}
