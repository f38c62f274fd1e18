package s22.new_mod.item.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * Right-click on a block reports that block's name in chat.
 */
public class Block_detector extends class_1792 {
    public Block_detector(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Only the server reports, so each message appears once.
        if (!world.method_8608()) {
            String name = world.method_8320(context.method_8037()).method_26204().method_9518().getString();
            class_1657 player = context.method_8036();
            player.method_43496(class_2561.method_30163("方块:" + name));
            player.method_43496(class_2561.method_30163("-------------------------"));

            // One durability point per use.
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            return class_1269.field_5812;
        }
        return super.method_7884(context);
    }
}
