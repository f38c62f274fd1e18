// Stand-in for Minecraft's BlockItem (host): only the members this mod calls.
package net.minecraft;

import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    // Places the block on the clicked face when the spot is free and the block may stand there.
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8320(pos).method_45474()) {
            pos = pos.method_10093(context.method_8038());
        }
        class_2680 state = block.method_9564();
        if (!world.method_8320(pos).method_45474() || !state.method_26184(world, pos)) {
            return class_1269.field_5814;
        }
        if (!world.field_9236) {
            world.method_8501(pos, state);
            class_1657 player = context.method_8036();
            if (player == null || !player.method_7337()) {
                context.method_8041().method_7934(1);
            }
        }
        return class_1269.field_5812;
    }
}
