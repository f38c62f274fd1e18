/*
 * An inhibitor item used on a living entity. method_7847 sorts the target by type. A class_1628
 * always gets a fixed level-3, 200-tick inhibition. A HematicSerenityEntity gets a level and
 * duration computed from its health ratio, rage state, recent inhibition count and the number of
 * players in its world. Either success also spreads a weaker version to live class_1628 entities
 * in a cube around the target, then consumes one item unless method_7337(), plays a sound and
 * spawns feedback particles. InhibitionEffect carries a 1-based level whose value minus one
 * becomes the effect amplifier.
 */
package s22.new_mod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import s22.new_mod.effect.ModEffects;
import s22.new_mod.entity.custom.HematicSerenityEntity;

/**
 * 增强版抑制剂物品 - 支持对血清与寂静蜘蛛使用
 */
public class SpiderInhibitorItem extends class_1792 {
    /**
     * Full duration of every direct spider hit; spreading halves it to 100.
     */
    private static final int BASE_DURATION = 200; // 10秒
    /**
     * Half-width of the spread cube, so the search box spans 16 blocks on each axis, centred on
     * the hit entity.
     */
    private static final double SPREAD_RADIUS = 8.0;
    /**
     * Constant flag that gates spawnUseSuccessParticles after a successful use.
     */
    private static final boolean ENABLE_USE_FEEDBACK = true;

