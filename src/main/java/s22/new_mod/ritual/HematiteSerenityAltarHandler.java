/*
 * Runs the ritual when a fire block on a matching altar is activated. Only when the world is a
 * class_3218, it validates the altar two blocks below the fire and moves the player to ground
 * ahead of them. It then sets night and thunder, plays sounds and particles, and queues nested
 * executor tasks that strike lightning, spawn the summoned entity, break the altar layer by layer
 * and give nearby players effects. The teleport happens before any of these world changes.
 * altarBase and both center vectors are computed once and passed to every helper.
 */
package s22.new_mod.ritual;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import s22.new_mod.entity.ModEntities;

public class HematiteSerenityAltarHandler {
    public static void handleAltarActivation(class_1937 world, class_2338 firePos, class_1657 player) {
        // Any other world type returns at once, so no check, teleport or effect runs there.
        if (!(world instanceof class_3218 serverWorld)) return;

        // 计算祭坛底座（蓝煤火块下方2格）
        class_2338 altarBase = firePos.method_10087(2);
        // centerVec is the base block's center and is only used for lightning. The summon point is
        // derived separately, one block higher.
        class_243 centerVec = class_243.method_24953(altarBase);

        // 完整祭坛验证
        if (!HematiteSerenityAltarChecker.isCompleteAltar(world, altarBase)) return;

        // 在触发召唤前执行传送
        teleportPlayerToSafeLocation(world, player, firePos);

        // 激活表现
        startSummoningAnimation(serverWorld, altarBase, centerVec);
    }

    // 执行玩家传送逻辑
    private static void teleportPlayerToSafeLocation(class_1937 world, class_1657 player, class_2338 firePos) {
        // A null player skips the teleport, but the ritual still goes on.
        if (player == null) return;

        // 获取玩家面朝方向
        class_2350 facing = player.method_5735();

        // 计算目标位置（蓝煤火块前方5格）
        class_2338 targetPos = firePos.method_10079(facing, 5);

        // 寻找安全地面传送点
        class_2338 safePos = findSafeGroundPosition(world, targetPos);
        // findSafeGroundPosition falls back to its start position rather than null, so this branch
        // runs whenever the player is non-null.
        if (safePos != null) {
            // Puts the player on top of the found block, centered horizontally. For example, found
            // (10,64,-3) gives (10.5, 65.0, -2.5).
            player.method_5859(safePos.method_10263() + 0.5,
                    safePos.method_10264() + 1.0,
                    safePos.method_10260() + 0.5);

            // 添加传送效果
            if (world instanceof class_3218 serverWorld) {
                // The particles read the player's position after the move, so they appear at the
                // destination.
                serverWorld.method_14199(class_2398.field_11214,
                        player.method_23317(),
                        player.method_23318() + 1.0,
                        player.method_23321(),
                        20, 0.5, 1.0, 0.5, 0.1);

                world.method_8396(null, safePos,
                        class_3417.field_14879, class_3419.field_15248,
                        1.0F, 1.0F);
            }
        }
    }

    // 寻找安全地面位置
    private static class_2338 findSafeGroundPosition(class_1937 world, class_2338 startPos) {
        // The search order is the target itself, then 1 to 10 blocks up, then 1 to 10 down, and
        // the first match wins. A spot 3 above is therefore chosen over one 1 below.
        class_2338 currentPos = startPos;

        // 首先检查初始位置是否安全
        if (isSafePosition(world, currentPos)) {
            return currentPos;
        }

        // 向上查找10格高度
        for (int i = 1; i <= 10; i++) {
            class_2338 upPos = currentPos.method_10086(i);
            if (isSafePosition(world, upPos)) {
                return upPos;
            }
        }

        // 向下查找10格深度
        for (int i = 1; i <= 10; i++) {
            class_2338 downPos = currentPos.method_10087(i);
            if (isSafePosition(world, downPos)) {
                return downPos;
            }
        }

        // 未找到安全位置则返回原地
        return startPos;
    }

    // 验证安全位置
    private static boolean isSafePosition(class_1937 world, class_2338 pos) {
        // 检查脚下方块和头顶方块是否可通过/可站立
        return world.method_8320(pos).method_26212(world, pos) &&
                world.method_8320(pos.method_10084()).method_26215() &&
                world.method_8320(pos.method_10086(2)).method_26215();
    }

    private static void startSummoningAnimation(class_3218 world,
                                                class_2338 altarBase,
                                                class_243 centerVec) {
        // center is the bottom-center of the block above the base, in the middle layer. It serves
        // as the particle, summon and effect-range point.
        class_243 center = class_243.method_24955(altarBase.method_10084());

        // 1. 时间变为夜晚
        world.method_29199(18000);

        // 2. 设置雷雨天气
        world.method_27910(0, 6000, true, true); // 晴天时间(0)、雨天时间(6000)、下雨(true)、雷暴(true)

        // 3. 音效
        world.method_8396(null, altarBase,
                class_3417.field_14792, class_3419.field_15251,
                2.0F, 0.6F);

        // 4. 第二个音效
        world.method_8396(null, altarBase,
                class_3417.field_14703, class_3419.field_15256,
                1.5F, 0.8F);

        // 5. 地面粒子特效（祭坛中心周围）
        spawnSummoningParticles(world, center);

        // 6. 召唤主体分阶段触发
        world.method_8503().execute(() -> {
            // The nesting fixes the order: lightning first, then summon, altar removal and player
            // effects.
            world.method_8503().execute(() -> {
                spawnLightningEffect(world, centerVec);

                world.method_8503().execute(() -> {
                    // destroyAltar hands each layer to its own executor task, so block removal is
                    // queued separately from this summon.
                    summonHematiteSerenity(world, center);
                    destroyAltar(world, altarBase);
                    applyPlayerEffects(world, center);
                });
            });
        });
    }

