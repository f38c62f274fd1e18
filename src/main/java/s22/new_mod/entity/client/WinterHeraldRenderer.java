/*
 * Draws the herald at twice normal size with the model baked from the WINTER_HERALD layer, a fixed
 * texture under the new-mod namespace and a shadow radius of 0.8.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.WinterHeraldEntity;

public class WinterHeraldRenderer extends class_927<WinterHeraldEntity, WinterHeraldModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/winter_herald.png");

    public WinterHeraldRenderer(class_5617.class_5618 context) {
        super(context, new WinterHeraldModel(context.method_32167(ModModelLayers.WINTER_HERALD)), 0.8f);
    }

    @Override
    public class_2960 method_3931(WinterHeraldEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4054(WinterHeraldEntity entity, float yaw, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Scaling comes before the super call, so everything super adds and draws is doubled on
        // all three axes.
        matrices.method_22905(2.0F, 2.0F, 2.0F);
        super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
