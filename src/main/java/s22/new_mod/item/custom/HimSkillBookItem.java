/*
 * A book item that stores one of six skills, moves to the next on right-click, and casts the
 * stored skill when useSkillFromKey is called. The skill is kept in the stack's damage value:
 * setCurrentSkill writes it and getCurrentSkill reads it back, so each stack keeps its own choice.
 * useSkill sends an id to one private handler. Every handler plays a sound and shows an action-bar
 * message. On a server world, the handlers also add particles, apply damage or effects, or spawn
 * mobs, for the player or for nearby living entities.
 */
package s22.new_mod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5250;


public class HimSkillBookItem extends class_1792 {

    /**
     * Ids 0..5 serve as the stored damage value and as the switch cases in both getSkillText and
     * useSkill. Adding or changing an id means keeping all three in step.
     */
    public static final int SKILL_DARK_PULSE = 0; // 黑暗脉冲
    public static final int SKILL_SHADOW_REND = 1; // 暗影撕裂
    public static final int SKILL_SUMMON_MINIONS = 2; //召唤仆从
    public static final int SKILL_CURSE = 3; //诅咒
    public static final int SKILL_INVISIBILITY = 4; //隐身
    public static final int SKILL_ENRAGE = 5; //狂暴

    /**
     * This must equal the number of ids. It is both the modulus that wraps the cycle and the max
     * damage, so with 6 the ids 0..5 fit.
     */
    private static final int SKILL_COUNT = 6;

    public HimSkillBookItem(class_1792.class_1793 settings) {
        // The skill is kept in the damage value, which the host holds within 0..max damage, so
        // the book needs a max damage above the last id.
        super(settings.method_7895(SKILL_COUNT));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only the server advances the skill and sends the message, so each click does this once.
        if (!world.field_9236) {
            // 切换到下一个技能
            int currentSkill = getCurrentSkill(stack);
            // The cycle wraps around: from skill 5, 5 + 1 = 6 and 6 % 6 = 0, which is dark pulse.
            int nextSkill = (currentSkill + 1) % SKILL_COUNT;
            setCurrentSkill(stack, nextSkill);

            // 发送技能切换消息
            user.method_7353(getSkillText(nextSkill), true);
        }

        return class_1271.method_29237(stack, world.method_8608());
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The skill is read from damage each time the tooltip is built, so the tooltip follows
        // right-click changes at once.
        int currentSkill = getCurrentSkill(stack);
        tooltip.add(class_2561.method_43470("当前技能: ").method_10852(getSkillText(currentSkill)).method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("右键点击切换技能").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("按R键使用技能").method_27692(class_124.field_1080));
    }


    public int getCurrentSkill(class_1799 stack) {
        // Reads the skill back from damage: damage 0 gives 0, damage 5 gives 5.
        return ((stack.method_7919()) % SKILL_COUNT);
    }

    private void setCurrentSkill(class_1799 stack, int skillId) {
        // Stores skillId as damage, so for skillId 0 this writes 0.
        stack.method_7974(skillId);
    }

    public static class_2561 getSkillText(int skillId) {
        class_5250 text;
        switch (skillId) {
            case SKILL_DARK_PULSE:
                text = class_2561.method_43470("黑暗脉冲").method_27692(class_124.field_1064);
                break;
            case SKILL_SHADOW_REND:
                text = class_2561.method_43470("暗影撕裂").method_27692(class_124.field_1074);
                break;
            case SKILL_SUMMON_MINIONS:
                text = class_2561.method_43470("召唤仆从").method_27692(class_124.field_1061);
                break;
            case SKILL_CURSE:
                text = class_2561.method_43470("诅咒").method_27692(class_124.field_1079);
                break;
            case SKILL_INVISIBILITY:
                text = class_2561.method_43470("隐身").method_27692(class_124.field_1080);
                break;
            case SKILL_ENRAGE:
                text = class_2561.method_43470("狂暴").method_27695(class_124.field_1061, class_124.field_1067);
                break;
            default:
                // Any id outside 0..5 lands here and shows an unknown-skill label instead of
                // failing.
                text = class_2561.method_43470("未知技能").method_27692(class_124.field_1051);
        }
        return text;
    }

