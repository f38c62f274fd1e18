/*
 * Powers the detector only when both method_8419 and method_8546 are false, so it never overlaps
 * the rain or thunder variant.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class SunnyDetectorBlock extends WeatherDetectorBlock {
    public SunnyDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean shouldEmitPower(class_1937 world) {
        return !world.method_8419() && !world.method_8546(); // 晴天时激活
    }
}
