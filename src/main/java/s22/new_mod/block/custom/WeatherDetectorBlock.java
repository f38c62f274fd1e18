/*
 * Abstract redstone source whose on/off rule comes from the weather check each subclass supplies.
 * Placement schedules a first tick after 20 ticks. Each tick compares POWERED with
 * shouldEmitPower, writes the state and notifies the block and its neighbors when they differ,
 * then schedules itself again 20 to 29 ticks later. This keeps the polling loop running as long as
 * the block stays in place.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public abstract class WeatherDetectorBlock extends class_2248 {
    public static final class_2746 POWERED = class_2741.field_12484;

    public WeatherDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
        // POWERED defaults to false; a block placed while its weather already matches switches on
        // at the first scheduled tick.
        method_9590(field_10647.method_11664().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{POWERED});
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Both power queries return 15 or 0 from POWERED alone, ignoring direction, so every side
        // outputs the same level.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(POWERED) ? 15 : 0;
    }

    protected abstract boolean shouldEmitPower(class_1937 world);

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        boolean currentPowered = state.method_11654(POWERED);
        boolean shouldPower = shouldEmitPower(world);

        // The random 20 + method_43048(10) delay gives 20 to 29 ticks. The block and each neighbor
        // get notified only when POWERED flips.
        if (currentPowered != shouldPower) {
            world.method_8652(pos, state.method_11657(POWERED, shouldPower), 3);
            updateNeighbors(world, pos);
        }

        // 设置下一个检测点
        world.method_39279(pos, this, 20 + random.method_43048(10));
    }

    private void updateNeighbors(class_1937 world, class_2338 pos) {
        world.method_8452(pos, this);
        // Notifies the neighbor in each direction of class_2350 as well as the position itself, so
        // blocks touching the detector re-read its power.
        for (class_2350 direction : class_2350.values()) {
            world.method_8452(pos.method_10093(direction), this);
        }
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // This is the only place the tick loop is started; method_9588 then keeps it going by
        // rescheduling itself.
        if (!world.field_9236) {
            // 方块被添加时安排一次检测
            world.method_39279(pos, this, 20);
        }
    }
}
