/*
 * Draws HimEntity with HimModel baked from the HIM layer and a fixed texture, drawn at half scale
 * on every axis when method_6109 is true.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.HimEntity;

public class HimRenderer extends class_927<HimEntity, HimModel<HimEntity>> {
    public static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/him.png");

    public HimRenderer(class_5617.class_5618 context) {
        super(context, new HimModel<>(context.method_32167(ModModelLayers.HIM)), 0.7f);
    }


    @Override
    public class_2960 method_3931(HimEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4054(HimEntity livingEntity, float yaw, float tickDelta, class_4587 matrixStack,
                       class_4597 vertexConsumerProvider, int light) {
        // The scale is applied before super.method_4054, so it covers the whole render of the
        // entity.
        if (livingEntity.method_6109()) {
            matrixStack.method_22905(0.5F, 0.5F, 0.5F);
        } else {
            // A scale of 1 leaves the matrix unchanged, so this branch keeps full size.
            matrixStack.method_22905(1F, 1F, 1F);
        }

        super.method_4054(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
