/*
 * Redstone source that outputs 15 while any player is within a box reaching three blocks out from
 * it. There is no check for blocks in between, so players are found through walls. Detection polls
 * by scheduled ticks: placement and neighbor updates start the cycle, and each tick schedules the
 * next one 5 ticks later. The POWERED state is rewritten only when presence changes, and the item
 * tooltip adds one translated line.
 */
package s22.new_mod.block.custom;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class WallPassPlayerDetectorBlock extends class_2248 {
    public static final class_2746 POWERED = class_2741.field_12484;

    public WallPassPlayerDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
        // The block starts unpowered, so the first tick that finds a player is a change and
        // triggers the update.
        method_9590(method_9595().method_11664().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{POWERED});
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Without this first schedule, a freshly placed block would never tick and never detect
        // anything.
        if (!world.field_9236) {
            // 方块被放置时立即开始检测
            scheduleTick(world, pos);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (!world.field_9236) {
            // 邻居更新时确保检测继续
            scheduleTick(world, pos);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.field_9236) return;

        boolean hasPlayer = hasNearbyPlayer(world, pos);
        boolean isPowered = state.method_11654(POWERED);

        // 只在状态改变时更新
        if (hasPlayer != isPowered) {
            // Writes the new state and notifies neighbors only on a change; a player standing
            // still inside the box causes no further updates.
            world.method_8652(pos, state.method_11657(POWERED, hasPlayer), 2);
            world.method_8452(pos, this);
        }

        // 安排下一次检测（无论状态是否改变）
        scheduleTick(world, pos);
    }

    private void scheduleTick(class_1937 world, class_2338 pos) {
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Rescheduling on every tick keeps polling going as long as the block exists, roughly
            // four checks per second at 5 ticks each.
            serverWorld.method_39279(pos, this, 5); // 每5tick检测一次
        }
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Only method_9524 is overridden here, unlike the weather detectors, which also return 15
        // from method_9603.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    private boolean hasNearbyPlayer(class_1937 world, class_2338 pos) {
        // Growing the unit cube by 3 per side gives a 7x7x7 region centered on the block; any
        // player overlapping it counts.
        class_238 box = new class_238(pos).method_1014(3.0);
        List<class_1657> players = world.method_18467(class_1657.class, box);
        return !players.isEmpty();
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_9568(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43471("item.new-mod.wallpass_player_detector.tooltip"));
    }
}
