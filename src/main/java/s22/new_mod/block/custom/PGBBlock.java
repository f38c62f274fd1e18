/*
 * Block that, once used, sweeps downward through horizontal layers around itself, replacing
 * glass-like blocks, and then removes itself. Use on the server resets PROGRESS to 0 and schedules
 * a tick after 1. Each scheduled tick clears one layer, plays step sounds, stores progress + 1 and
 * reschedules after 5, so the sweep is driven only by the stored PROGRESS value. After 19 steps
 * the block plays the final sounds and particles and sets its position to class_2246.field_10124's
 * default state. The client side only draws activation particles.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8923;

import org.joml.Vector3f;

public class PGBBlock extends class_2248 {
    // 破坏进度属性，范围从0到19
    public static final class_2758 PROGRESS = class_2758.method_11867("progress", 0, 19);
    /**
     * Half-width of each cleared square: x and z run from center − 10 to center + 10 inclusive, so
     * every layer scans 21 × 21 = 441 positions.
     */
    private static final int CLEAR_RADIUS = 10;
    private static final int LAYERS_ABOVE = 13;
    private static final int LAYERS_BELOW = 5;
    // 彩虹颜色数组，用于更吸引人的粒子效果
    private static final Vector3f[] RAINBOW_COLORS = {
            new Vector3f(1.0f, 0.0f, 0.0f),    // 红
            new Vector3f(1.0f, 0.5f, 0.0f),    // 橙
            new Vector3f(1.0f, 1.0f, 0.0f),    // 黄
            new Vector3f(0.0f, 1.0f, 0.0f),    // 绿
            new Vector3f(0.0f, 0.0f, 1.0f),    // 蓝
            new Vector3f(0.3f, 0.0f, 0.5f),    // 靛
            new Vector3f(0.5f, 0.0f, 0.5f)     // 紫
    };

    public PGBBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state starts at PROGRESS 0, so a placed block is ready to sweep from the top
        // layer.
        this.method_9590(this.field_10647.method_11664().method_11657(PROGRESS, 0));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // PROGRESS must be registered here before the constructor, use handler and tick handler
        // can read or set it on states.
        builder.method_11667(new class_2769[]{PROGRESS});
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            // 服务器端逻辑
            world.method_8396(null, pos, class_3417.field_14703, class_3419.field_15245, 1.0F, 0.8F);
            world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 0.7F, 1.5F);
            // Resetting to 0 means using the block in the middle of a sweep restarts it from the
            // top layer.
            world.method_8501(pos, state.method_11657(PROGRESS, 0));
            // A 1-tick delay starts the first layer almost at once; the later steps use a 5-tick
            // delay.
            world.method_39279(pos, this, 1);
        } else {
            // 客户端播放初始激活粒子效果
            spawnActivationParticles(world, pos);
        }
        return class_1269.field_5812;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int progress = state.method_11654(PROGRESS);
        // Must equal LAYERS_ABOVE + LAYERS_BELOW + 1 and stay within PROGRESS's 0–19 range,
        // because progress + 1 is written back and 19 is the largest value it can hold.
        int totalLayers = 19; // LAYERS_ABOVE + LAYERS_BELOW + 1

        if (progress < totalLayers) {
            // Layer height drops by one per step: progress 0 clears y + 13, progress 13 the
            // block's own layer, and progress 18 y − 5.
            int currentY = pos.method_10264() + LAYERS_ABOVE - progress;
            clearGlassInLayer(world, pos, currentY, progress);

            // 音效系统：根据进度播放不同音效
            playProgressSounds(world, pos, progress, random);

            // 更新进度
            world.method_8501(pos, state.method_11657(PROGRESS, progress + 1));
            // The final branch runs 5 ticks after the last layer (progress 18), which is 19 × 5 =
            // 95 ticks after the first layer.
            world.method_39279(pos, this, 5);
        } else {
            // 最终爆炸效果
            world.method_8396(null, pos, class_3417.field_14891, class_3419.field_15245, 1.2F, 1.0F);
            world.method_8396(null, pos, class_3417.field_15210, class_3419.field_15245, 0.8F, 1.5F);
            world.method_8396(null, pos, class_3417.field_43154, class_3419.field_15245, 0.6F, 0.9F);

            spawnFinalExplosion(world, pos);
            // No tick is rescheduled in this branch, so the sweep stops once this state is set.
            world.method_8501(pos, class_2246.field_10124.method_9564());
        }
    }

    private void playProgressSounds(class_3218 world, class_2338 pos, int progress, class_5819 random) {
        // 每2次破坏播放一次基础音效
        if (progress % 2 == 0) {
            float pitch = 0.9f + random.method_43057() * 0.2f;
            world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 0.4F, pitch);
        }

        // 每5次破坏播放一次强烈音效
        if (progress % 5 == 0) {
            world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 0.7F, 0.8f + random.method_43057() * 0.4f);
        }

        // 进入下半部分时播放警告音
        if (progress > 15) {
            // Volume grows by 0.2 per step past 15: step 16 gives 0.7, step 17 gives 0.9 and step
            // 18 gives 1.1.
            float volume = 0.5f + (progress - 15) * 0.2f;
            world.method_8396(null, pos, class_3417.field_17265, class_3419.field_15245, volume, 1.2F);
        }
    }

    private void clearGlassInLayer(class_3218 world, class_2338 centerPos, int y, int progress) {
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        // 使用彩虹颜色
        Vector3f color = RAINBOW_COLORS[progress % RAINBOW_COLORS.length];

        for (int x = centerPos.method_10263() - CLEAR_RADIUS; x <= centerPos.method_10263() + CLEAR_RADIUS; x++) {
            for (int z = centerPos.method_10260() - CLEAR_RADIUS; z <= centerPos.method_10260() + CLEAR_RADIUS; z++) {
                // One mutable position is reused for every cell, so a callee must read its
                // coordinates at once and not keep the reference.
                mutablePos.method_10103(x, y, z);
                class_2680 state = world.method_8320(mutablePos);
                if (isGlassBlock(state)) {
                    world.method_8501(mutablePos, class_2246.field_10124.method_9564());
                    // Effects are emitted for each replaced block, so a layer full of glass can
                    // produce hundreds of particle bursts in one tick.
                    addRemovalParticles(world, mutablePos, color);
                }
            }
        }
    }

    private void addRemovalParticles(class_3218 world, class_2338 pos, Vector3f color) {
        // 粒子效果1：彩色尘埃
        world.method_14199(
                new class_2390(color, 1.0F),
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.5,
                pos.method_10260() + 0.5,
                5, // 增加粒子数量
                0.2, 0.2, 0.2, // 扩散范围
                0.05 // 速度
        );

        // 粒子效果2：爆炸效果
        world.method_14199(
                class_2398.field_11236,
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.5,
                pos.method_10260() + 0.5,
                1, // 爆炸通常单个即可
                0.0, 0.0, 0.0,
                0.0
        );

        // 粒子效果3：有概率显示
        if (world.field_9229.method_43048(3) == 0) { // 1/3概率
            world.method_14199(
                    class_2398.field_17909,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    1,
                    0.0, 0.0, 0.0,
                    0.0
            );
        }

        // 音效：1/4概率播放细微音效（避免音效过于密集）
        if (world.field_9229.method_43048(4) == 0) {
            // This sound is gated separately from the extra particle above, so a block can get
            // either, both or neither.
            float pitch = 0.8f + world.field_9229.method_43057() * 0.4f;
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_15081, class_3419.field_15245, 0.3f, pitch);
        }
    }

    private void spawnActivationParticles(class_1937 world, class_2338 pos) {
        // 激活时在方块上方环形分布的粒子效果
        for (int i = 0; i < 20; i++) {
            // theta and r place each particle on a ring around the block center; r is shifted by
            // 0.5 to keep particles off the center point.
            double theta = world.field_9229.method_43058() * Math.PI * 2;
            double r = world.field_9229.method_43058() * 0.5 + 0.5;
            double x = pos.method_10263() + 0.5 + Math.cos(theta) * r;
            double z = pos.method_10260() + 0.5 + Math.sin(theta) * r;

            // Called only from the client branch of the use handler, unlike the method_14199
            // bursts used on the server elsewhere.
            world.method_8406(
                    class_2398.field_29644,
                    x, pos.method_10264() + 1.0, z,
                    0.0, 0.1, 0.0
            );
        }

        // 方块中央向上飘出的粒子
        for (int i = 0; i < 10; i++) {
            world.method_8406(
                    class_2398.field_11207,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + world.field_9229.method_43058(),
                    pos.method_10260() + 0.5,
                    0.0, 0.05, 0.0
            );
        }
    }

    private void spawnFinalExplosion(class_3218 world, class_2338 pos) {
        // 最终爆炸时的彩虹粒子效果
        for (int i = 0; i < 50; i++) {
            // Each of the 50 particles picks a random rainbow entry and a position offset on each
            // axis by (draw − 0.5) × 2 around the block center.
            Vector3f color = RAINBOW_COLORS[world.field_9229.method_43048(RAINBOW_COLORS.length)];
            double x = pos.method_10263() + 0.5 + (world.field_9229.method_43058() - 0.5) * 2;
            double y = pos.method_10264() + 0.5 + (world.field_9229.method_43058() - 0.5) * 2;
            double z = pos.method_10260() + 0.5 + (world.field_9229.method_43058() - 0.5) * 2;

            world.method_14199(
                    new class_2390(color, 2.0F), // 更大的粒子
                    x, y, z,
                    1,
                    0.0, 0.0, 0.0,
                    0.2
            );
        }

        // 环形爆炸效果
        for (int i = 0; i < 360; i += 10) {
            // Angles 0 to 350 in steps of 10 give 36 points on a circle of radius 2 at mid-block
            // height, with 3 particles each, 108 in all.
            double rad = Math.toRadians(i);
            double x = pos.method_10263() + 0.5 + Math.cos(rad) * 2;
            double z = pos.method_10260() + 0.5 + Math.sin(rad) * 2;

            world.method_14199(
                    class_2398.field_11248,
                    x, pos.method_10264() + 0.5, z,
                    3,
                    0.1, 0.1, 0.1,
                    0.05
            );
        }
    }

    private boolean isGlassBlock(class_2680 state) {
        // Any one of three tests is enough: the tag, an instance of class_8923, or the
        // case-sensitive substring "glass" in method_9539's string, so any block with that
        // substring is also replaced.
        return state.method_26164(class_3481.field_42968) ||
                state.method_26204() instanceof class_8923 ||
                state.method_26204().method_9539().contains("glass");
    }
}
