/*
 * Renders the summer herald at double scale and a shadow radius of 1.5, with a texture chosen by
 * its phase, and at full brightness in phase 3. Three helpers draw a beam of nested translucent
 * boxes, five tinted trailing copies of the model, and a flattened, widened red copy. Each helper
 * saves and restores the matrix stack so that its transforms do not leak into later drawing.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_761;
import net.minecraft.class_927;

import s22.new_mod.entity.custom.SummerHeraldEntity;

public class SummerHeraldRenderer extends class_927<SummerHeraldEntity, SummerHeraldModel> {
	private static final class_2960 TEXTURE = class_2960.method_60655("new-mod", "textures/entity/summer_herald.png");
	private static final class_2960 PHASE2_TEXTURE = class_2960.method_60655("new-mod", "textures/entity/summer_herald_phase2.png");
	private static final class_2960 PHASE3_TEXTURE = class_2960.method_60655("new-mod", "textures/entity/summer_herald_phase3.png");
	/**
	 * Built from a path alone, not in the "new-mod" namespace used for the three textures above.
	 */
	private static final class_2960 HEAT_CHARGE_TEXTURE = class_2960.method_60654("textures/entity/flame.png");

	public SummerHeraldRenderer(class_5617.class_5618 context) {
		super(context, new SummerHeraldModel(context.method_32167(ModModelLayers.SUMMER_HERALD)), 1.5f);
	}

	@Override
	protected void method_4042(SummerHeraldEntity entity, class_4587 matrixStack, float amount) {
		matrixStack.method_22905(2.0f, 2.0f, 2.0f);
	}

	@Override
	public class_2960 method_3931(SummerHeraldEntity entity) {
		// Phases other than 2 and 3, such as 0, 1 or 4, fall back to the base texture.
		return switch (entity.getPhase()) {
			case 2 -> PHASE2_TEXTURE;
			case 3 -> PHASE3_TEXTURE;
			default -> TEXTURE;
		};
	}

	@Override
	public void method_4054(SummerHeraldEntity entity, float yaw, float tickDelta, class_4587 matrices,
					   class_4597 vertexConsumers, int light) {

		// 第三阶段无视周围光照，强制开启全亮
		if (entity.getPhase() == 3) {
			light = 0x00F000F0; // 15728880，这是原版满亮度的常量
		}
		// 注意：这里依然调用 super 的 render，以确保实体的主体骨骼被正常渲染
		super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	private void renderSolarBeam(class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
		matrices.method_22903();

		// 调整初始位置
		matrices.method_46416(0.0f, 20.0f, 0.0f);

		// 渲染阳光光束
		class_4588 vertexConsumer = vertexConsumers.getBuffer(
				class_1921.method_23593()
		);

		matrices.method_23760();

		// 模拟光束
		for (int i = 0; i < 10; i++) {
			// The radius shrinks by 0.25 per box, from 3.0 at i = 0 to 0.75 at i = 9, so ten
			// nested boxes each span 20 units down from the raised origin.
			float radius = 3.0f - i * 0.25f;
			class_761.method_22980(matrices, vertexConsumer,
					-radius, 0.0, -radius,
					radius, -20.0, radius,
					1.0f, 1.0f, 0.8f, 0.3f
			);
		}

		matrices.method_22909();
	}


	private void renderHeatCharge(class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
		class_4588 vertexConsumer = vertexConsumers.getBuffer(
				class_1921.method_23580(HEAT_CHARGE_TEXTURE)
		);

		// 创建热焰效果
		for (int i = 0; i < 5; i++) {
			// Pushing and popping inside the loop keeps the offsets from stacking: layer i sits at
			// z -0.5·i, giving 0, -0.5 … -2.0 for the five layers.
			matrices.method_22903();

			// 每层沿 z 轴向后偏移
			matrices.method_22904(0.0, 0.0, -i * 0.5);
			this.field_4737.render(matrices, vertexConsumer,
					15728880, // 全亮
					class_4608.field_21444,
					1.0f, 0.5f, 0.2f, 0.8f
			);

			matrices.method_22909();
		}
	}

	private void renderSolarApocalypse(class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
		matrices.method_22903();

		// 压扁并横向放大模型
		matrices.method_22904(0.0, 0.5, 0.0);
		// Scaling x and z by 10 and y by 0.1 turns the model into a wide, flat disc, which is
		// drawn opaque red at full light.
		matrices.method_22905(10.0f, 0.1f, 10.0f);

		class_4588 vertexConsumer = vertexConsumers.getBuffer(
				class_1921.method_23574()
		);
		this.field_4737.render(matrices, vertexConsumer,
				15728880, // 全亮
				class_4608.field_21444,
				1.0f, 0.0f, 0.0f, 1.0f
		);

		matrices.method_22909();
	}
}
