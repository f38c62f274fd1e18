/*
 * Builds and animates a layered body for the herald. A static layout of named cubes on a 64 by 64
 * texture is turned into a part tree, and the constructor fetches those parts back by name. A
 * per-frame pose step then turns the head toward the look direction and swings the two arms. The
 * head and arms hang under piece1, so moving piece1 carries them along; piece2, scanf and scanf2
 * hang directly under the root. The names used in getTexturedModelData and in the constructor must
 * match.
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

import s22.new_mod.entity.custom.WinterHeraldEntity;

public class WinterHeraldModel extends class_5597<WinterHeraldEntity> {
    /**
     * Top of the part tree; returning or drawing it covers every part below.
     */
    private final class_630 root;
    private final class_630 piece2;
    private final class_630 piece1;
    private final class_630 head;
    private final class_630 arm1;
    private final class_630 arm2;
    private final class_630 scanf;
    private final class_630 scanf2;

    public WinterHeraldModel(class_630 root) {
        this.root = root;
        this.piece2 = root.method_32086("piece2");
        this.piece1 = root.method_32086("piece1");
        // head, arm1 and arm2 are fetched from piece1, not from the root, because
        // getTexturedModelData adds them as piece1's children.
        this.head = piece1.method_32086("head");
        this.arm1 = piece1.method_32086("arm1");
        this.arm2 = piece1.method_32086("arm2");
        this.scanf = root.method_32086("scanf");
        this.scanf2 = root.method_32086("scanf2");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The dilation of -0.5 pulls every face in by half a unit, so this 12-unit box pivoted at
        // height 24 draws 11 units wide.
        modelPartData.method_32117("piece2", class_5606.method_32108().method_32101(0, 36).method_32098(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, new class_5605(-0.5F)),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        class_5610 piece1Data = modelPartData.method_32117("piece1", class_5606.method_32108().method_32101(0, 16).method_32098(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, new class_5605(-0.5F)),
                class_5603.method_32090(0.0F, 13.0F, 0.0F));

        // Child pivots are relative to piece1: the head's -9 puts it 9 units above piece1's pivot
        // at 13, which is height 4 in model space.
        piece1Data.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(-0.5F)),
                class_5603.method_32090(0.0F, -9.0F, 0.0F));

        // Both arms share one pivot and rest at 0.7854 and 2.3562 radians about the z axis, about
        // 45 and 135 degrees. method_2819 swings them around these same rest values.
        piece1Data.method_32117("arm1", class_5606.method_32108().method_32101(32, 0).method_32098(1.0F, -4.0F, -1.0F, 12.0F, 2.0F, 2.0F, new class_5605(-0.5F)),
                class_5603.method_32091(0.0F, -7.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        piece1Data.method_32117("arm2", class_5606.method_32108().method_32101(32, 0).method_32098(1.0F, 2.0F, -1.0F, 12.0F, 2.0F, 2.0F, new class_5605(-0.5F)),
                class_5603.method_32091(0.0F, -7.0F, 0.0F, 0.0F, 0.0F, 2.3562F));

        modelPartData.method_32117("scanf", class_5606.method_32108().method_32101(47, 11).method_32098(4.0F, -21.0F, -5.0F, -8.0F, 2.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        modelPartData.method_32117("scanf2", class_5606.method_32108().method_32101(54, 18).method_32098(4.0F, -19.0F, -5.0F, -2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The texture size is 64 by 64 pixels.
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(WinterHeraldEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees are converted to radians, so a yaw of 90 becomes about 1.5708.
        this.head.field_3675 = netHeadYaw * ((float)Math.PI / 180F);
        this.head.field_3654 = headPitch * ((float)Math.PI / 180F);

        // The swing is cos(limbSwing * 0.6662) * 0.7 * limbSwingAmount, added to the rest angle.
        // With amount 0, arm1 stays at 0.7854; with amount 1 and cosine 1, it reaches 1.4854. The
        // extra PI in arm2's phase negates the cosine, so the arms swing opposite ways.
        this.arm1.field_3674 = 0.7854F + class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.arm2.field_3674 = 2.3562F + class_3532.method_15362(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
                       float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }
}
