/*
 * Renders the spring herald with a model baked from the SPRING_HERALD layer, one fixed texture and
 * a shadow radius of 0.7. The scale hook, which runs before the model is drawn, doubles its size
 * on all three axes.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.SpringHeraldEntity;

public class SpringHeraldRenderer extends class_927<SpringHeraldEntity, SpringHeraldModel> {
    public static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/spring_herald.png");

    public SpringHeraldRenderer(class_5617.class_5618 context) {
        super(context, new SpringHeraldModel(context.method_32167(ModModelLayers.SPRING_HERALD)), 0.7f);
    }

    @Override
    protected void method_4042(SpringHeraldEntity entity, class_4587 matrixStack, float amount) {
        // x, y, z 方向缩放倍数
        matrixStack.method_22905(2.0f, 2.0f, 2.0f); // 放大到原来的 2 倍
    }

    @Override
    public class_2960 method_3931(SpringHeraldEntity entity) {
        // The texture never depends on entity state, unlike the summer herald's phase-based
        // choice.
        return TEXTURE;
    }

    @Override
    public void method_4054(SpringHeraldEntity livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        super.method_4054(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
