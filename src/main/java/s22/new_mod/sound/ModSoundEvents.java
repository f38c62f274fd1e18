/*
 * Registers two sound events under new-mod in the static initializer: MUSIC_DISC_JNTM as a
 * reference for ModJukeboxSongs and ALPHA as a plain value. registerModSoundEvents is empty, so
 * calling it only forces the class to load.
 */
package s22.new_mod.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModSoundEvents {
public static final class_6880.class_6883<class_3414> MUSIC_DISC_JNTM = registerReference("music_disc.jntm");
public static final class_3414 ALPHA = register("alpha");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("new-mod", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
    /**
     * Builds the id and class_3414 exactly as register does, differing only in the class_2378 call
     * and the return type.
     */
    private static class_6880.class_6883<class_3414> registerReference(String name) {
    class_2960 id = class_2960.method_60655("new-mod", name);
    return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
}

public static void registerModSoundEvents() {
}

}