    public static void useSkill(class_1937 world, class_1657 player, int skillId) {
        // All skill effects run on the server only; a call on the client returns at once.
        if (world.field_9236) return;

        // An id without a case does nothing and sends no message.
        switch (skillId) {
            case SKILL_DARK_PULSE ->
                useDarkPulse(world, player);
            case SKILL_SHADOW_REND ->
                useShadowRend(world, player);
            case SKILL_SUMMON_MINIONS ->
                useSummonMinions(world, player);
            case SKILL_CURSE ->
                useCurse(world, player);
            case SKILL_INVISIBILITY ->
                useInvisibility(player);
            case SKILL_ENRAGE ->
                useEnrage(world, player);
        }
    }

    private static void useDarkPulse(class_1937 world, class_1657 player) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14588, class_3419.field_15248, 1.0f, 0.5f);

        if (world instanceof class_3218 serverWorld) {
            // This makes 36 particle calls, one every 10 degrees from 0 to 350. Each call has x
            // and z set from its angle at radius 0.5; at 90 degrees x is about 0 and z is 0.5.
            for (int i = 0; i < 360; i += 10) {
                double rad = Math.toRadians(i);
                double x = Math.cos(rad) * 0.5;
                double z = Math.sin(rad) * 0.5;
                serverWorld.method_14199(class_2398.field_22246,
                        player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
                        1, x, 0.1, z, 0.05);
            }

            double radius = 5.0;
            // The targets are every living entity except the caster inside the caster's box grown
            // by 5 on each side.
            for (class_1309 entity : world.method_8390(class_1309.class,
                    player.method_5829().method_1014(radius),
                    e -> e != player && e.method_5805())) {
                // The direction from caster to target is normalized and then scaled to 4. A target
                // 3 blocks east is pushed 4 east and 1.2 upward, then takes 25 damage, whatever
                // its distance.
                class_243 knockback = entity.method_19538().method_1020(player.method_19538())
                        .method_1029().method_1021(4.0);
                entity.method_5762(knockback.field_1352, 1.2, knockback.field_1350);
                entity.method_5643(player.method_48923().method_48831(), 25.0f);

                entity.method_6092(new class_1293(
                        class_1294.field_5921, 1, 1));
            }
        }

        player.method_7353(class_2561.method_43470("释放了黑暗脉冲！").method_27692(class_124.field_1064), true);
    }

    private static void useShadowRend(class_1937 world, class_1657 player) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14588, class_3419.field_15248, 1.0f, 0.3f);

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_23114,
                    player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1);

            // The only target is the entity returned by method_6052. If it returns null, nothing
            // is damaged, but the sound, particles and message still play.
            class_1309 target = player.method_6052();
            if (target != null) {
                float damage = 25.0f;
                target.method_5643(player.method_48923().method_48831(), damage);
                // The caster regains 30% of the damage dealt: 25 * 0.3 = 7.5.
                player.method_6025(damage * 0.3f);
                target.method_6092(new class_1293(
                        class_1294.field_5920, 200, 2));
            }
        }

        player.method_7353(class_2561.method_43470("释放了暗影撕裂！").method_27692(class_124.field_1074), true);
    }

    private static void useSummonMinions(class_1937 world, class_1657 player) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14858, class_3419.field_15248, 1.0f, 0.5f);
        player.method_7353(class_2561.method_43470("召唤了仆从！").method_27692(class_124.field_1061), true);
        if (world instanceof class_3218 serverWorld) {
            // Spawning is queued on the server's executor instead of done inside this call. The
            // player's position and method_6052 target are read when the task runs, after the
            // message above has been sent.
            serverWorld.method_8503().execute(() -> {
                for (int i = 0; i < 3; i++) {
                    class_1642 zombie = new class_1642(class_1299.field_6051, world);
                    // Each of the three zombies lands within ±1.5 blocks of the caster on x and z,
                    // from a random 0..1 minus 0.5, times 3. Its yaw is random in 0..360.
                    zombie.method_5808(
                            player.method_23317() + (world.field_9229.method_43058() - 0.5) * 3.0,
                            player.method_23318(),
                            player.method_23321() + (world.field_9229.method_43058() - 0.5) * 3.0,
                            world.field_9229.method_43057() * 360.0f, 0.0f
                    );
                    zombie.method_5996(class_5134.field_23716)
                            .method_6192(40.0);
                    zombie.method_5996(class_5134.field_23721)
                            .method_6192(10.0);
                    // Health is filled only after the base values are set, so the fill uses the
                    // new maximum.
                    zombie.method_6033(zombie.method_6063());
                    zombie.method_6092(new class_1293(class_1294.field_5904,Integer.MAX_VALUE,1));
                    // If the caster has a target from method_6052, each zombie is set to aim at
                    // it.
                    if (player.method_6052() != null) {
                        zombie.method_5980(player.method_6052());
                    }
                    world.method_8649(zombie);
                }
            });
        }
    }

    private static void useCurse(class_1937 world, class_1657 player) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14545, class_3419.field_15248, 1.0f, 0.4f);

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_38002,
                    player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
                    15, 0.3, 0.5, 0.3, 0.1);

            // The radius is 8 here. Each living entity except the caster gets two 300-tick
            // effects.
            double radius = 8.0;
            for (class_1309 entity : world.method_8390(class_1309.class,
                    player.method_5829().method_1014(radius),
                    e -> e != player && e.method_5805())) {
                entity.method_6092(new class_1293(
                        class_1294.field_5909, 300, 2));
                entity.method_6092(new class_1293(
                        class_1294.field_5911, 300, 1));

                // The third effect is added only when it is absent, so an effect the target
                // already has is left as it is rather than replaced by this 200-tick one.
                if (!entity.method_6059(class_1294.field_5919)) {
                    entity.method_6092(new class_1293(
                            class_1294.field_5919, 200, 1));
                }
            }
        }

        player.method_7353(class_2561.method_43470("释放了诅咒！").method_27692(class_124.field_1079), true);
    }

    /**
     * Only the caster is affected, for 200 ticks at amplifier 0.
     */
    private static void useInvisibility(class_1657 player) {
        player.method_6092(new class_1293(
                class_1294.field_5905, 200, 0, false, true));
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0f, 0.8f);
        if (player.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11249,
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1);
        }

        player.method_7353(class_2561.method_43470("获得了隐身效果！").method_27692(class_124.field_1080), true);
    }

    private static void useEnrage(class_1937 world, class_1657 player) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14671, class_3419.field_15248, 2.0f, 0.5f);

        // Three 200-tick buffs go on the caster alone. The server check below guards only the
        // particles.
        player.method_6092(new class_1293(
                class_1294.field_5910, 200, 2, false, true));
        player.method_6092(new class_1293(
                class_1294.field_5904, 200, 1, false, true));
        player.method_6092(new class_1293(
                class_1294.field_5907, 200, 1, false, true));

        if (world instanceof class_3218 serverWorld) {
            // Fifty separate one-particle calls at the same point, each with a spread of 0.5 on
            // every axis.
            for (int i = 0; i < 50; i++) {
                serverWorld.method_14199(class_2398.field_11239,
                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                        1, 0.5, 0.5, 0.5, 0.1);
            }
        }

        player.method_7353(class_2561.method_43470("狂暴激活！").method_27695(class_124.field_1061, class_124.field_1067), true);
    }

    /**
     * Casts the skill stored on the stack in the given hand, but only when that stack is this book
     * and the world is the server. On the client, or with any other item, nothing happens.
     */
    public static void useSkillFromKey(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() instanceof HimSkillBookItem && !player.method_37908().method_8608()) {
            useSkill(player.method_37908(), player,
                    ((HimSkillBookItem) stack.method_7909()).getCurrentSkill(stack));
        }
    }
}
