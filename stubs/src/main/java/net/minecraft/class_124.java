// Stand-in for Minecraft's Formatting (host): only the members this mod calls.
package net.minecraft;

public enum class_124 {
    field_1074("BLACK"),
    field_1079("DARK_RED"),
    field_1064("DARK_PURPLE"),
    field_1065("GOLD"),
    field_1080("GRAY"),
    field_1078("BLUE"),
    field_1060("GREEN"),
    field_1075("AQUA"),
    field_1061("RED"),
    field_1054("YELLOW"),
    field_1051("OBFUSCATED"),
    field_1067("BOLD");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
