/*
 * Types commands through Launcher.command and checks the count each one returns. It also checks
 * the last text written to Launcher.source's feedback or error list, together with that text's
 * formatting. One test covers the anger subcommand against zombies. The other covers the entity
 * subcommand, which runs a Him skill at once or after a delay, and its error replies for an
 * unknown type, an unknown skill and no Him nearby.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import org.junit.jupiter.api.Test;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.custom.HimEntity;
import standin.Launcher;

/** J34–J35: the /new-mod command typed through the dispatcher NEWMod registers. */
class CommandTest {
    /**
     * Returns the last message's text after asserting that its formatting is exactly the one given
     * colour; an empty list throws from get(-1).
     */
    private static String last(List<class_2561> texts, class_124 color) {
        class_2561 text = texts.get(texts.size() - 1);
        assertEquals(List.of(color), ((class_5250) text).standinFormatting, text.getString());
        return text.getString();
    }

    @Test
    void angerMakesEachZombieTargetThePlayer() {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = Launcher.player;
        // With no zombie present, the command returns 0 and its error is formatted field_1061.
        assertEquals(0, Launcher.command("new-mod anger @e[type=minecraft:zombie] @p"));
        assertEquals("未找到攻击者实体", last(Launcher.source.standinErrors, class_124.field_1061));

        class_1642 first = EntitiesTest.spawn(world, class_1299.field_6051, 8.5);
        class_1642 second = EntitiesTest.spawn(world, class_1299.field_6051, -8.5);
        // Two zombies, at x 8.5 and -8.5: the command returns 2, one per relation set, and each
        // zombie's method_5968 becomes the player.
        assertEquals(2, Launcher.command("new-mod anger @e[type=minecraft:zombie] @p"));
        assertSame(player, first.method_5968());
        assertSame(player, second.method_5968());
        String pair = "设置 entity.minecraft.zombie 仇恨目标为 Player";
        List<class_2561> feedback = Launcher.source.standinFeedback;
        // Feedback holds one line per zombie and then the total line; every line, the total
        // included, is formatted field_1060.
        assertEquals(List.of(pair, pair, "成功设置 2 个仇恨关系"), feedback.stream().map(class_2561::getString).toList());
        for (class_2561 line : feedback) assertEquals(List.of(class_124.field_1060), ((class_5250) line).standinFormatting);
    }

    @Test
    void entitySkillRunsOnTheNearestHimNowOrLater() throws InterruptedException {
        class_3218 world = ModTestHost.fresh();
        class_3222 player = Launcher.player;
        // Health is set to 20 so that the pulse's damage leaves method_29504 true after one tick.
        player.method_6033(20);
        HimEntity him = EntitiesTest.spawn(world, ModEntities.HIM, 3.5);
        him.method_5977(true);
        him.method_5980(player);

        // Delay 0 returns 1 and reports in field_1060; the damage lands on the next tick.
        assertEquals(1, Launcher.command("new-mod entity him dark_pulse 0"));
        assertEquals("Him实体已立即执行技能: dark_pulse", last(Launcher.source.standinFeedback, class_124.field_1060));
        Launcher.tick(1);
        assertTrue(player.method_29504(), "25 damage from the pulse");

        player.method_6033(20);
        assertEquals(1, Launcher.command("new-mod entity him dark_pulse 2"));
        assertEquals("已安排Him实体在 2 刻后执行技能: dark_pulse", last(Launcher.source.standinFeedback, class_124.field_1054));
        // The delayed case first reports the schedule in field_1054, then lets half a second of
        // wall time pass before two ticks run; the completion message then follows in field_1060.
        Thread.sleep(500);
        Launcher.tick(2);
        assertEquals("Him实体在 2 刻后执行了技能: dark_pulse", last(Launcher.source.standinFeedback, class_124.field_1060));
        assertTrue(player.method_29504());

        // An unknown entity type and an unknown skill each return 0; the skill error begins by
        // listing dark_pulse among the available skills.
        assertEquals(0, Launcher.command("new-mod entity dragon dark_pulse 0"));
        assertEquals("未知的实体类型: dragon", last(Launcher.source.standinErrors, class_124.field_1061));
        assertEquals(0, Launcher.command("new-mod entity him fireball 0"));
        assertTrue(last(Launcher.source.standinErrors, class_124.field_1061).startsWith("Him实体未知的技能: fireball。可用技能: dark_pulse"));
        // Removing Him and running one tick leaves nothing for the lookup, so the same command now
        // returns 0 with the no-Him error.
        him.method_31472();
        Launcher.tick(1);
        assertEquals(0, Launcher.command("new-mod entity him dark_pulse 0"));
        assertEquals("附近没有找到Him实体", last(Launcher.source.standinErrors, class_124.field_1061));
    }
}
