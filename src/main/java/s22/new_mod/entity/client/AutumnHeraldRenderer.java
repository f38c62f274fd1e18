/*
 * Renders the entity with a model built from the registered layer and a fixed texture, passing 0.8
 * to the parent constructor. Every draw is doubled in size by a scale step. While the entity
 * reports itself provoked, the light value handed to the parent draw is replaced by a fixed
 * constant.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.AutumnHeraldEntity;

public class AutumnHeraldRenderer extends class_927<AutumnHeraldEntity, AutumnHeraldModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/autumn_herald.png");

    public AutumnHeraldRenderer(class_5617.class_5618 context) {
        super(context, new AutumnHeraldModel(context.method_32167(ModModelLayers.AUTUMN_HERALD)), 0.8f);
    }

    @Override
    protected void method_4042(AutumnHeraldEntity entity, class_4587 matrices, float amount) {
        // A uniform scale of 2 on each axis doubles the model's size in every direction.
        matrices.method_22905(2f, 2f, 2f);
    }

    @Override
    public class_2960 method_3931(AutumnHeraldEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4054(AutumnHeraldEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The two branches differ only in the light argument. Every other value passes through
        // unchanged.
        if (entity.isProvoked()) {
            int fullBrightLight = 15728880;
            super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, fullBrightLight);
        } else {
            super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        }
    }
}
