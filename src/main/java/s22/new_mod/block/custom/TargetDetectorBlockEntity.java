/*
 * Server-side ticker that powers the target detector while any player within 10 blocks aims at it.
 * Each tick gathers players in a box around the block and tests each one's view ray against the
 * block point. It writes POWERED and notifies neighbors only when the answer changes.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.block.entity.ModBlockEntities;

public class TargetDetectorBlockEntity extends class_2586 {
    private static final double DETECTION_RANGE = 10.0;

    public TargetDetectorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TARGET_DETECTOR, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TargetDetectorBlockEntity blockEntity) {
        if (world.method_8608()) return;

        // 检测玩家视线
        boolean isPlayerLooking = false;
        // The box grows the block's unit cube by 10 on every side; the distance test below trims
        // its corners down to radius 10.
        class_238 box = new class_238(pos).method_1014(DETECTION_RANGE);
        for (class_1657 player : world.method_18467(class_1657.class, box)) {
            if (isPlayerLookingAtBlock(player, pos)) {
                isPlayerLooking = true;
                break;
            }
        }

        // 更新红石信号
        boolean currentlyPowered = state.method_11654(TargetDetectorBlock.POWERED);
        // Updates happen only on a change, so a player who keeps looking causes no repeated block
        // updates.
        if (isPlayerLooking != currentlyPowered) {
            world.method_8652(pos, state.method_11657(TargetDetectorBlock.POWERED, isPlayerLooking), 3);
            world.method_8452(pos, ModBlocks.TARGET_DETECTOR);
        }
    }

    private static boolean isPlayerLookingAtBlock(class_1657 player, class_2338 pos) {
        class_243 playerPos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F).method_1021(DETECTION_RANGE);
        class_243 endPos = playerPos.method_1019(lookVec);

        // Example: eye at (0,0,0), looking along +x, target at (5, 0.5, 0.5). The squared distance
        // is 25.5, within 100. lineVec is (10,0,0), dot is 50 and projection is 0.5, so the
        // closest point is (5,0,0). Its squared distance is 0.5, which is within 1, so the player
        // counts as looking.
        return playerPos.method_1025(class_243.method_24953(pos)) <= DETECTION_RANGE * DETECTION_RANGE &&
                isPointingAt(playerPos, endPos, class_243.method_24953(pos), 1.0);
    }

    private static boolean isPointingAt(class_243 start, class_243 end, class_243 target, double radius) {
        class_243 lineVec = end.method_1020(start);
        class_243 targetVec = target.method_1020(start);
        double dot = lineVec.method_1026(targetVec);

        // A target behind the eye, or exactly sideways from it, gives dot ≤ 0 and is rejected
        // before the projection is taken.
        if (dot <= 0) return false;

        double lineLengthSquared = lineVec.method_1027();
        // The projection is not capped at 1, so the closest point may lie past endPos; the
        // distance test in isPlayerLookingAtBlock bounds that.
        double projection = dot / lineLengthSquared;
        class_243 closestPoint = start.method_1019(lineVec.method_1021(projection));

        return closestPoint.method_1025(target) <= radius * radius;
    }
}
