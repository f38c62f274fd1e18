/*
 * Block that polls for nearby players and shows the result through POWERED. On the server,
 * placement and neighbor updates schedule a tick after 5. Each tick recomputes the check, updates
 * POWERED only when it has changed, notifies neighbors and reschedules itself, so polling goes on
 * for as long as the block stays. method_9524 turns the flag into 15 or 0.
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

public class PlayerDetectorBlock extends class_2248 {
    // 激活状态属性
    public static final class_2746 POWERED = class_2741.field_12484;

    public PlayerDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
        // Starts unpowered; the first scheduled tick sets the real value.
        this.method_9590(this.method_9595().method_11664().method_11657(POWERED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{POWERED});
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!world.field_9236) {
            scheduleTick(world, pos);
        }
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (!world.field_9236) {
            scheduleTick(world, pos);
        }
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!world.field_9236) {
            boolean hasPlayer = hasNearbyPlayer(world, pos);
            boolean isPowered = state.method_11654(POWERED);

            if (hasPlayer != isPowered) {
                // Writes with flag 2 and notifies neighbors through method_8452, and both happen
                // only on a change rather than on every 5-tick check.
                world.method_8652(pos, state.method_11657(POWERED, hasPlayer), 2);
                world.method_8452(pos, this);
            }

            // Rescheduling every time keeps the 5-tick polling loop going; without it, POWERED
            // would stop updating after a single check.
            scheduleTick(world, pos);
        }
    }

    private void scheduleTick(class_1937 world, class_2338 pos) {
        // The instanceof pattern both checks for class_3218 and binds it, because method_39279 is
        // called on that type here.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            serverWorld.method_39279(pos, this, 5);
        }
    }

    public boolean method_9506(class_2680 state) {
        return true;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(POWERED) ? 15 : 0;
    }

    private boolean hasNearbyPlayer(class_1937 world, class_2338 pos) {
        // The search box is the block's cell grown by method_1014(3.0), and players are fetched
        // within it through method_18467.
        class_238 box = new class_238(pos).method_1014(3.0);

        for (class_1657 player : world.method_18467(class_1657.class, box)) {
            // Returns at the first qualifying player, so later players in the list are not
            // checked.
            if (player != null && canSeeBlock(world, player, pos)) {
                return true;
            }
        }

        return false;
    }

    private boolean canSeeBlock(class_1937 world, class_1657 player, class_2338 pos) {
        // The result depends only on the block and its six neighbors, not on the player: if
        // method_8311(pos) holds or any neighbor passes method_26215, every player in the box
        // counts.
        return world.method_8311(pos) ||
                world.method_8320(pos.method_10084()).method_26215() ||
                world.method_8320(pos.method_10074()).method_26215() ||
                world.method_8320(pos.method_10095()).method_26215() ||
                world.method_8320(pos.method_10072()).method_26215() ||
                world.method_8320(pos.method_10078()).method_26215() ||
                world.method_8320(pos.method_10067()).method_26215();
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_9568(stack, context, tooltip, type);
        // Added after the parent's lines, so this translated text follows whatever the parent
        // adds.
        tooltip.add(class_2561.method_43471("item.new-mod.player_detector.tooltip"));
    }
}
