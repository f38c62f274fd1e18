package s22.new_mod.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/**
 * Right-click on an entity reports its name in chat.
 */
public class Organism_detector extends class_1792 {
    public Organism_detector(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Only the server reports, so each message appears once.
        if (!user.method_37908().method_8608()) {
            String name = entity.method_5477().getString();
            user.method_43496(class_2561.method_30163("生物:" + name));
            user.method_43496(class_2561.method_30163("-------------------------"));

            // One durability point per use.
            stack.method_7970(1, user, class_1309.method_56079(hand));
            return class_1269.field_5812;
        }
        return super.method_7847(stack, user, entity, hand);
    }
}
