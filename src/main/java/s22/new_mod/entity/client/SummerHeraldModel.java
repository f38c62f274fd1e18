/*
 * Defines and animates the summer herald's model: a head cube, a flat slab called queue, and
 * twelve identical 2×8×2 pillars in three rings around the head. getTexturedModelData builds the
 * layout, and the constructor fetches each part by name from the baked root. method_2819 then sets
 * rotations each frame from the head angles, the animation clock and the entity's phase. All
 * pillars sway on one sine wave, while the queue turns only once the phase exceeds 1.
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

import s22.new_mod.entity.custom.SummerHeraldEntity;

public class SummerHeraldModel extends class_5597<SummerHeraldEntity> {
	/**
	 * Baked root; every other field is a direct child of it, and method_32008 hands it back to the
	 * base model.
	 */
	private final class_630 root;
	private final class_630 upperBodyParts0;
	private final class_630 upperBodyParts1;
	private final class_630 upperBodyParts2;
	private final class_630 upperBodyParts3;
	private final class_630 upperBodyParts4;
	private final class_630 upperBodyParts5;
	private final class_630 upperBodyParts6;
	private final class_630 upperBodyParts7;
	private final class_630 upperBodyParts8;
	private final class_630 upperBodyParts9;
	private final class_630 upperBodyParts10;
	private final class_630 upperBodyParts11;
	private final class_630 head;
	private final class_630 queue;

	public SummerHeraldModel(class_630 root) {
		this.root = root;
		// Each name must match exactly the one given in getTexturedModelData, including the
		// capital H of "Head".
		this.upperBodyParts0 = root.method_32086("upperBodyParts0");
		this.upperBodyParts1 = root.method_32086("upperBodyParts1");
		this.upperBodyParts2 = root.method_32086("upperBodyParts2");
		this.upperBodyParts3 = root.method_32086("upperBodyParts3");
		this.upperBodyParts4 = root.method_32086("upperBodyParts4");
		this.upperBodyParts5 = root.method_32086("upperBodyParts5");
		this.upperBodyParts6 = root.method_32086("upperBodyParts6");
		this.upperBodyParts7 = root.method_32086("upperBodyParts7");
		this.upperBodyParts8 = root.method_32086("upperBodyParts8");
		this.upperBodyParts9 = root.method_32086("upperBodyParts9");
		this.upperBodyParts10 = root.method_32086("upperBodyParts10");
		this.upperBodyParts11 = root.method_32086("upperBodyParts11");
		this.head = root.method_32086("Head");
		this.queue = root.method_32086("queue");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		
		// All twelve pillars share UV origin (0,16) and the same cuboid, so they show the same
		// texture patch and differ only by pivot. This first ring sits at y -2, 8 to 10 units out,
		// e.g. (8, -3) and (-10, 1).
		modelPartData.method_32117("upperBodyParts0", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(8.0F, -2.0F, -3.0F));

		modelPartData.method_32117("upperBodyParts1", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-10.0F, -2.0F, 1.0F));

		modelPartData.method_32117("upperBodyParts2", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(1.0F, -2.0F, 8.0F));

		modelPartData.method_32117("upperBodyParts3", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-3.0F, -2.0F, -10.0F));

		// Second ring at y 6; because each cuboid spans pivot to pivot+2, x 5..7 and -7..-5 centre
		// the pillars 6 units out on each axis.
		modelPartData.method_32117("upperBodyParts4", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(5.0F, 6.0F, -1.0F));

		modelPartData.method_32117("upperBodyParts5", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-7.0F, 6.0F, -1.0F));

		modelPartData.method_32117("upperBodyParts6", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-1.0F, 6.0F, 5.0F));

		modelPartData.method_32117("upperBodyParts7", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-1.0F, 6.0F, -7.0F));

		modelPartData.method_32117("upperBodyParts8", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(3.0F, 16.0F, 2.0F));

		modelPartData.method_32117("upperBodyParts9", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-5.0F, 16.0F, -4.0F));

		modelPartData.method_32117("upperBodyParts10", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-4.0F, 16.0F, 3.0F));

		modelPartData.method_32117("upperBodyParts11", class_5606.method_32108().method_32101(0, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(2.0F, 16.0F, -5.0F));

		// The head cube spans -4 to 4 on every axis around a pivot at the origin, so the rotations
		// set in method_2819 turn it about its centre.
		modelPartData.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Pivot y 24 plus the cuboid's y offset of -31 puts the slab at y -7 to -6, past the
		// head's -4 face; it is centred on the pivot, so yaw spins it in place.
		modelPartData.method_32117("queue", class_5606.method_32108().method_32101(32, 9).method_32098(-3.0F, -31.0F, -3.0F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 24.0F, 0.0F));

		return class_5607.method_32110(modelData, 64, 32);
	}

	public class_630 method_32008() {
		return this.root;
	}

	@Override
	public void method_2819(SummerHeraldEntity entity, float limbAngle, float limbDistance,
						 float animationProgress, float headYaw, float headPitch) {
		// 基础头部摆动
		this.head.field_3675 = headYaw * 0.017453292F;
		this.head.field_3654 = headPitch * 0.017453292F;

		// 身体部件的阳焰波动动画
		float flameWave = class_3532.method_15374(animationProgress * 0.1F) * 0.1F;
		// Collects the pillars so that one loop gives all twelve the same angles, keeping them in
		// step.
		class_630[] upperBodyParts = {
				upperBodyParts0, upperBodyParts1, upperBodyParts2,
				upperBodyParts3, upperBodyParts4, upperBodyParts5,
				upperBodyParts6, upperBodyParts7, upperBodyParts8,
				upperBodyParts9, upperBodyParts10, upperBodyParts11
		};

		for (class_630 part : upperBodyParts) {
			part.field_3654 = flameWave;
			part.field_3674 = flameWave * 0.5F;
		}

		// 根据阶段调整动画强度
		if (entity.getPhase() > 1) {
			// The amplitude grows with phase: 0.2 × phase gives ±0.4 radians at phase 2 and ±0.6
			// at phase 3, swinging twice as fast as the pillar wave.
			float phaseIntensity = class_3532.method_15374(animationProgress * 0.2F) * 0.2F * entity.getPhase();
			queue.field_3675 = phaseIntensity;
		} else {
			queue.field_3675 = 0.0F;
		}
	}

	/**
	 * Draws the twelve pillars in order, then the head and the queue, each from its own field with
	 * the same matrices, light and overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertices, int light, int overlay,
					   float red, float green, float blue, float alpha) {
		// 渲染基础模型
		upperBodyParts0.method_22698(matrices, vertices, light, overlay);
		upperBodyParts1.method_22698(matrices, vertices, light, overlay);
		upperBodyParts2.method_22698(matrices, vertices, light, overlay);
		upperBodyParts3.method_22698(matrices, vertices, light, overlay);
		upperBodyParts4.method_22698(matrices, vertices, light, overlay);
		upperBodyParts5.method_22698(matrices, vertices, light, overlay);
		upperBodyParts6.method_22698(matrices, vertices, light, overlay);
		upperBodyParts7.method_22698(matrices, vertices, light, overlay);
		upperBodyParts8.method_22698(matrices, vertices, light, overlay);
		upperBodyParts9.method_22698(matrices, vertices, light, overlay);
		upperBodyParts10.method_22698(matrices, vertices, light, overlay);
		upperBodyParts11.method_22698(matrices, vertices, light, overlay);

		// 渲染头部和队列
		head.method_22698(matrices, vertices, light, overlay);
		queue.method_22698(matrices, vertices, light, overlay);
	}
}
