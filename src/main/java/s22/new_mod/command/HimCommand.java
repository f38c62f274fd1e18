/*
 * Builds the new-mod command tree, gated on its root by method_9259(2), with two branches. The
 * anger branch resolves two entity selectors and calls method_5980 on every qualifying attacker
 * for every qualifying target. The entity branch checks the skill name against the list for the
 * chosen type and picks the matching entity nearest the executing player. It then triggers the
 * skill at once, or schedules it delay * 50 ms later on world.method_8503(). A switch per entity
 * type maps each skill name to a method, and feedback reports success or failure to the command
 * source.
 */
package s22.new_mod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.HimEntity;

/**
 * Holds no mutable state: every member is static, and the lists and suggestion providers are
 * final.
 */
public class HimCommand {

    // 有效的实体类型
    private static final List<String> ENTITY_TYPES = Arrays.asList(
            "him",
            "hematic_serenity"
    );

    // Him可用的技能列表
    private static final List<String> HIM_SKILLS = Arrays.asList(
            "dark_pulse", "shadow_rend", "summon_minions", "curse", "invisible",
            "enrage", "fly", "start_death_animation", "enrage_dark_pulse",
            "enrage_summon", "enrage_teleport", "enrage_explosion", "teleport_to_target"
    );

    // HematicSerenity可用的技能列表
    private static final List<String> HEMATIC_SKILLS = Arrays.asList(
            "void_nova", "tentacle_lash", "cosmic_pool", "eldritch_gaze", "ritual_of_the_deep",
            "void_gaze", "void_rage", "start_death_animation", "void_rage_nova",
            "void_rage_tentacles", "void_rage_teleport", "void_rage_vortex", "void_rage_explosion"
    );

    /**
     * Gives suggestions only. The entityType argument is StringArgumentType.word, so any word
     * parses, and executeEntitySkill rejects the ones not listed here.
     */
    private static final SuggestionProvider<class_2168> ENTITY_SUGGESTION_PROVIDER =
            (context, builder) -> class_2172.method_9265(ENTITY_TYPES, builder);

    /**
     * Supplies skill suggestions whenever entityType is anything other than hematic_serenity,
     * including a mistyped type.
     */
    private static final SuggestionProvider<class_2168> HIM_SKILL_SUGGESTION_PROVIDER =
            (context, builder) -> class_2172.method_9265(HIM_SKILLS, builder);

    /**
     * Supplies skill suggestions only when entityType equals hematic_serenity exactly.
     */
    private static final SuggestionProvider<class_2168> HEMATIC_SKILL_SUGGESTION_PROVIDER =
            (context, builder) -> class_2172.method_9265(HEMATIC_SKILLS, builder);

    /**
     * Only the tick node has executes, so the entity branch needs all three arguments, as in
     * new-mod entity him curse 40, and the anger branch needs both selectors.
     * IntegerArgumentType.integer(0) makes the parser reject a negative tick before any code here
     * runs. The requires check sits on the root literal, so it applies to both branches.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("new-mod")
                .requires(source -> source.method_9259(2))
                // anger命令
                .then(class_2170.method_9247("anger")
                        .then(class_2170.method_9244("attacker", class_2186.method_9306())
                                .then(class_2170.method_9244("target", class_2186.method_9306())
                                        .executes(HimCommand::executeAngerCommand)
                                )
                        )
                )
                // entity命令
                .then(class_2170.method_9247("entity")
                        .then(class_2170.method_9244("entityType", StringArgumentType.word())
                                .suggests(ENTITY_SUGGESTION_PROVIDER)
                                .then(class_2170.method_9244("skill", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            // 根据实体类型提供不同的技能建议
                                            String entityType = context.getArgument("entityType", String.class);
                                            // The match is exact and case-sensitive, so a word
                                            // such as Hematic_Serenity gets the Him list.
                                            if ("hematic_serenity".equals(entityType)) {
                                                return HEMATIC_SKILL_SUGGESTION_PROVIDER.getSuggestions(context, builder);
                                            } else {
                                                return HIM_SKILL_SUGGESTION_PROVIDER.getSuggestions(context, builder);
                                            }
                                        })
                                        .then(class_2170.method_9244("tick", IntegerArgumentType.integer(0))
                                                .executes(HimCommand::executeEntitySkill)
                                        )
                                )
                        )
                )
        );
    }

    /**
     * 执行anger命令
     */
    private static int executeAngerCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();

