// Stand-in for Minecraft's BlockSetType (host): only the members this mod calls.
package net.minecraft;

public record class_8177(String name, boolean canOpenByHand) {
    public static final class_8177 field_42819 = new class_8177("iron", false);
    public static final class_8177 field_42821 = new class_8177("oak", true);
    public static final class_8177 field_42823 = new class_8177("stone", true);
}
