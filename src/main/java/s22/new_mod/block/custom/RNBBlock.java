/*
 * Turns a use of the block into a timed, layered demolition below it. On the server, a use plays
 * three sounds and turns netherrack within two blocks into red glass. It then starts a chain of
 * delayed tasks that clears 5x5 layers from two above the block down to eight below, then warns,
 * removes glass in a lower column and ends in a burst of particles and sounds. On the client, a
 * use only spawns activation particles. No state is kept between uses and no task handle is
 * stored, so each use starts its own chain and nothing stops it once begun.
 */
package s22.new_mod.block.custom;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.joml.Vector3f;

/**
 * Instances hold no state; HELLISH_COLORS is shared by the per-block dust, which picks a color by
 * layer index modulo five, and by the final explosion, which uses every entry.
 */
public class RNBBlock extends class_2248 {
    // 地狱主题粒子颜色
    private static final Vector3f[] HELLISH_COLORS = {
            new Vector3f(1.0f, 0.2f, 0.0f),  // 橙红色
            new Vector3f(1.0f, 0.5f, 0.0f),  // 橙色
            new Vector3f(0.3f, 0.1f, 0.0f),  // 深红色
            new Vector3f(0.5f, 0.0f, 0.0f),  // 暗红色
            new Vector3f(0.5f, 0.0f, 0.5f)   // 暗紫色
    };

