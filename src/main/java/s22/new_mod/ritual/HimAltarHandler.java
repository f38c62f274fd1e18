/*
 * Performs the second ritual in one pass, with no queued tasks. After the class_3218 check and
 * HimAltarChecker approval of the base two blocks below the fire, it sets night and thunder,
 * strikes lightning at the base center, spawns the HIM entity and gives nearby players one effect.
 * It then breaks all 27 altar blocks and plays a sound and particles. No player is passed in, so
 * nobody is teleported.
 */
package s22.new_mod.ritual;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import s22.new_mod.entity.ModEntities;

public class HimAltarHandler {
    public static void handleAltarActivation(class_1937 world, class_2338 firePos) {
        if (!(world instanceof class_3218 serverWorld)) return;

        // 计算祭坛底座（蓝煤火块下方2格）
        class_2338 altarBase = firePos.method_10087(2); // 蓝煤火在顶层
        class_243 centerVec = class_243.method_24953(altarBase); // 方块中心坐标

        // 完整祭坛验证
        if (!HimAltarChecker.isCompleteAltar(world, altarBase)) return;

        // 时间与天气控制
        serverWorld.method_29199(18000); // 设置夜晚时间
        serverWorld.method_27910(0, 6000, true, true); // 设置雷雨天气
        // 计算生成位置（底座正上方一格）
        class_243 center = class_243.method_24955(altarBase.method_10084());

        // 1. 生成闪电
        class_1538 lightning = new class_1538(class_1299.field_6112, world);
        // Lightning strikes the base block's center, while the entity appears one block higher.
        lightning.method_29495(centerVec);
        lightning.method_29498(false);
        world.method_8649(lightning);

        // 2. 生成HIM实体
        class_1297 him = ModEntities.HIM.method_5883(world);
        if (him != null) {
            // There is no extra +1 here, so the entity stands at base.y+1, inside the middle layer
            // that destroyAltar clears afterwards.
            him.method_5808(center.field_1352, center.field_1351, center.field_1350, 0, 0);
            him.method_5780("fire_immune");
            him.method_5780("fall_immune");
            world.method_8649(him);
        }

        // 3. 给予10格范围内的玩家效果
        world.method_18456().forEach(player -> {
            // Squared distance under 100 means within 10 blocks.
            if (player.method_5707(center) < 100) {
                player.method_6092(new class_1293(class_1294.field_5919, 200, 1, false, false));
            }
        });

        // Runs after the spawn, so the entity is already in place when the altar blocks vanish.
        // The sound and particles follow at the cleared site.
        destroyAltar(world, altarBase);
        // 4. 播放音效
        world.method_8396(null, altarBase, class_3417.field_14792, class_3419.field_15251, 2.0F, 0.8F);

        // 5. 粒子效果
        spawnSoulParticles(serverWorld, center);
    }

    /**
     * Breaks the layers synchronously, bottom first, nine blocks per layer.
     */
    private static void destroyAltar(class_1937 world, class_2338 base) {
        // 从底层开始破坏（层0→层1→层2）
        for (int y = 0; y < 3; y++) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = base.method_10069(x, y, z);
                    world.method_22352(pos, false); // 不掉落物品
                }
            }
        }
    }

    private static void spawnSoulParticles(class_3218 world, class_243 center) {
        // 生成环形粒子
        for (int i = 0; i < 360; i += 15) {
            double rad = Math.toRadians(i);
            // The ring has 24 points, every 15 degrees at radius 2, half a block above center.
            double x = center.field_1352 + 2 * Math.cos(rad);
            double z = center.field_1350 + 2 * Math.sin(rad);
            world.method_14199(class_2398.field_22246,
                    x, center.field_1351 + 0.5, z,
                    3, 0.0, 0.2, 0.0, 0.05);
        }

        // 生成中心上升粒子
        for (int i = 0; i < 20; i++) {
            // 20 bursts placed 0.2 apart, the highest at center.y+3.8.
            world.method_14199(class_2398.field_23114,
                    center.field_1352, center.field_1351 + i * 0.2, center.field_1350,
                    5, 0.1, 0.1, 0.1, 0.1);
        }
    }
}