        // 获取实际的实体列表
        List<? extends class_1297> attackers = List.copyOf(class_2186.method_9317(context, "attacker"));
        List<? extends class_1297> targets = List.copyOf(class_2186.method_9317(context, "target"));

        // Attackers are checked first, so when both lists are empty only the attacker error is
        // sent. Each empty case returns 0.
        if (attackers.isEmpty()) {
            source.method_9213(class_2561.method_43470("未找到攻击者实体").method_27692(class_124.field_1061));
            return 0;
        }

        if (targets.isEmpty()) {
            source.method_9213(class_2561.method_43470("未找到目标实体").method_27692(class_124.field_1061));
            return 0;
        }

        int successCount = 0;
        // Every pair is tried; an attacker must be a class_1308 and a target a class_1309, and
        // others are skipped silently. With 2 qualifying attackers and 3 qualifying targets,
        // method_5980 runs 6 times, in target order for each attacker, 6 per-pair messages are
        // sent, and the result is 6.
        for (class_1297 attackerEntity : attackers) {
            if (attackerEntity instanceof class_1308 attacker) {
                for (class_1297 targetEntity : targets) {
                    if (targetEntity instanceof class_1309 target) {
                        // 设置仇恨目标
                        attacker.method_5980(target);
                        successCount++;

                        // Per-pair feedback passes false as the second argument, while the final
                        // summary passes true.
                        source.method_9226(() -> class_2561.method_43470("设置 " + attacker.method_5476().getString() +
                                " 仇恨目标为 " + target.method_5476().getString()).method_27692(class_124.field_1060), false);
                    }
                }
            }
        }

        // Reached when no attacker is a class_1308 or no target is a class_1309.
        if (successCount == 0) {
            source.method_9213(class_2561.method_43470("未能设置任何仇恨关系（攻击者必须是可攻击的生物实体）").method_27692(class_124.field_1061));
            return 0;
        }

