/*
 * Powers the detector while method_8419 is true and method_8546 false, a case the sunny and
 * thunder variants never match.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class RainDetectorBlock extends WeatherDetectorBlock {
    public RainDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean shouldEmitPower(class_1937 world) {
        return world.method_8419() && !world.method_8546(); // 下雨但不打雷时激活
    }
}