    public SpiderInhibitorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Work happens only when method_8608() is false. The same field_5811 result is returned
     * whether or not the use succeeded.
     */
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        class_1937 world = user.method_37908();
        if (!world.method_8608()) {
            boolean success = false;
            String effectDescription = "";

            // 根据实体类型应用不同的抑制效果
            if (entity instanceof class_1628 spider) {
                // For spiders this is never null, and applyInhibitionToSpider recomputes the same
                // value.
                InhibitionEffect effect = calculateInhibitionEffect(spider, user, false);
                if (effect != null && applyInhibitionToSpider(spider, user)) {
                    // The hit spider sits at the centre of the spread box, so whenever it passes
                    // method_5805() it is also a spread target and is counted in the spread
                    // message.
                    success = true;
                    // 同时尝试扩散到附近蜘蛛
                    spreadToNearbySpiders(world, spider.method_19538(), user);
                }
            } else if (entity instanceof HematicSerenityEntity boss) {
                InhibitionEffect effect = calculateInhibitionEffect(boss, user, true);
                if (effect != null && effect.effectLevel > 0) {
                    if (applyInhibitionToBoss(boss, user)) {
                        success = true;
                        // 对Boss也扩散到附近蜘蛛
                        spreadToNearbySpiders(world, boss.method_19538(), user);
                    }
                }
            }

            if (success) {
                // 消耗物品
                if (!user.method_7337()) {
                    stack.method_7934(1);
                }

                // 播放使用音效
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14826, user.method_5634(),
                        1.0F, 0.8F);

                // 创建使用反馈粒子
                if (ENABLE_USE_FEEDBACK) {
                    spawnUseSuccessParticles(world, user.method_19538());
                }
            }
        }
        return class_1269.field_5811;
    }

    /**
     * Zeroes horizontal motion while keeping the vertical component and sets field_6007. It then
     * calls method_6340 on method_5942() and passes null to method_5980. Finally it adds two
     * effects at amplifier 10 and the INHIBITION effect at amplifier effectLevel - 1, which is 2
     * for the fixed spider level of 3.
     */
    private boolean applyInhibitionToSpider(class_1628 spider, class_1657 user) {
        InhibitionEffect effect = calculateInhibitionEffect(spider, user, false);
        if (effect != null) {
            // 停止目标移动
            spider.method_18800(0.0, spider.method_18798().field_1351, 0.0);
            spider.field_6007 = true;
            spider.method_5942().method_6340();
            spider.method_5980(null);

            // 施加减速与虚弱
            spider.method_6092(new class_1293(
                    class_1294.field_5909,
                    effect.duration,
                    10,
                    false,
                    false
            ));

            spider.method_6092(new class_1293(
                    class_1294.field_5911,
                    effect.duration,
                    10,
                    false,
                    false
            ));

            // 应用抑制效果
            spider.method_6092(new class_1293(
                    ModEffects.INHIBITION,
                    effect.duration,
                    effect.effectLevel - 1, // 效果等级从0开始
                    false,
                    false
            ));

            // 视觉效果
            spawnInhibitionParticles(spider.method_37908(), spider.method_19538(), effect.effectLevel);

            // 音效
            spider.method_37908().method_43128(null, spider.method_23317(), spider.method_23318(), spider.method_23321(),
                    class_3417.field_14657, spider.method_5634(),
                    1.0F, 0.5F);

            return true;
        }
        return false;
    }

    /**
     * Hands the 1-based level, the duration and the user to the boss's own applyInhibitionEffect,
     * then spawns particles and plays a sound at the boss.
     */
    private boolean applyInhibitionToBoss(HematicSerenityEntity boss, class_1657 user) {
        InhibitionEffect effect = calculateInhibitionEffect(boss, user, true);
        if (effect != null && effect.effectLevel > 0) {
            // 应用Boss抑制效果
            boss.applyInhibitionEffect(effect.effectLevel, effect.duration, user);

            // Boss被抑制时的特殊效果
            spawnBossInhibitionParticles(boss.method_37908(), boss.method_19538(), effect.effectLevel);

            // 音效
            boss.method_37908().method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(),
                    class_3417.field_14671, boss.method_5634(),
                    0.8F, 1.2F);

            return true;
        }
        return false;
    }

    /**
     * Applies a weakened copy to each class_1628 in the cube that passes method_5805(). Only a
     * non-null effect is applied and counted, and the user is messaged only when at least one
     * spider was reached.
     */
    private void spreadToNearbySpiders(class_1937 world, class_243 center, class_1657 user) {
        // 查找附近的蜘蛛
        class_238 spreadBox = new class_238(center.method_1031(-SPREAD_RADIUS, -SPREAD_RADIUS, -SPREAD_RADIUS),
                center.method_1031(SPREAD_RADIUS, SPREAD_RADIUS, SPREAD_RADIUS));

        List<class_1628> spreadTargets = world.method_8390(class_1628.class, spreadBox,
                spider -> spider.method_5805());

        int spreadCount = 0;
        for (class_1628 spider : spreadTargets) {
            InhibitionEffect spreadEffect = calculateInhibitionEffect(spider, user, false);
            if (spreadEffect != null) {
                // 扩散效果：持续时间减半，效果等级减1（最低1级）
                int spreadDuration = spreadEffect.duration / 2;
                int spreadLevel = Math.max(1, spreadEffect.effectLevel - 1);

                // 应用弱化版抑制效果
                spider.method_6092(new class_1293(
                        class_1294.field_5909,
                        spreadDuration,
                        8, // 降低减速等级
                        false,
                        false
                ));

                spider.method_6092(new class_1293(
                        class_1294.field_5911,
                        spreadDuration,
                        8,
                        false,
                        false
                ));

                spider.method_6092(new class_1293(
                        ModEffects.INHIBITION,
                        spreadDuration,
                        spreadLevel - 1,
                        false,
                        false
                ));

                // 扩散视觉效果
                spawnSpreadParticles(world, center, spider.method_19538());
                spreadCount++;
            }
        }

        if (spreadCount > 0) {
            user.method_7353(class_2561.method_43470("抑制剂效果扩散到 " + spreadCount + " 只附近蜘蛛")
                    .method_27692(class_124.field_1078), false);
        }
    }

    /**
     * The flag alone picks the cast, so callers must pass a HematicSerenityEntity with true and a
     * class_1628 with false, or the cast throws.
     */
    private InhibitionEffect calculateInhibitionEffect(class_1309 target, class_1657 user, boolean isBoss) {
        if (isBoss) {
            return calculateBossInhibitionEffect((HematicSerenityEntity) target, user);
        } else {
            return calculateSpiderInhibitionEffect((class_1628) target, user);
        }
    }

    /**
     * Ignores both arguments; every spider gets level 3 and BASE_DURATION.
     */
    private InhibitionEffect calculateSpiderInhibitionEffect(class_1628 spider, class_1657 user) {
        int effectLevel = 3; // 最高3级对蜘蛛
        int duration = BASE_DURATION;

        return new InhibitionEffect(effectLevel, duration);
    }

    /**
     * The health ratio is a float division of method_6032() by method_6063(). The player count is
     * the size of method_18456() for the boss's world.
     */
    private InhibitionEffect calculateBossInhibitionEffect(HematicSerenityEntity boss, class_1657 user) {
        // Boss的抑制效果根据多种因素计算

        // 基础效果等级（1-3级）
        float healthRatio = boss.method_6032() / boss.method_6063();
        int recentInhibitions = boss.getRecentInhibitionCount();
        boolean isEnraged = boss.isVoidRage();
        int playerCount = boss.method_37908().method_18456().size();

        // 计算基础效果等级
        int baseEffectLevel = calculateBaseEffectLevel(healthRatio, isEnraged, recentInhibitions, playerCount);

        // 计算持续时间
        int duration = calculateDuration(baseEffectLevel, healthRatio, recentInhibitions);

        return new InhibitionEffect(baseEffectLevel, duration);
    }

    /**
     * Worked case: ratio 0.5, not enraged, 3 recent inhibitions, 2 players. First 3 - 1 = 2, then
     * 2 - 3/2 (integer division, so 1) = 1, then max(1, 1 - 1) = 1. The last step floors the
     * result at 1 for every input.
     */
    private int calculateBaseEffectLevel(float healthRatio, boolean isEnraged,
                                         int recentInhibitions, int playerCount) {
        // 基础效果等级：默认3级
        int effectLevel = 3;

        // 血量影响
        if (healthRatio < 0.3f) {
            effectLevel -= 2; // 低血量时效果减2级
        } else if (healthRatio < 0.6f) {
            effectLevel -= 1;
        }

        // 狂暴状态影响
        if (isEnraged) {
            effectLevel = Math.max(1, effectLevel - 1); // 狂暴时效果减1级，最低1级
        }

        // 重复使用的惩罚
        effectLevel = Math.max(0, effectLevel - (recentInhibitions / 2)); // 每使用2次抑制剂减1级

        // 玩家数量的影响
        effectLevel = Math.max(1, effectLevel - (playerCount - 1)); // 每多一名玩家减1级，最低1级

        return effectLevel;
    }

    /**
     * Each compound assignment with a float or double truncates the result back to int. Level 1,
     * ratio 0.5, 3 recent: 100 * (1/3) gives 33, no halving applies, 33 * 0.512 gives 16, then
     * max(20, 16) returns 20. Level 3 on a healthy boss with no recent uses gives 100.
     */
    private int calculateDuration(int effectLevel, float healthRatio, int recentInhibitions) {
        // 基础持续时间
        int baseDuration = 100;

        // 根据效果等级调整
        baseDuration *= (effectLevel / 3.0f);

        // 血量影响
        if (healthRatio < 0.2f) {
            baseDuration /= 2;
        }

        // 重复使用的惩罚
        baseDuration *= Math.pow(0.8, recentInhibitions); // 每次使用持续减少20%

        // 确保最低持续时间
        return Math.max(20, baseDuration);
    }

    /**
     * Spawns 10 + 5 per level particles, so 25 at the spider level of 3, within ±1 horizontally
     * and up to 2 above pos. It returns early when method_8608() is true because the class_3218
     * cast follows.
     */
    private void spawnInhibitionParticles(class_1937 world, class_243 pos, int effectLevel) {
        if (world.method_8608()) return;

        // 根据效果等级生成不同数量的粒子
        int particleCount = 10 + (effectLevel * 5);

        for (int i = 0; i < particleCount; i++) {
            ((class_3218) world).method_14199(
                    class_2398.field_23190,
                    pos.field_1352 + (world.field_9229.method_43058() - 0.5) * 2.0,
                    pos.field_1351 + world.field_9229.method_43058() * 2.0,
                    pos.field_1350 + (world.field_9229.method_43058() - 0.5) * 2.0,
                    0, 0, 0.1, 0, 1.0
            );
        }
    }

    /**
     * Spawns 30 + 10 per level particles, so 40 at level 1. Each particle picks one of two types
     * on a method_43056() coin flip and lands within ±1.5 horizontally and up to 3 above pos.
     */
    private void spawnBossInhibitionParticles(class_1937 world, class_243 pos, int effectLevel) {
        if (world.method_8608()) return;

        // Boss曝露的粒子效果更强
        int particleCount = 30 + (effectLevel * 10);

        for (int i = 0; i < particleCount; i++) {
            if (world.field_9229.method_43056()) {
                ((class_3218) world).method_14199(
                        class_2398.field_11216,
                        pos.field_1352 + (world.field_9229.method_43058() - 0.5) * 3.0,
                        pos.field_1351 + world.field_9229.method_43058() * 3.0,
                        pos.field_1350 + (world.field_9229.method_43058() - 0.5) * 3.0,
                        0, 0, 0.2, 0, 1.0
                );
            } else {
                ((class_3218) world).method_14199(
                        class_2398.field_29644,
                        pos.field_1352 + (world.field_9229.method_43058() - 0.5) * 3.0,
                        pos.field_1351 + world.field_9229.method_43058() * 3.0,
                        pos.field_1350 + (world.field_9229.method_43058() - 0.5) * 3.0,
                        0, 0, 0.15, 0, 1.0
                );
            }
        }
    }

    private void spawnSpreadParticles(class_1937 world, class_243 from, class_243 to) {
        if (world.method_8608()) return;

        // 生成从中心扩散到目标的粒子链
        int steps = 10;
        // One tenth of the from-to vector; with i running from 0 to 10 inclusive, the 11 points
        // include both ends of the line.
        class_243 direction = to.method_1020(from).method_1021(1.0 / steps);

        for (int i = 0; i <= steps; i++) {
            class_243 particlePos = from.method_1019(direction.method_1021(i));
            ((class_3218) world).method_14199(
                    class_2398.field_22246,
                    particlePos.field_1352,
                    particlePos.field_1351,
                    particlePos.field_1350,
                    0, 0, 0.05, 0, 1.0
            );
        }
    }

    /**
     * Eight particles within ±0.5 horizontally, between 1 and 2 blocks above pos.
     */
    private void spawnUseSuccessParticles(class_1937 world, class_243 pos) {
        if (world.method_8608()) return;

        // 使用成功反馈粒子
        for (int i = 0; i < 8; i++) {
            ((class_3218) world).method_14199(
                    class_2398.field_11211,
                    pos.field_1352 + (world.field_9229.method_43058() - 0.5),
                    pos.field_1351 + 1 + world.field_9229.method_43058(),
                    pos.field_1350 + (world.field_9229.method_43058() - 0.5),
                    0, 0, 0.1, 0, 1.0
            );
        }
    }

    /**
     * Immutable pair of a 1-based level and a duration, passed from the calculators to the apply
     * and spread steps.
     */
    private static class InhibitionEffect {
        public final int effectLevel;
        public final int duration;

        public InhibitionEffect(int effectLevel, int duration) {
            this.effectLevel = effectLevel;
            this.duration = duration;
        }
    }
}