        // A lambda can only capture effectively final locals, and successCount changes inside the
        // loop, so its value is copied here.
        int finalSuccessCount = successCount;
        source.method_9226(() -> class_2561.method_43470("成功设置 " + finalSuccessCount + " 个仇恨关系").method_27692(class_124.field_1060), true);
        // The number of pairs becomes the command's result.
        return successCount;
    }

    /**
     * 执行entity技能命令
     */
    private static int executeEntitySkill(CommandContext<class_2168> context) throws CommandSyntaxException {
        // Arguments are read by the names declared in register; a mismatch there would break these
        // lookups.
        String entityType = StringArgumentType.getString(context, "entityType");
        String skill = StringArgumentType.getString(context, "skill");
        // Never negative because of the argument's bound; 0 means run now.
        int delay = IntegerArgumentType.getInteger(context, "tick");
        class_2168 source = context.getSource();
        // The world serves both for the entity search and, through method_8503, as the executor
        // for delayed skills.
        class_3218 world = source.method_9225();

        // 根据实体类型执行不同的逻辑
        switch (entityType) {
            case "him":
                return executeHimSkill(world, skill, delay, source);
            case "hematic_serenity":
                return executeHematicSerenitySkill(world, skill, delay, source);
            // Reachable only with a typed word outside ENTITY_TYPES, since suggestions do not
            // restrict input.
            default:
                source.method_9213(class_2561.method_43470("未知的实体类型: " + entityType).method_27692(class_124.field_1061));
                return 0;
        }
    }

    /**
     * 执行Him实体技能
     */
    private static int executeHimSkill(class_3218 world, String skill, int delay, class_2168 source) {
        // 验证技能是否有效
        if (!HIM_SKILLS.contains(skill)) {
            // The skill is validated before the entity search, so an unknown skill is reported
            // even when no Him entity is near. The message lists every valid skill.
            source.method_9213(class_2561.method_43470("Him实体未知的技能: " + skill +
                    "。可用技能: " + String.join(", ", HIM_SKILLS)).method_27692(class_124.field_1061));
            return 0;
        }

        // 查找最近的Him实体
        HimEntity himEntity = findNearestHimEntity(world, source.method_44023());
        // Null comes back both when the source is not a player and when nothing matched, so both
        // cases produce this message.
        if (himEntity == null) {
            source.method_9213(class_2561.method_43470("附近没有找到Him实体").method_27692(class_124.field_1061));
            return 0;
        }

        // Both paths reach the return of 1 once an entity is found. Whether the skill itself
        // worked is reported only through feedback, which comes later in the delayed case.
        if (delay == 0) {
            // 立即执行
            executeHimSkillImmediately(himEntity, skill, source);
        } else {
            // 延迟执行
            scheduleDelayedHimSkill(world, himEntity, skill, delay, source);
        }

        return 1;
    }

    /**
     * 执行HematicSerenity实体技能
     */
    private static int executeHematicSerenitySkill(class_3218 world, String skill, int delay, class_2168 source) {
        // 验证技能是否有效
        if (!HEMATIC_SKILLS.contains(skill)) {
            // Same order as the Him path: an unknown skill is reported first, with the full
            // HEMATIC_SKILLS list in the message.
            source.method_9213(class_2561.method_43470("HematicSerenity实体未知的技能: " + skill +
                    "。可用技能: " + String.join(", ", HEMATIC_SKILLS)).method_27692(class_124.field_1061));
            return 0;
        }

        // 查找最近的HematicSerenity实体
        HematicSerenityEntity hematicEntity = findNearestHematicSerenityEntity(world, source.method_44023());
        // Covers a non-player source and an empty search alike.
        if (hematicEntity == null) {
            source.method_9213(class_2561.method_43470("附近没有找到HematicSerenity实体").method_27692(class_124.field_1061));
            return 0;
        }

        // As with Him, 1 is returned regardless of the skill's outcome, which appears only as
        // feedback.
        if (delay == 0) {
            // 立即执行
            executeHematicSkillImmediately(hematicEntity, skill, source);
        } else {
            // 延迟执行
            scheduleDelayedHematicSkill(world, hematicEntity, skill, delay, source);
        }

        return 1;
    }

    /**
     * 查找最近的Him实体
     */
    private static HimEntity findNearestHimEntity(class_3218 world, class_1657 player) {
        // 非玩家执行命令时没有搜索中心
        if (player == null) {
            return null;
        }

        // method_8390 with an always-true predicate returns every HimEntity in the region that
        // method_1014(100.0) makes from the player's method_5829() box.
        List<HimEntity> entities = world.method_8390(
                HimEntity.class,
                player.method_5829().method_1014(100.0),
                entity -> true
        );

        if (entities.isEmpty()) {
            return null;
        }

        // 返回最近的实体
        entities.sort((e1, e2) -> Double.compare(
                e1.method_5858(player),
                e2.method_5858(player)
        ));

        // After sorting ascending by method_5858(player), the first element has the smallest
        // value. List.sort is stable, so ties keep the order method_8390 returned.
        return entities.get(0);
    }

    /**
     * 查找最近的HematicSerenity实体
     */
    private static HematicSerenityEntity findNearestHematicSerenityEntity(class_3218 world, class_1657 player) {
        // 非玩家执行命令时没有搜索中心
        if (player == null) {
            return null;
        }

        // Same search as findNearestHimEntity, for HematicSerenityEntity.
        List<HematicSerenityEntity> entities = world.method_8390(
                HematicSerenityEntity.class,
                player.method_5829().method_1014(100.0),
                entity -> true
        );

        if (entities.isEmpty()) {
            return null;
        }

        // 返回最近的实体
        entities.sort((e1, e2) -> Double.compare(
                e1.method_5858(player),
                e2.method_5858(player)
        ));

        // Returns the entity with the smallest method_5858(player) value, as the Him search does.
        return entities.get(0);
    }

    /**
     * 立即执行Him技能
     */
    private static void executeHimSkillImmediately(HimEntity himEntity, String skill, class_2168 source) {
        // triggerHimSkill returns true even when a case's guard skipped the call, such as
        // dark_pulse with a null method_5968. So this message only means the name was known and
        // nothing threw.
        boolean success = triggerHimSkill(himEntity, skill);
        if (success) {
            source.method_9226(() -> class_2561.method_43470("Him实体已立即执行技能: " + skill)
                    .method_27692(class_124.field_1060), false);
        } else {
            source.method_9213(class_2561.method_43470("Him实体技能执行失败: " + skill)
                    .method_27692(class_124.field_1061));
        }
    }

    /**
     * 立即执行HematicSerenity技能
     */
    private static void executeHematicSkillImmediately(HematicSerenityEntity hematicEntity,
                                                       String skill, class_2168 source) {
        // Success carries the same meaning as in the Him version.
        boolean success = triggerHematicSkill(hematicEntity, skill);
        if (success) {
            source.method_9226(() -> class_2561.method_43470("HematicSerenity实体已立即执行技能: " + skill)
                    .method_27692(class_124.field_1060), false);
        } else {
            source.method_9213(class_2561.method_43470("HematicSerenity实体技能执行失败: " + skill)
                    .method_27692(class_124.field_1061));
        }
    }

    /**
     * 安排延迟Him实体技能执行（用于tick > 0的情况）
     */
    private static void scheduleDelayedHimSkill(class_3218 world, HimEntity himEntity,
                                                String skill, int delay, class_2168 source) {
        // 使用单独的线程来延迟执行，避免阻塞命令执行
        // One tick is taken as 50 ms, so 40 ticks wait 2000 ms on the JDK's daemon delay thread,
        // then the skill runs on the server thread. The 50L makes the product long, so a large
        // tick value cannot overflow int.
        CompletableFuture.delayedExecutor(delay * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
            // 在主线程中执行技能
            boolean success = triggerHimSkill(himEntity, skill);
            // Runs with the entity and source captured at scheduling time; the entity is not
            // looked up again. This result arrives after the scheduling message that is sent right
            // away below.
            if (success) {
                source.method_9226(() -> class_2561.method_43470("Him实体在 " + delay + " 刻后执行了技能: " + skill)
                        .method_27692(class_124.field_1060), false);
            } else {
                source.method_9213(class_2561.method_43470("Him实体技能执行失败: " + skill)
                        .method_27692(class_124.field_1061));
            }
        });

        // 发送命令执行成功的反馈
        source.method_9226(() -> class_2561.method_43470("已安排Him实体在 " + delay + " 刻后执行技能: " + skill)
                .method_27692(class_124.field_1054), false);
    }

    /**
     * 安排延迟HematicSerenity技能执行
     */
    private static void scheduleDelayedHematicSkill(class_3218 world, HematicSerenityEntity hematicEntity,
                                                    String skill, int delay, class_2168 source) {
        // 使用单独的线程来延迟执行，避免阻塞命令执行
        // Same delay and hand-off as scheduleDelayedHimSkill.
        CompletableFuture.delayedExecutor(delay * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
            // 在主线程中执行技能
            boolean success = triggerHematicSkill(hematicEntity, skill);
            // Same capture and ordering as the Him task.
            if (success) {
                source.method_9226(() -> class_2561.method_43470("HematicSerenity实体在 " + delay + " 刻后执行了技能: " + skill)
                        .method_27692(class_124.field_1060), false);
            } else {
                source.method_9213(class_2561.method_43470("HematicSerenity实体技能执行失败: " + skill)
                        .method_27692(class_124.field_1061));
            }
        });

        // 发送命令执行成功的反馈
        source.method_9226(() -> class_2561.method_43470("已安排HematicSerenity实体在 " + delay + " 刻后执行技能: " + skill)
                .method_27692(class_124.field_1054), false);
    }
    /**
     * 通过直接方法调用触发Him技能
     */
    private static boolean triggerHimSkill(HimEntity himEntity, String skill) {
        // Every name in HIM_SKILLS has a case, so from this class's callers false comes only from
        // a thrown Exception. The default case covers any other string.
        try {
            switch (skill) {
                case "dark_pulse":
                    // Target-based skills read method_5968 twice and do nothing when it is null,
                    // yet still count as success.
                    if (himEntity.method_5968() != null) {
                        himEntity.darkPulseAttack(himEntity.method_5968());
                    }
                    break;
                case "shadow_rend":
                    if (himEntity.method_5968() != null) {
                        himEntity.shadowRendAttack(himEntity.method_5968());
                    }
                    break;
                case "summon_minions":
                    himEntity.summonMinions();
                    break;
                case "curse":
                    if (himEntity.method_5968() != null) {
                        himEntity.castCurse(himEntity.method_5968());
                    }
                    break;
                case "invisible":
                    himEntity.activateInvisibility();
                    break;
                case "enrage":
                    himEntity.triggerEnrage();
                    break;
                case "fly":
                    himEntity.startFlying();
                    break;
                case "start_death_animation":
                    himEntity.startDeathAnimation();
                    break;
                case "enrage_dark_pulse":
                    // Enraged variants need isEnraged to be true. enrage_dark_pulse and
                    // enrage_teleport take no argument, yet they also require a non-null
                    // method_5968.
                    if (himEntity.isEnraged() && himEntity.method_5968() != null) {
                        himEntity.enrageDarkPulse();
                    }
                    break;
                case "enrage_summon":
                    if (himEntity.isEnraged()) {
                        himEntity.enrageSummon();
                    }
                    break;
                case "enrage_teleport":
                    if (himEntity.isEnraged() && himEntity.method_5968() != null) {
                        himEntity.enrageTeleport();
                    }
                    break;
                case "enrage_explosion":
                    if (himEntity.isEnraged()) {
                        himEntity.enrageSkillExplosion();
                    }
                    break;
                case "teleport_to_target":
                    if (himEntity.method_5968() != null) {
                        // TeleportToTargetGoal是内部类，需通过实体实例创建
                        HimEntity.TeleportToTargetGoal teleportGoal = himEntity.new TeleportToTargetGoal(himEntity);
                        // A fresh goal is built on each call, and method_6269 runs only if
                        // method_6264 accepts it. Otherwise the case breaks and reports success
                        // with nothing done.
                        if (teleportGoal.method_6264()) {
                            teleportGoal.method_6269();
                        }
                    }
                    break;
                default:
                    return false;
            }
            // Reached after every case's break, whether or not its guarded call ran.
            return true;
        } catch (Exception e) {
            // 记录错误但不中断命令执行
            e.printStackTrace();
            // Any Exception from a skill method ends here, so the caller sends its failure message
            // and the command does not abort.
            return false;
        }
    }

    /**
     * 通过直接方法调用触发HematicSerenity技能
     */
    private static boolean triggerHematicSkill(HematicSerenityEntity hematicEntity, String skill) {
        // Follows the same contract as triggerHimSkill: all 13 HEMATIC_SKILLS names have cases,
        // and false means the default case or a caught Exception.
        try {
            switch (skill) {
                case "void_nova":
                    hematicEntity.voidNovaAttack();
                    break;
                case "tentacle_lash":
                    if (hematicEntity.method_5968() != null) {
                        hematicEntity.tentacleLashAttack(hematicEntity.method_5968());
                    }
                    break;
                case "cosmic_pool":
                    hematicEntity.createCosmicPool();
                    break;
                case "eldritch_gaze":
                    if (hematicEntity.method_5968() != null) {
                        hematicEntity.castEldritchGaze(hematicEntity.method_5968());
                    }
                    break;
                case "ritual_of_the_deep":
                    hematicEntity.performRitualOfTheDeep();
                    break;
                case "void_gaze":
                    hematicEntity.castVoidGaze();
                    break;
                case "void_rage":
                    hematicEntity.triggerVoidRage();
                    break;
                case "start_death_animation":
                    hematicEntity.startDeathAnimation();
                    break;
                case "void_rage_nova":
                    // void_rage_* skills run only while isVoidRage is true; otherwise nothing
                    // happens and true is still returned.
                    if (hematicEntity.isVoidRage()) {
                        hematicEntity.voidRageNova();
                    }
                    break;
                case "void_rage_tentacles":
                    // Tentacles and teleport also need a non-null method_5968, though neither call
                    // receives it.
                    if (hematicEntity.isVoidRage() && hematicEntity.method_5968() != null) {
                        hematicEntity.voidRageTentacles();
                    }
                    break;
                case "void_rage_teleport":
                    if (hematicEntity.isVoidRage() && hematicEntity.method_5968() != null) {
                        hematicEntity.voidRageTeleport();
                    }
                    break;
                case "void_rage_vortex":
                    if (hematicEntity.isVoidRage()) {
                        hematicEntity.voidRageVortex();
                    }
                    break;
                case "void_rage_explosion":
                    if (hematicEntity.isVoidRage()) {
                        hematicEntity.voidRageExplosion();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        } catch (Exception e) {
            // 记录错误但不中断命令执行
            e.printStackTrace();
            return false;
        }
    }
}
