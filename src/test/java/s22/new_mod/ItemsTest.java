/*
 * Drives each of the mod's items through the same hook the host calls and checks the result in the
 * world, on the held stack, in the player's messages or in the time-freeze bookkeeping. Every test
 * starts from ModTestHost.fresh(), so the player stands at (0.5, 64, 0.5) on a stone floor at y
 * 63, and the mob distances below are measured from there. The static helpers build what a hook
 * needs: hold gives Launcher.player a stack in MAIN, spawn places a mob at y 64, and click makes a
 * block-face context. said and actionBar read back what the player was told. Time only advances
 * through Launcher.tick, so durations are counted exactly.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4317;
import net.minecraft.class_9285;
import net.minecraft.class_9694;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.effect.ModEffects;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.item.ModArmorMaterials;
import s22.new_mod.item.ModFoodComponents;
import s22.new_mod.item.ModItems;
import s22.new_mod.item.ModToolMaterials;
import s22.new_mod.item.custom.TimeDisplayHelper;
import s22.new_mod.world.TimeFreezeManager;
import standin.Launcher;

/** Issue 4: each item's job through the hook the host calls (J4-J8, J12, J13, J43). */
class ItemsTest {
    /**
     * Every hook call and every held stack in these tests uses this one hand, so hold and the item
     * calls stay in step.
     */
    static final class_1268 MAIN = class_1268.field_5808;

