/*
 * An hourglass that, when used while method_8608() is false, freezes time around the user's block
 * position through TimeFreezeManager.createTimeFreeze, using radius 8 for 100 ticks. A use during
 * cooldown only sends a message and returns method_22431. Otherwise the freeze is registered, a
 * 400-tick cooldown starts, and one item is consumed unless method_7337(). Particles, a sound and
 * a message follow. When method_8608() is true, it returns method_22427 at once.
 */
package s22.new_mod.item.custom;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import s22.new_mod.world.TimeFreezeManager;

public class TimeStopHourglassItem extends class_1792 {
    private static final int FREEZE_RADIUS = 8;
    private static final int FREEZE_DURATION = 100; // 5秒
    private static final int COOLDOWN_TICKS = 400;

    public TimeStopHourglassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (world.method_8608()) {
            return class_1271.method_22427(stack);
        }

        class_3218 serverWorld = (class_3218) world;

        // 检查冷却
        if (user.method_7357().method_7904(this)) {
            user.method_7353(class_2561.method_43470("时停沙漏还在冷却中！")
                    .method_27692(class_124.field_1061), true);
            return class_1271.method_22431(stack);
        }

        // The freeze is tied to the user's method_5667() and centred on this block position. The
        // cooldown starts only after the freeze is created, so a use rejected above never restarts
        // it.
        class_2338 centerPos = user.method_24515();

        // 创建时间冻结效果
        TimeFreezeManager.createTimeFreeze(
                serverWorld,
                centerPos,
                user.method_5667(),
                FREEZE_RADIUS,
                FREEZE_DURATION
        );

        // 应用冷却
        user.method_7357().method_7906(this, COOLDOWN_TICKS);

        // 消耗物品
        if (!user.method_7337()) {
            stack.method_7934(1);
        }

        // 视觉效果
        createTimeFreezeEffects(serverWorld, centerPos);

        // 音效
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14703, user.method_5634(),
                2.0F, 0.5F);

        // 玩家反馈
        user.method_7353(class_2561.method_43470("⏰ 时间冻结！区域内时间停止流动")
                .method_27692(class_124.field_1075), true);

        return class_1271.method_22427(stack);
    }

    /**
     * The ring has 24 columns, one every 15 degrees at FREEZE_RADIUS. Each column has 9 layers
     * from 0 to 16 above the centre in steps of 2, so there are 216 calls of 2 particles each. One
     * burst of 50 then fills the cube around the point that is radius blocks above the centre.
     */
    private void createTimeFreezeEffects(class_3218 world, class_2338 center) {
        // 创建冻结区域的视觉效果
        int radius = FREEZE_RADIUS;

        // 环形粒子柱
        for (int degree = 0; degree < 360; degree += 15) {
            double radians = Math.toRadians(degree);
            double x = center.method_10263() + Math.cos(radians) * radius;
            double z = center.method_10260() + Math.sin(radians) * radius;

            for (int y = 0; y <= radius * 2; y += 2) {
                world.method_14199(
                        class_2398.field_23190,
                        x, center.method_10264() + y, z,
                        2, // 粒子数量
                        0.1, 0.1, 0.1, // 扩散范围
                        0.02 // 速度
                );
            }
        }

        // 中心效果
        world.method_14199(
                class_2398.field_29644,
                center.method_10263(), center.method_10264() + radius, center.method_10260(),
                50, radius, radius, radius, 0.1
        );
    }
}
