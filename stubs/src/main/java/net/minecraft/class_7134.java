// Stand-in for Minecraft's DimensionTypes (host): only the members this mod calls.
package net.minecraft;

public class class_7134 {
    public static final class_2960 field_37670 = class_2960.method_60655("minecraft", "overworld");
}
