// Stand-in for Minecraft's AxeItem (host): only the members this mod calls.
package net.minecraft;

import java.util.Optional;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;

public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, class_1793 settings) {
        super(material, settings);
    }

    // Strips a log: the block becomes the stripped block registered for it, at one durability point.
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        Optional<class_2248> stripped = StrippableBlockRegistry.getStripped(world.method_8320(pos).method_26204());
        if (stripped.isEmpty()) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            world.method_8501(pos, stripped.get().method_9564());
            context.method_8041().method_7970(1, context.method_8036(), class_1304.field_6173);
        }
        return class_1269.field_5812;
    }
}
