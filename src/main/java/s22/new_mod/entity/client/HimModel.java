package s22.new_mod.entity.client;

import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import s22.new_mod.entity.animation.HimAnimations;
import s22.new_mod.entity.custom.HimEntity;

/**
 * Humanoid model. HimAnimations finds its channels by these part names ("Head", "RightArm",
 * "LeftArm", "RightLeg", "LeftLeg"), so a renamed part must be renamed there too.
 */
public class HimModel<T extends HimEntity> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;

    public HimModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("Head");
    }

    /**
     * Player-like layout on a 64x64 sheet: each limb box is 4x12x4 and the left limbs use their
     * own UV blocks in the lower half.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        modelPartData.method_32117("Body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        modelPartData.method_32117("RightArm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("LeftArm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("RightLeg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.9F, 12.0F, 0.0F));
        modelPartData.method_32117("LeftLeg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.9F, 12.0F, 0.0F));

        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Back to the default pose first; the animations below add to it.
        this.method_32008().method_32088().forEach(class_630::method_41923);

        // Degrees to radians.
        this.head.field_3675 = headYaw * 0.017453292F;
        this.head.field_3654 = headPitch * 0.017453292F;

        // The walk cycle follows the limb motion, scaled to nothing while standing still.
        this.method_48741(HimAnimations.WALK, limbAngle, limbDistance, 2f, 2.5f);
        // Each HimEntity restarts its own state every 80 to 119 ticks.
        this.method_43782(entity.idleAnimationState, HimAnimations.IDLE, animationProgress, 1f);
    }
}