    public RNBBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Runs once on each logical side for a use; each side takes one branch below, and both end
     * with the same return value.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // Block edits, sounds and the delayed chain start only on the server branch, so the client
        // never changes blocks or schedules tasks.
        if (!world.method_8608()) {
            // 播放启动音效（组合声音）
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_14703,
                    class_3419.field_15245, 1.2f, 0.7f);
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_15102,
                    class_3419.field_15245, 1.0f, 0.5f);
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_14576,
                    class_3419.field_15245, 0.8f, 1.5f);

            // 执行核弹效果
            executeEffects(world, pos);
        } else {
            // 客户端添加启动特效
            spawnActivationParticles(world, pos);
        }
        return class_1269.field_5812;
    }

    // 执行核弹效果
    private void executeEffects(class_1937 world, class_2338 centerPos) {
        // 1. 转换周围下界岩为红色玻璃
        convertNetherrackToRedGlass(world, centerPos);

        // 2. 从上方2格开始逐层向下清除5x5区域
        if (world instanceof class_3218 serverWorld) {
            // Layers 0..10 run from two above the block down to eight below it; layer k starts
            // about 500·k ms after the use, so layer 10 runs near 5000 ms and glass removal near
            // 6000 ms. The used block is removed in layer 2, at its own height, because it is
            // neither air nor glass.
            clearLayerWithDelay(serverWorld, centerPos.method_10086(2), 0, 0);
        }
    }

    // 逐层清除方块（带延迟效果）
    private void clearLayerWithDelay(class_3218 world, class_2338 layerCenter,
                                     int delayTicks, int layerIndex) {
        // 使用服务器任务安排延迟执行
        // One tick is 50 ms, so the 10-tick gap between layers becomes 500 ms and layer 0 waits
        // 0 ms; the wait runs off the server thread and the layer is then cleared on it. After
        // layer 10 the recursion stops and the glass stage begins one block lower.
        CompletableFuture.delayedExecutor(delayTicks * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
            // 清除当前层的非玻璃方块
            clearLayerImmediately(world, layerCenter, layerIndex, false);

            // 如果还有更多层要处理
            if (layerIndex < 10) {
                // 计算下一层的中心
                class_2338 nextLayerCenter = layerCenter.method_10087(1);
                // 设置10tick延迟后处理下一层
                clearLayerWithDelay(world, nextLayerCenter, 10, layerIndex + 1);
            } else {
                // 所有层处理完成，开始清除玻璃层
                clearGlassLayersWithEffects(world, layerCenter.method_10087(1));
            }
        });
    }

    // 清除玻璃层（带分阶段警告效果）
    private void clearGlassLayersWithEffects(class_3218 world, class_2338 centerPos) {
        // 开始警告效果
        spawnGlassWarningEffects(world, centerPos);

        // 20tick后开始爆炸
        // 1000 ms equals the 20 ticks named above (20 × 50 ms), waited off the server thread.
        CompletableFuture.delayedExecutor(1000, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
            // 清除所有玻璃层（中心自身下方8层和上方2层）
            for (int yOffset = -8; yOffset <= 2; yOffset++) {
                // With centerPos nine below the used block, yOffset -8..2 spans heights -17 to -7
                // relative to it; this is the same 5x11x5 column that spawnGlassWarningEffects
                // samples.
                class_2338 layerCenter = centerPos.method_10086(yOffset);
                clearLayerImmediately(world, layerCenter, 0, true);
            }
            // centerPos sits inside the yOffset 0 layer, so any glass there is already gone; this
            // line also empties it if it holds another block.
            world.method_8501(centerPos, class_2246.field_10124.method_9564());

            // 最后爆炸效果
            spawnFinalExplosion(world, centerPos);
        });
    }
    // 生成玻璃警告效果
    private void spawnGlassWarningEffects(class_3218 world, class_2338 center) {
        // 在玻璃方块上添加粒子
        for (int i = 0; i < 50; i++) {
            // Fifty random picks over that column: method_43048(5) - 2 yields -2..2 on x and z,
            // and method_43048(11) - 8 yields -8..2 on y. Picks can repeat, so only a sample of
            // the glass gets particles.
            class_2338 randomPos = center.method_10069(
                    world.field_9229.method_43048(5) - 2,
                    world.field_9229.method_43048(11) - 8,
                    world.field_9229.method_43048(5) - 2
            );

            if (world.method_8320(randomPos).method_26204() == class_2246.field_10272) {
                world.method_14199(
                        class_2398.field_29644,
                        randomPos.method_10263() + 0.5, randomPos.method_10264() + 0.5, randomPos.method_10260() + 0.5,
                        3, 0.1, 0.1, 0.1, 0.05
                );
            }
        }

        // 添加警告声音
        world.method_43128(null, center.method_10263(), center.method_10264(), center.method_10260(),
                class_3417.field_14583,
                class_3419.field_15245, 1.5f, 0.5f);

        world.method_43128(null, center.method_10263(), center.method_10264(), center.method_10260(),
                class_3417.field_17265,
                class_3419.field_15245, 1.0f, 0.8f);
    }
    // 立即清除指定层的方块
    private void clearLayerImmediately(class_3218 world, class_2338 layerCenter, int layerIndex, boolean clearOnlyGlass) {
        // 5x5区域清除
        class_2338.method_20437(layerCenter.method_10069(-2, 0, -2), layerCenter.method_10069(2, 0, 2))
                .forEach(pos -> {
                    class_2680 state = world.method_8320(pos);
                    // Precedence groups this as (not glass-only AND not air AND not glass) OR
                    // (glass-only AND glass). The normal pass therefore leaves both air and glass,
                    // so the red glass laid earlier survives every normal layer.
                    if (!clearOnlyGlass && (!state.method_26215() && state.method_26204() != class_2246.field_10272) ||
                            clearOnlyGlass && state.method_26204() == class_2246.field_10272) {
                        world.method_8501(pos, class_2246.field_10124.method_9564());
                        // Every removed cell gets its own particles and sound, so a full 5x5 layer
                        // triggers 25 of each. The color comes from layerIndex modulo five: layer
                        // 7 gives 7 % 5 = 2, the third entry. The glass pass always passes 0.
                        addEnhancedDestructionParticles(world, pos, layerIndex, clearOnlyGlass);
                        playDestructionSound(world, pos, clearOnlyGlass);
                    }
                });
    }

    // 增强版破坏粒子效果
    private void addEnhancedDestructionParticles(class_3218 world, class_2338 pos, int layerIndex, boolean isGlass) {
        // 根据层索引选择颜色
        Vector3f color = HELLISH_COLORS[layerIndex % HELLISH_COLORS.length];

        // 主要粒子效果 - 根据材质调整大小和数量
        world.method_14199(
                new class_2390(color, isGlass ? 2.0f : 1.0f),
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                isGlass ? 15 : 5, 0.3, 0.3, 0.3, 0.1
        );

        // 附加效果
        world.method_14199(
                class_2398.field_11240,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                isGlass ? 8 : 3, 0.2, 0.2, 0.2, 0.1
        );

        // 玻璃特殊效果
        if (isGlass) {
            // A glass cell emits 15 + 8 + 10 particles at dust scale 2.0, against 5 + 3 at scale
            // 1.0 for other blocks, before the random burst below.
            world.method_14199(
                    class_2398.field_28479,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    10, 0.2, 0.2, 0.2, 0.2
            );
        }

        // 随机爆炸效果
        if (world.field_9229.method_43048(isGlass ? 2 : 4) == 0) {
            // The burst fires with chance 1/2 for glass and 1/4 otherwise, adding 3 or 1 particles
            // with no spread.
            world.method_14199(
                    class_2398.field_11236,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    isGlass ? 3 : 1,
                    0, 0, 0, 0.1
            );
        }
    }

    // 根据材质播放不同音效
    private void playDestructionSound(class_3218 world, class_2338 pos, boolean isGlass) {
        // Glass always plays the same two sounds; other blocks play one of three, chosen by
        // method_43048(3) with chance 1/3 each.
        if (isGlass) {
            // 玻璃破碎音效
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_15081,
                    class_3419.field_15245, 1.2f, 0.6f);
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_26980,
                    class_3419.field_15245, 0.8f, 1.5f);
        } else {
            // 普通破坏音效
            switch (world.field_9229.method_43048(3)) {
                case 0:
                    world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                            class_3417.field_15026,
                            class_3419.field_15245, 0.7f, 0.6f);
                    break;
                case 1:
                    world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                            class_3417.field_21882,
                            class_3419.field_15245, 0.8f, 0.7f);
                    break;
                case 2:
                    world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                            class_3417.field_14576,
                            class_3419.field_15245, 1.0f, 1.2f);
                    break;
            }
        }
    }
    // 转换周围下界岩为红色玻璃
    private void convertNetherrackToRedGlass(class_1937 world, class_2338 centerPos) {
        // Scans the 125 cells within two blocks on every axis and converts each netherrack cell in
        // place, before any layer is cleared.
        class_2338.method_20437(centerPos.method_10069(-2, -2, -2), centerPos.method_10069(2, 2, 2))
                .forEach(pos -> {
                    if (world.method_8320(pos).method_26204() == class_2246.field_10515) {
                        // 转换为红色玻璃
                        world.method_8501(pos, class_2246.field_10272.method_9564());
                        // 添加转换特效
                        if (world instanceof class_3218 serverWorld) {
                            addConversionParticles(serverWorld, pos);
                        }
                    }
                });
    }

    // 转换特效
    private void addConversionParticles(class_3218 world, class_2338 pos) {
        // 粒子爆发
        world.method_14199(
                class_2398.field_11239,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                5, 0.2, 0.2, 0.2, 0.1
        );

        // 环形粒子
        for (int i = 0; i < 8; i++) {
            // Eight particles spaced 45 degrees apart on a ring of radius 0.7: i = 2 gives theta =
            // π/2, so the x offset is 0 and the z offset is +0.7.
            double theta = 2 * Math.PI * i / 8;
            double x = pos.method_10263() + 0.5 + Math.cos(theta) * 0.7;
            double z = pos.method_10260() + 0.5 + Math.sin(theta) * 0.7;
            world.method_14199(
                    class_2398.field_11240,
                    x, pos.method_10264() + 0.3, z,
                    3, 0.05, 0.2, 0.05, 0.05
            );
        }

        // 附加粒子
        world.method_14199(
                class_2398.field_11237,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                5, 0.2, 0.2, 0.2, 0.05
        );

        world.method_14199(
                class_2398.field_17909,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                1, 0, 0, 0, 0
        );
    }

    // 启动时的粒子效果
    private void spawnActivationParticles(class_1937 world, class_2338 pos) {
        // 随机环绕的上升粒子
        for (int i = 0; i < 30; i++) {
            // Each of the 30 rising particles gets a random angle in [0, 2π) and a radius of 0.3 +
            // 1.2·u for u in [0, 1), so it lands in a ring 0.3 to 1.5 from the center.
            double theta = world.field_9229.method_43058() * Math.PI * 2;
            double r = world.field_9229.method_43058() * 1.2 + 0.3;
            double x = pos.method_10263() + 0.5 + Math.cos(theta) * r;
            double z = pos.method_10260() + 0.5 + Math.sin(theta) * r;

            world.method_8406(
                    class_2398.field_11240,
                    x, pos.method_10264() + 0.5, z,
                    0, 0.1, 0
            );
        }

        // 中心向上射线
        for (int i = 0; i < 15; i++) {
            // The upward speed is 0.3 plus up to 0.3 more, with a small Gaussian sideways drift
            // scaled by 0.1.
            world.method_8406(
                    class_2398.field_11223,
                    pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                    world.field_9229.method_43059() * 0.1,
                    0.3 + world.field_9229.method_43057() * 0.3,
                    world.field_9229.method_43059() * 0.1
            );
        }

        // 向下飘散的粒子
        for (int i = 0; i < 10; i++) {
            // These start 1.5 above the block, sink at up to 0.1, and spread sideways twice as
            // much as the beam above.
            world.method_8406(
                    class_2398.field_29644,
                    pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5,
                    world.field_9229.method_43059() * 0.2,
                    world.field_9229.method_43057() * -0.1,
                    world.field_9229.method_43059() * 0.2
            );
        }
    }

    // 最终爆炸效果
    private void spawnFinalExplosion(class_3218 world, class_2338 pos) {
        // 中心大爆炸
        world.method_14199(
                class_2398.field_11221,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                20, 1.0, 1.0, 1.0, 1.0
        );

        // 多彩爆炸
        for (Vector3f color : HELLISH_COLORS) {
            // One 50-particle dust burst at scale 3.0 for each of the five colors.
            world.method_14199(
                    new class_2390(color, 3.0f),
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    50, 1.5, 1.5, 1.5, 0.5
            );
        }

        // 环形粒子
        for (int i = 0; i < 36; i++) {
            // Thirty-six particles, one every 10 degrees, on a radius-3 ring: i = 9 gives theta =
            // π/2, an offset of +3 on z.
            double theta = 2 * Math.PI * i / 36;
            double x = pos.method_10263() + 0.5 + Math.cos(theta) * 3.0;
            double z = pos.method_10260() + 0.5 + Math.sin(theta) * 3.0;

            world.method_14199(
                    class_2398.field_11240,
                    x, pos.method_10264() + 0.1, z,
                    5, 0.1, 0.0, 0.1, 0.1
            );
        }

        // 最终声音
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_15152,
                class_3419.field_15245, 2.0f, 0.8f);

        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_14671,
                class_3419.field_15245, 1.5f, 1.2f);

        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_17265,
                class_3419.field_15245, 2.0f, 0.5f);
    }
}
