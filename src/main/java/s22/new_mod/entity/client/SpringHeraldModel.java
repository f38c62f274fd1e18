package s22.new_mod.entity.client;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import s22.new_mod.entity.custom.SpringHeraldEntity;

/**
 * Flying model: a body with the head on top and a wing on each side. The names looked up in the
 * constructor must match the ones registered in getTexturedModelData.
 */
public class SpringHeraldModel extends class_5597<SpringHeraldEntity> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rightWing;
    private final class_630 leftWing;

    public SpringHeraldModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.rightWing = root.method_32086("right_wing");
        this.leftWing = root.method_32086("left_wing");
    }

    /**
     * 64x32 sheet: head at (0,0), body at (0,16), both wings share the block at (28,0), the left
     * one mirrored.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, -4.0F, -3.0F, 8.0F, 8.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 16.0F, 0.0F));
        modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_wing", class_5606.method_32108().method_32101(28, 0).method_32098(-10.0F, 0.0F, 0.0F, 10.0F, 1.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.0F, 13.0F, -2.0F));
        modelPartData.method_32117("left_wing", class_5606.method_32108().method_32101(28, 0).method_32096()
                        .method_32098(0.0F, 0.0F, 0.0F, 10.0F, 1.0F, 8.0F, new class_5605(0.0F)).method_32106(false),
                class_5603.method_32090(4.0F, 13.0F, -2.0F));

        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(SpringHeraldEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians.
        this.head.field_3675 = netHeadYaw * ((float) Math.PI / 180);
        this.head.field_3654 = headPitch * ((float) Math.PI / 180);

        // The wings flap with the entity's age, since it flies rather than walks; the left wing
        // mirrors the right one.
        float flap = class_3532.method_15362(ageInTicks * 0.5f) * 0.5f;
        this.rightWing.field_3674 = flap;
        this.leftWing.field_3674 = -flap;
    }
}
