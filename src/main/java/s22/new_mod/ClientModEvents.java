/*
 * Draws a full-screen frost texture over the HUD while the client's field_1724 has
 * ModEffects.FREEZING. The HUD callback checks the effect each frame and calls
 * renderEnhancedFrostEffect. That method gets a target strength from getFrostIntensity and eases
 * the static smoothIntensity toward it, then shakes and fades the overlay by the result.
 * smoothIntensity changes only while the effect is present, so a new freeze starts from the last
 * eased value.
 */
package s22.new_mod;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_9779;

import s22.new_mod.effect.ModEffects;

public class ClientModEvents {
    private static final class_2960 FROST_TEXTURE = class_2960.method_60655("new-mod", "textures/misc/frost.png");
    private static final class_5819 RANDOM = class_5819.method_43047();
    private static float lastIntensity = 0.0f;
    private static float smoothIntensity = 0.0f;

    public static void registerHudRender() {
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 != null && client.field_1724.method_6059(ModEffects.FREEZING)) {
                renderEnhancedFrostEffect(drawContext, client, tickDelta);
            }
        });
    }

    private static void renderEnhancedFrostEffect(class_332 context, class_310 client, class_9779 tickDelta) {
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // 计算冰冻强度（带有平滑过渡）
        float rawIntensity = getFrostIntensity(client);
        // Moves a fifth of the way toward the target each frame: starting at 0 with a target of
        // 0.8 it becomes 0.16, then 0.288.
        smoothIntensity = class_3532.method_16439(0.2f, smoothIntensity, rawIntensity); // 平滑过渡
        float intensity = smoothIntensity;

        // The skip happens after smoothIntensity was already updated, so easing still progresses
        // on frames that draw nothing.
        if (intensity <= 0.01f) return;

        // Paired with method_22909 at the end so both translations apply only to this overlay.
        context.method_51448().method_22903();

        context.method_51448().method_46416(0, 0, -100);

        // 添加屏幕震动效果（模拟被冻结的颤抖）
        long time = client.field_1687.method_8510();
        float shakeIntensity = intensity * 0.5f;
        // A wave scaled by 0.7 plus a random term shifted by 0.5, all scaled by half the
        // intensity; world time drives the wave at 0.3 on X and 0.2 on Y.
        float shakeX = (class_3532.method_15374(time * 0.3f) * 0.7f + RANDOM.method_43057() - 0.5f) * shakeIntensity;
        float shakeY = (class_3532.method_15362(time * 0.2f) * 0.7f + RANDOM.method_43057() - 0.5f) * shakeIntensity;
        context.method_51448().method_46416(shakeX, shakeY, 0);

        // Intensity 0.5 gives 0.35; very small intensities are raised to 0.1.
        float alpha = class_3532.method_15363(intensity * 0.7f, 0.1f, 0.9f);

        // 渲染霜冻纹理
        context.method_51422(1.0f, 1.0f, 1.0f, alpha);
        context.method_25290(FROST_TEXTURE, 0, 0, 0, 0, width, height, width, height);

        // 恢复颜色
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        context.method_51448().method_22909();

        lastIntensity = intensity;
    }

    private static float getFrostIntensity(class_310 client) {
        class_1293 effect = client.field_1724.method_6112(ModEffects.FREEZING);
        if (effect == null) return 0.0f;

        // A value of 100 gives progress 0.5, curve 1 and intensity 0.3, while 0 or 200 give curve
        // 0 and intensity 0.8, so the frost is weakest midway. Above 200 the sine turns negative
        // and pushes the result up: 300 gives 1.3 before the clamp.
        float progress = (float) effect.method_5584() / 200.0f;
        float curve = (float) Math.sin(progress * Math.PI);
        float intensity = class_3532.method_16439(curve, 0.8f, 0.3f);

        // A method_5578 above zero scales by 1.2, for example 0.8 to 0.96; the clamp below caps
        // the result at 1.
        if (effect.method_5578() > 0) {
            intensity *= 1.2f;
        }

        return class_3532.method_15363(intensity, 0.0f, 1.0f);
    }
}
