/*
 * A block whose only state is the boolean POWERED: both power methods read that flag and answer 15
 * or 0, and each placed block gets its own TargetDetectorBlockEntity. The ticker hands every
 * server tick to that entity's static tick, which is what changes the flag. Nothing in this block
 * sets POWERED after placement.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import s22.new_mod.block.entity.ModBlockEntities;

/**
 * Redstone source driven by its block entity: TargetDetectorBlockEntity.tick sets POWERED while a
 * player within 10 blocks looks at the block.
 */
public class TargetDetectorBlock extends class_2248 implements class_2343 {
    /**
     * Kept in the block state, so each placed block has its own flag; the tick writes it and the
     * power methods only read it.
     */
    public static final class_2746 POWERED = class_2741.field_12484;

    public TargetDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
        // Placed blocks start unpowered until the first server tick decides otherwise.
        method_9590(field_10647.method_11664().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The state manager is built from this list, so without POWERED the default state above
        // and every read of the flag would fail.
        builder.method_11667(new class_2769[]{POWERED});
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Direction is not read, so every side gets the same 15 or 0.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Strong power matches weak power, so a block next to it passes the same level on.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TargetDetectorBlockEntity(pos, state);
    }

    /**
     * Only the server ticks, and only the mod's own block entity type.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Checking the type first is what lets the lambda below cast blockEntity without a further
        // check.
        if (world.method_8608() || type != ModBlockEntities.TARGET_DETECTOR) {
            return null;
        }
        return (tickWorld, pos, tickState, blockEntity) ->
                TargetDetectorBlockEntity.tick(tickWorld, pos, tickState, (TargetDetectorBlockEntity) blockEntity);
    }
}
