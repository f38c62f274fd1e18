/*
 * Builds and animates a four-legged model from six named parts. getTexturedModelData lays out a
 * body, head and four legs under one root, and the constructor later looks each part up in a built
 * root by those same names. Each frame, method_2819 turns the head from yaw and pitch given in
 * degrees and swings the legs from the limb values. render then draws the six parts one after
 * another with the same matrices, consumer, light and overlay.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import s22.new_mod.entity.custom.AutumnHeraldEntity;

public class AutumnHeraldModel extends class_5597<AutumnHeraldEntity> {
    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 leg0;
    private final class_630 leg1;
    private final class_630 leg2;
    private final class_630 leg3;

    /**
     * The lookup strings must match the names used in getTexturedModelData, so a part renamed in
     * one place must be renamed in the other.
     */
    public AutumnHeraldModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.head = root.method_32086("head");
        this.leg0 = root.method_32086("leg0");
        this.leg1 = root.method_32086("leg1");
        this.leg2 = root.method_32086("leg2");
        this.leg3 = root.method_32086("leg3");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The body has a 12 by 18 by 10 main box and a 4 by 6 by 1 box. Unlike the other parts,
        // its placement passes six values, with 1.5708 in the fourth slot.
        modelPartData.method_32117(
                "body",
                class_5606.method_32108()
                        .method_32101(18, 4)
                        .method_32098(-6f, -10f, -7f, 12, 18, 10, new class_5605(0f))
                        .method_32101(52, 0)
                        .method_32098(-2f, 2f, -8f, 4, 6, 1, new class_5605(0f)),
                class_5603.method_32091(0f, 5f, 2f, 1.5708f, 0f, 0f)
        );

        // The two 1 by 3 by 1 boxes span x from -5 to -4 and from 4 to 5, just outside each side
        // of the 8-wide head box at -4 to 4.
        modelPartData.method_32117(
                "head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-4f, -4f, -6f, 8, 8, 6, new class_5605(0f))
                        .method_32101(22, 0)
                        .method_32098(-5f, -5f, -4f, 1, 3, 1, new class_5605(0f))
                        .method_32101(22, 0)
                        .method_32098(4f, -5f, -4f, 1, 3, 1, new class_5605(0f)),
                class_5603.method_32090(0f, 4f, -8f)
        );

        // Legs are pivoted at x -4 and 4, with leg0 and leg1 at z 7 and leg2 and leg3 at z -6. The
        // boxes for leg2 and leg3 start at z -1 instead of -2.
        modelPartData.method_32117(
                "leg0",
                class_5606.method_32108()
                        .method_32101(0, 16)
                        .method_32098(-2f, 0f, -2f, 4, 12, 4, new class_5605(0f)),
                class_5603.method_32090(-4f, 12f, 7f)
        );

        // leg1 repeats leg0's box at the opposite x pivot, wrapped in a method_32096 call before
        // the box and a method_32106(false) call after it. leg3 does the same for leg2.
        modelPartData.method_32117(
                "leg1",
                class_5606.method_32108()
                        .method_32101(0, 16).method_32096()
                        .method_32098(-2f, 0f, -2f, 4, 12, 4, new class_5605(0f)).method_32106(false),
                class_5603.method_32090(4f, 12f, 7f)
        );

        modelPartData.method_32117(
                "leg2",
                class_5606.method_32108()
                        .method_32101(0, 16)
                        .method_32098(-2f, 0f, -1f, 4, 12, 4, new class_5605(0f)),
                class_5603.method_32090(-4f, 12f, -6f)
        );

        modelPartData.method_32117(
                "leg3",
                class_5606.method_32108()
                        .method_32101(0, 16).method_32096()
                        .method_32098(-2f, 0f, -1f, 4, 12, 4, new class_5605(0f)).method_32106(false),
                class_5603.method_32090(4f, 12f, -6f)
        );

        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(AutumnHeraldEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles arrive in degrees and are scaled by pi/180, so a netHeadYaw of 90 becomes about
        // 1.5708.
        this.head.field_3675 = netHeadYaw * ((float) Math.PI / 180);
        this.head.field_3654 = headPitch * ((float) Math.PI / 180);

        // Each leg gets cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount, written to the same field
        // as the head pitch. leg1 and leg2 add pi to the phase, which flips the sign, so leg0 and
        // leg3 swing together, opposite leg1 and leg2. With limbSwing 0 and amount 1, leg0 and
        // leg3 get 1.4 and leg1 and leg2 get -1.4. With amount 0, all four legs are 0.
        this.leg0.field_3654 = class_3532.method_15362(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.leg1.field_3654 = class_3532.method_15362(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        this.leg2.field_3654 = class_3532.method_15362(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        this.leg3.field_3654 = class_3532.method_15362(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
    }

    /**
     * Each part is drawn directly in a fixed order (body, head, then legs) rather than through
     * root.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        body.method_22698(matrices, vertexConsumer, light, overlay);
        head.method_22698(matrices, vertexConsumer, light, overlay);
        leg0.method_22698(matrices, vertexConsumer, light, overlay);
        leg1.method_22698(matrices, vertexConsumer, light, overlay);
        leg2.method_22698(matrices, vertexConsumer, light, overlay);
        leg3.method_22698(matrices, vertexConsumer, light, overlay);
    }

}