    /**
     * Passes the new stack to the server player for MAIN and returns that same instance, so a test
     * can later see whether the item used it up or wore it down.
     */
    static class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        Launcher.player.method_6122(MAIN, stack);
        return stack;
    }

    /**
     * Creates the entity in the given world, places it at height 64, just above the floor fresh()
     * lays at y 63, and adds it to that world; with z 0.5 every mob sits in the same row as the
     * player.
     */
    static <T extends class_1309> T spawn(class_3218 world, class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    /** The host's usage context for a main-hand click on a block face. */
    static class_1838 click(int x, int y, int z, class_2350 side) {
        // The hit point is moved from method_24953(pos) by half a block along each of the side's
        // three direction components, so it lands on the clicked face; for a side whose components
        // are (0, 1, 0), only y grows, by 0.5.
        class_2338 pos = new class_2338(x, y, z);
        class_243 hit = class_243.method_24953(pos).method_1031(side.method_10148() * 0.5, side.method_10164() * 0.5, side.method_10165() * 0.5);
        return new class_1838(Launcher.player, MAIN, new class_3965(hit, side, pos, false));
    }

    /**
     * Returns all chat messages recorded on the server player as plain strings, in list order.
     */
    static List<String> said() {
        return Launcher.player.standinMessages.stream().map(class_2561::getString).toList();
    }

    /**
     * Returns only the newest action-bar text; with nothing recorded, bar.size() - 1 is -1 and get
     * throws, which fails the test.
     */
    static String actionBar() {
        List<class_2561> bar = Launcher.player.standinActionBar;
        return bar.get(bar.size() - 1).getString();
    }

    /**
     * Each call holds a fresh hourglass and then invokes its use hook on the given world, so the
     * world argument, not where the player stands, decides where the freeze is made.
     */
    static void useHourglass(class_3218 world) {
        hold(ModItems.TIME_STOP_HOURGLASS);
        ModItems.TIME_STOP_HOURGLASS.method_7836(world, Launcher.player, MAIN);
    }

    @Test
    void hourglassPinsMobsWithin8For100Ticks() {
        class_3218 world = ModTestHost.fresh();
        // The first mob is 3 blocks from the player (3.5 against 0.5) and the second is 12 blocks
        // away, so an 8-block radius takes only the first.
        class_1642 zombie = spawn(world, class_1299.field_6051, 3.5, 0.5);
        class_1642 far = spawn(world, class_1299.field_6051, 12.5, 0.5);
        useHourglass(world);
        assertTrue(TimeFreezeManager.isEntityFrozen(zombie.method_5667()));
        assertFalse(TimeFreezeManager.isEntityFrozen(far.method_5667()));
        class_243 pinned = zombie.method_19538();
        // Gives the pinned mob a velocity; the position check after 99 ticks shows that this push
        // never moves it while it is frozen.
        zombie.method_18800(1, 0.5, 0);
        Launcher.tick(99);
        assertEquals(pinned, zombie.method_19538());
        // Both booleans stay true throughout the freeze, and the last assertion shows that both
        // turn false again on release.
        assertTrue(zombie.method_5987() && zombie.method_5740());
        // The hundredth tick ends the freeze: the release text shows on the action bar, the mob is
        // no longer listed, and no freeze area remains.
        Launcher.tick(1);
        assertEquals("⏰ 时停效果结束", actionBar());
        assertFalse(TimeFreezeManager.isEntityFrozen(zombie.method_5667()));
        assertEquals(0, TimeFreezeManager.getActiveFreezeCount());
        assertFalse(zombie.method_5987() || zombie.method_5740());
    }

    @Test
    void hourglassAreaBelongsToTheWorldItWasMadeIn() {
        class_3218 overworld = ModTestHost.fresh();
        class_3218 nether = Launcher.server.method_3847(class_1937.field_25180);
        // Two mobs share the same coordinates in different worlds; since the freeze is made in the
        // nether, coordinates alone must not pull in the overworld's mob.
        class_1642 zombie = spawn(nether, class_1299.field_6051, 3.5, 0.5);
        class_1642 sameSpot = spawn(overworld, class_1299.field_6051, 3.5, 0.5);
        useHourglass(nether);
        // One tick lets pending work run before the overworld mob is checked; the 99 after it
        // reach the 100-tick end, so the nether mob must then be released with both booleans
        // false.
        Launcher.tick(1);
        assertFalse(TimeFreezeManager.isEntityFrozen(sameSpot.method_5667()), "the overworld's mob at the same coordinates");
        Launcher.tick(99);
        assertFalse(TimeFreezeManager.isEntityFrozen(zombie.method_5667()));
        assertFalse(zombie.method_5987() || zombie.method_5740());
    }

    @Test
    void hourglassCoolsDownAndCancelAllReleases() {
        class_3218 world = ModTestHost.fresh();
        class_1642 zombie = spawn(world, class_1299.field_6051, 3.5, 0.5);
        useHourglass(world);
        int areas = TimeFreezeManager.getActiveFreezeCount();
        // Only 10 ticks pass, well inside the cooldown, so the second use must be refused with the
        // cooldown text and must not add another area.
        Launcher.tick(10);
        useHourglass(world);
        assertEquals("时停沙漏还在冷却中！", actionBar());
        assertEquals(areas, TimeFreezeManager.getActiveFreezeCount());
        // Cancelling releases the first freeze at once, before its 100 ticks are up, and clears
        // the same per-mob state that a normal expiry clears.
        TimeFreezeManager.cancelAllTimeFreezes(world);
        assertEquals(0, TimeFreezeManager.getActiveFreezeCount());
        assertFalse(TimeFreezeManager.isEntityFrozen(zombie.method_5667()));
        assertFalse(zombie.method_5987() || zombie.method_5740());
    }

    @Test
    void spiderInhibitorCalmsSpiderAndSpreadsWithin8() {
        class_3218 world = ModTestHost.fresh();
        // The target is 2 blocks from the player, the second spider is 4 blocks from the target
        // and the third is 12; only the second gets the spread effect, with a method_5578 value of
        // 1 for 100 ticks against the target's 2 for 200.
        class_1628 spider = spawn(world, class_1299.field_6079, 2.5, 0.5);
        class_1628 near = spawn(world, class_1299.field_6079, 6.5, 0.5);
        class_1628 far = spawn(world, class_1299.field_6079, 14.5, 0.5);
        class_1799 stack = hold(ModItems.SPIDER_INHIBITOR);
        // Calls the entity-interaction hook directly with the held stack, so the stack passed in
        // is the same one later checked for being used up.
        ModItems.SPIDER_INHIBITOR.method_7847(stack, Launcher.player, spider, MAIN);
        assertEquals(200, spider.method_6112(class_1294.field_5909).method_5584());
        assertEquals(200, spider.method_6112(class_1294.field_5911).method_5584());
        assertEquals(2, spider.method_6112(ModEffects.INHIBITION).method_5578());
        assertEquals(1, near.method_6112(ModEffects.INHIBITION).method_5578());
        assertEquals(100, near.method_6112(ModEffects.INHIBITION).method_5584());
        assertFalse(far.method_6059(ModEffects.INHIBITION));
        assertEquals(List.of("抑制剂效果扩散到 2 只附近蜘蛛"), said());
        assertTrue(stack.method_7960());
        assertFalse(world.standinParticles.isEmpty());
    }

    @Test
    void spiderInhibitorOnBossPassesComputedLevelAndDuration() {
        class_3218 world = ModTestHost.fresh();
        HematicSerenityEntity boss = spawn(world, ModEntities.HEMATICSERENITY, 3.5, 0.5);
        boss.method_6033(boss.method_6063() / 2); // half health, one player: level 2 for 100 * 2/3 ticks
        ModItems.SPIDER_INHIBITOR.method_7847(hold(ModItems.SPIDER_INHIBITOR), Launcher.player, boss, MAIN);
        assertEquals(2, boss.getInhibitionLevel());
        // 100 * 2 / 3 is 66.67, and the expected 66 shows that the duration is cut down to a whole
        // tick rather than rounded.
        assertEquals(66, boss.method_6112(class_1294.field_5909).method_5584());
        // This effect's method_5578 value of 4 differs from the inhibition level of 2, so the two
        // are separate results of the same hit.
        assertEquals(4, boss.method_6112(class_1294.field_5909).method_5578());
    }

    @Test
    void skillBookCyclesSkillsAndRKeyCastsSelectedOnServer() {
        class_3218 world = ModTestHost.fresh();
        class_1642 zombie = spawn(world, class_1299.field_6051, 3.5, 0.5);
        // The server-side book is kept so that its tooltip can be read after the clicks.
        class_1799 book = hold(ModItems.HIM_SKILL_BOOK);
        for (int i = 0; i < 6; i++) ModItems.HIM_SKILL_BOOK.method_7836(world, Launcher.player, MAIN); // wraps back to the first
        assertEquals("黑暗脉冲", actionBar());
        List<class_2561> tooltip = new ArrayList<>();
        // The tooltip hook gets null for both context arguments, so it has to build its three
        // lines from the stack alone.
        ModItems.HIM_SKILL_BOOK.method_7851(book, null, tooltip, null);
        assertEquals(List.of("当前技能: 黑暗脉冲", "右键点击切换技能", "按R键使用技能"),
                tooltip.stream().map(class_2561::getString).toList());
        // The R key acts on the client player's hand, not the server player's, so the client
        // player gets its own book before the key is pressed.
        class_310.method_1551().field_1724.method_6122(MAIN, new class_1799(ModItems.HIM_SKILL_BOOK));
        // Finds the mod's binding by its key code; orElseThrow fails the test if no binding uses
        // R.
        class_304 r = KeyBindingHelper.getKeyBindings().stream().filter(k -> k.standinCode() == GLFW.GLFW_KEY_R).findFirst().orElseThrow();
        r.method_23481(true);
        r.method_23481(false);
        Launcher.tick(2); // client tick sends the payload; the server runs it on its next tick
        // Lost health and a positive x velocity show that the skill hit the mob 3 blocks away and
        // pushed it away from the player, who stands at a smaller x.
        assertTrue(zombie.method_6032() < zombie.method_6063());
        assertTrue(zombie.method_18798().field_1352 > 0);
    }

    @Test
    void freezingFlintLightsBlueFireOnTopFace() {
        class_3218 world = ModTestHost.fresh();
        hold(ModItems.FREEZING_FLINT);
        // A click on the top face of the floor block (2, 63, 0) must return field_5812 and put
        // blue fire in the air block above it at y 64.
        assertEquals(class_1269.field_5812, ModItems.FREEZING_FLINT.method_7884(click(2, 63, 0, class_2350.field_11036)));
        assertTrue(world.method_8320(new class_2338(2, 64, 0)).method_27852(ModBlocks.BLUE_FIRE));
    }

    @Test
    void freezingFlintFailsOnSideFace() {
        class_3218 world = ModTestHost.fresh();
        class_1799 flint = hold(ModItems.FREEZING_FLINT);
        // A click on a side face instead returns field_5814, leaves y 64 empty, leaves the
        // neighbouring floor block at z -1 as fresh() laid it, and leaves the flint's method_7919
        // at 0.
        assertEquals(class_1269.field_5814, ModItems.FREEZING_FLINT.method_7884(click(2, 63, 0, class_2350.field_11043)));
        assertTrue(world.method_8320(new class_2338(2, 64, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(2, 63, -1)).method_27852(class_2246.field_10340));
        assertEquals(0, flint.method_7919());
    }

    @Test
    void fortifierLasts15CraftsAndRepairRecipeWontPairIt() {
        ModTestHost.fresh();
        class_1799 stack = new class_1799(ModItems.FORTIFIER);
        int uses = 0;
        // Follows recipe remainders as crafting would, counting crafts until the stack is empty;
        // the cap of 20 stops a remainder that never empties from looping forever, and the 15
        // check then fails.
        for (; !stack.method_7960() && uses < 20; uses++) {
            class_1799 rest = stack.getRecipeRemainder();
            // Each remainder is either empty or the same item with method_7919 exactly one higher.
            assertTrue(rest.method_7960() || rest.method_7919() == stack.method_7919() + 1);
            stack = rest;
        }
        assertEquals(15, uses);
        class_1799 worn = new class_1799(ModItems.FORTIFIER);
        worn.method_7974(5);
        // A worn fortifier and a fresh one side by side in a 2 by 1 grid must not form a repair
        // pair.
        assertNull(class_4317.findPair(new class_9694(2, 1, List.of(worn, new class_1799(ModItems.FORTIFIER)))));
        // Two other damaged stacks in the same grid do form a pair, which shows that findPair
        // works here and that the null above comes from the fortifier.
        class_1799 a = new class_1799(class_1802.field_8647), b = new class_1799(class_1802.field_8647);
        a.method_7974(10);
        b.method_7974(20);
        Pair<class_1799, class_1799> pair = class_4317.findPair(new class_9694(2, 1, List.of(a, b)));
        assertNotNull(pair);
    }

    @Test
    void fullEnrichedSuitGivesSixEffects() {
        class_3218 world = ModTestHost.fresh();
        // The four armour slots are filled from index 0 for the boots up to 3 for the helmet.
        List<class_1799> armor = Launcher.player.method_31548().field_7548;
        armor.set(0, new class_1799(ModItems.ENRICHED_ICE_ETHER_BOOTS));
        armor.set(1, new class_1799(ModItems.ENRICHED_ICE_ETHER_LEGGINGS));
        armor.set(2, new class_1799(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE));
        armor.set(3, new class_1799(ModItems.ENRICHED_ICE_ETHER_HELMET));
        // Runs the helmet's inventory tick once with slot 3 and false; that single call must apply
        // all six effects at 1000 ticks each, one of them with a method_5578 value of 2.
        ModItems.ENRICHED_ICE_ETHER_HELMET.method_7888(armor.get(3), world, Launcher.player, 3, false);
        for (var effect : List.of(class_1294.field_5918, class_1294.field_5904, class_1294.field_5924,
                class_1294.field_5917, class_1294.field_5910, class_1294.field_5907)) {
            assertEquals(1000, Launcher.player.method_6112(effect).method_5584());
        }
        assertEquals(2, Launcher.player.method_6112(class_1294.field_5907).method_5578());
    }

    @Test
    void threeEnrichedPiecesOrAMixedSuitGiveNothing() {
        class_3218 world = ModTestHost.fresh();
        List<class_1799> armor = Launcher.player.method_31548().field_7548;
        armor.set(1, new class_1799(ModItems.ENRICHED_ICE_ETHER_LEGGINGS));
        armor.set(2, new class_1799(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE));
        armor.set(3, new class_1799(ModItems.ENRICHED_ICE_ETHER_HELMET));
        ModItems.ENRICHED_ICE_ETHER_HELMET.method_7888(armor.get(3), world, Launcher.player, 3, false);
        // With the boots slot left as it was, the set is incomplete and no effect is given.
        assertFalse(Launcher.player.method_6059(class_1294.field_5904));
        // Ordinary boots in slot 0 fill all four slots but do not complete the enriched set, so
        // still nothing is given.
        armor.set(0, new class_1799(ModItems.ICE_ETHER_BOOTS));
        ModItems.ENRICHED_ICE_ETHER_HELMET.method_7888(armor.get(3), world, Launcher.player, 3, false);
        assertFalse(Launcher.player.method_6059(class_1294.field_5904));
    }

    @Test
    void toolsArmourFoodSeedsAndDiscCarryTheirParts() {
        class_3218 world = ModTestHost.fresh();
        class_1831 pickaxe = (class_1831) ModItems.FIRE_ETHER_PICKAXE;
        assertSame(ModToolMaterials.FIRE_ETHER, pickaxe.method_8022());
        // The expected modifiers come from the same sums as the item settings: 1.5 plus 3.0 gives
        // 4.5 for the pickaxe and 100 plus 4 gives 104 for the axe, with -2.8 and -3.2 as the
        // second values.
        assertEquals(new class_9285(1.5f + 3.0f, -2.8f), pickaxe.standinSettings.attributeModifiers);
        class_1831 axe = (class_1831) ModItems.ENRICHED_FIRE_ETHER_AXE;
        assertSame(ModToolMaterials.ENRICHED_INGOT, axe.method_8022());
        assertEquals(new class_9285(100.0f + 4.0f, -3.2f), axe.standinSettings.attributeModifiers);
        assertEquals(2031, new class_1799(axe).method_7936());
        assertSame(ModArmorMaterials.ICE_ETHER, ((class_1738) ModItems.ICE_ETHER_HELMET).method_7686());
        assertSame(ModArmorMaterials.ENRICHED_INGOT, ((class_1738) ModItems.ENRICHED_ICE_ETHER_BOOTS).method_7686());
        assertSame(ModFoodComponents.CHEESE, ModItems.CHEESE.standinSettings.food);
        assertSame(ModFoodComponents.STRAWBERRY, ModItems.STRAWBERRY.standinSettings.food);
        assertSame(ModFoodComponents.ICE_ETHER_APPLE, ModItems.ICE_ETHER_APPLE.standinSettings.food);
        assertEquals("new-mod:jntm", ModItems.JNTM_MUSIC_DISC.standinSettings.jukeboxSong.method_29177().toString());
        // The seeds are planted by clicking the top face of the block placed at (3, 63, 0), and
        // the crop must appear one block up.
        world.method_8501(new class_2338(3, 63, 0), class_2246.field_10362.method_9564());
        hold(ModItems.STRAWBERRY_SEEDS);
        assertEquals(class_1269.field_5812, ModItems.STRAWBERRY_SEEDS.method_7884(click(3, 63, 0, class_2350.field_11036)));
        assertTrue(world.method_8320(new class_2338(3, 64, 0)).method_27852(ModBlocks.STRAWBERRY_CROP));
    }

    @Test
    void timeDisplayHelperFormatsClientWorldTime() {
        ModTestHost.fresh();
        class_310 client = class_310.method_1551();
        // 30500 ticks is one full 24000-tick day plus 6500 ticks; the helper must read this time
        // from the client's world and format it as the string below.
        client.field_1687.standinSetTime(30500);
        TimeDisplayHelper.updateTime(client);
        assertEquals("Day 1, 12:30", TimeDisplayHelper.getFormattedTime());
    }
}
