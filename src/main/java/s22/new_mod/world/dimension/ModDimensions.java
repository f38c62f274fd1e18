/*
 * Declares keys for two dimensions. Each has a class_5363 key, a class_1937 key and a class_2874
 * key, and bootStrap registers a dimension type under each type key. The type keys only resolve
 * once bootStrap has run with the class_2874 context.
 */
package s22.new_mod.world.dimension;

import java.util.OptionalLong;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6019;
import net.minecraft.class_7134;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModDimensions {
    /**
     * This class_5363 key and the next class_1937 key share the identifier new-mod:season_root but
     * sit in different registries. The type key uses its own identifier, season_root_type.
     */
    public static final class_5321<class_5363> SEASON_ROOT_KEY = class_5321.method_29179(class_7924.field_41224,
            class_2960.method_60655("new-mod", "season_root"));
    public static final class_5321<class_1937> SEASON_ROOT_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223,
            class_2960.method_60655("new-mod", "season_root"));
    public static final class_5321<class_2874> SEASON_ROOT_TYPE_KEY = class_5321.method_29179(class_7924.field_41241,
            class_2960.method_60655("new-mod", "season_root_type"));

    /**
     * The legend keys follow the same scheme, with legend_root shared by the first two and
     * legend_root_type for the type.
     */
    public static final class_5321<class_5363> LEGEND_KEY = class_5321.method_29179(class_7924.field_41224,
            class_2960.method_60655("new-mod", "legend_root"));
    public static final class_5321<class_1937> LEGEND_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223,
            class_2960.method_60655("new-mod", "legend_root"));
    public static final class_5321<class_2874> LEGEND_TYPE_KEY = class_5321.method_29179(class_7924.field_41241,
            class_2960.method_60655("new-mod", "legend_root_type"));

    public static void bootStrap(class_7891<class_2874> context) {
        // The two type entries pass identical arguments except the second one, which is true here
        // and false for LEGEND_TYPE_KEY. An edit to one usually needs the same edit in the other.
        context.method_46838(SEASON_ROOT_TYPE_KEY, new class_2874(OptionalLong.empty(), true, true,
                false, true, 1.0,
                true, false, 0, 256, 256,
                class_3481.field_25588, class_7134.field_37670, 1f,
                new class_2874.class_7512(false, false, class_6019.method_35017(0, 0), 0)));

        context.method_46838(LEGEND_TYPE_KEY, new class_2874(OptionalLong.empty(), false, true,
                false, true, 1.0,
                true, false, 0, 256, 256,
                class_3481.field_25588, class_7134.field_37670, 1f,
                new class_2874.class_7512(false, false, class_6019.method_35017(0, 0), 0)));
    }
}
