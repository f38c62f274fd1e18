/*
 * Draws the HematicSerenity entity with the model baked from the HEMATICSERENITY layer and a fixed
 * texture, at twice its built size on every axis.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.HematicSerenityEntity;

public class HematicSerenityRenderer extends class_927<HematicSerenityEntity, HematicSerenityModel<HematicSerenityEntity>> {
    public static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/hematicserenity.png");

    public HematicSerenityRenderer(class_5617.class_5618 context) {
        // HematicSerenityModel fetches its parts by name, so the layer baked here must carry the
        // tree from getTexturedModelData.
        super(context, new HematicSerenityModel<>(context.method_32167(ModModelLayers.HEMATICSERENITY)), 0.7f);
    }

    @Override
    protected void method_4042(HematicSerenityEntity entity, class_4587 matrices, float amount) {
        // Scales all three axes by 2 for every frame and entity.
        matrices.method_22905(2.0f, 2.0f, 2.0f);
    }

    @Override
    public class_2960 method_3931(HematicSerenityEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4054(HematicSerenityEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        super.method_4054(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
