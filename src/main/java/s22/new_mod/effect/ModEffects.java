/*
 * Registers the two mod effects under the "new-mod" namespace as static fields, so each is created
 * and registered when this class is first initialized, inhibition first.
 */
package s22.new_mod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880.class_6883<class_1291> INHIBITION =
            class_2378.method_47985(class_7923.field_41174,
                    class_2960.method_60655("new-mod", "inhibition"),
                    new InhibitionEffect());
    public static final class_6880<class_1291> FREEZING =
            class_2378.method_47985(class_7923.field_41174,
                    class_2960.method_60655("new-mod", "freezing"),
                    new FreezingEffect());

    /**
     * It has no body, but a call still triggers class initialization, which runs both
     * registrations above.
     */
    public static void registerEffects() {

    }
}
