/*
 * Powers the detector whenever method_8546 is true, whatever method_8419 reports, so in that case
 * neither the rain nor the sunny variant is powered.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class ThunderDetectorBlock extends WeatherDetectorBlock {
    public ThunderDetectorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean shouldEmitPower(class_1937 world) {
        return world.method_8546(); // 打雷时激活
    }
}
