// Stand-in for Minecraft's ItemTags (host): only the members this mod calls.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_41890 = of("trimmable_armor");
    public static final class_6862<class_1792> field_23969 = of("creeper_drop_music_discs");
    public static final class_6862<class_1792> field_23212 = of("logs_that_burn");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", id));
    }
}