    // 生成环绕粒子效果
    private static void spawnSummoningParticles(class_3218 world, class_243 center) {
        // 第一阶段：地面环形粒子（半径2.5格）
        for (int i = 0; i < 360; i += 12) {
            // The ring has 30 points, every 12 degrees at radius 2.5, half a block above center.
            // For example, i=90 gives (center.x, center.z+2.5).
            double rad = Math.toRadians(i);
            double radius = 2.5;
            double x = center.field_1352 + radius * Math.cos(rad);
            double z = center.field_1350 + radius * Math.sin(rad);

            world.method_14199(class_2398.field_22246,
                    x, center.field_1351 + 0.5, z,
                    2, 0.1, 0.3, 0.1, 0.05);
        }

        // 第二阶段：半圆形粒子（半径1.8）
        for (int i = 0; i < 180; i += 10) {
            // Only 0 to 170 degrees, 18 points, so the arc lies on the positive-z side where sin
            // is at least 0.
            double rad = Math.toRadians(i);
            double radius = 1.8;
            double x = center.field_1352 + radius * Math.cos(rad);
            double z = center.field_1350 + radius * Math.sin(rad);

            world.method_14199(class_2398.field_28013,
                    x, center.field_1351 + 1.5, z,
                    3, 0.15, 0.2, 0.15, 0.02);
        }

        // 第三阶段：垂直能量束（中心向上）
        for (int i = 0; i < 25; i++) {
            // 25 bursts stacked 0.15 apart, so the column runs from center.y to center.y+3.6.
            world.method_14199(class_2398.field_29644,
                    center.field_1352,
                    center.field_1351 + i * 0.15,
                    center.field_1350,
                    4, 0.2, 0.1, 0.2, 0.08);
        }
    }

    // 生成闪电效果
    private static void spawnLightningEffect(class_3218 world, class_243 centerVec) {
        class_1538 lightning = new class_1538(class_1299.field_6112, world);
        lightning.method_29495(centerVec);
        lightning.method_29498(true);
        world.method_8649(lightning);

        // The sound is played at the block containing centerVec, which is the base block.
        world.method_8396(null, class_2338.method_49638(centerVec),
                class_3417.field_14865, class_3419.field_15252,
                3.0F, 0.8F);
    }

    private static void summonHematiteSerenity(class_1937 world, class_243 center) {
        // If creation returns null, nothing is spawned and no particles appear.
        class_1297 hematiteSerenity = ModEntities.HEMATICSERENITY.method_5883(world);
        if (hematiteSerenity != null) {
            // 召唤位置在祭坛中心上方1格
            hematiteSerenity.method_5808(center.field_1352, center.field_1351 + 1.0, center.field_1350, 0, 0);
            hematiteSerenity.method_5780("ritual_summoned");
            hematiteSerenity.method_5780("fire_immune");
            hematiteSerenity.method_5780("fall_immune");
            world.method_8649(hematiteSerenity);

            // 生成粒子环绕效果
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11236,
                        center.field_1352, center.field_1351 + 1.0, center.field_1350,
                        10, 1.0, 1.0, 1.0, 0.5);
            }
        }
    }

    private static void destroyAltar(class_1937 world, class_2338 base) {
        // 分层破坏动画
        for (int y = 0; y < 3; y++) {
            // Copied into an effectively final local so the lambda can capture the layer index.
            int currentY = y;
            // One task per layer, queued bottom to top. Each task clears all nine blocks of its
            // layer with false passed for drops.
            world.method_8503().execute(() -> {
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        class_2338 pos = base.method_10069(x, currentY, z);
                        world.method_22352(pos, false);

                        // 方块破坏粒子
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_14199(class_2398.field_11203,
                                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                    3, 0.2, 0.2, 0.2, 0.05);
                        }
                    }
                }
            });
        }
    }

    private static void applyPlayerEffects(class_1937 world, class_243 center) {
        world.method_18456().forEach(player -> {
            // method_5707 gives a squared distance, so 400 corresponds to 20².
            if (player.method_5707(center) < 400) { // 20格范围
                player.method_6092(new class_1293(class_1294.field_5919, 200, 1, false, false));
                player.method_6092(new class_1293(class_1294.field_5909, 100, 1, false, false));
                player.method_6092(new class_1293(class_1294.field_5912, 300, 0, false, false));
            }
        });
    }
}
