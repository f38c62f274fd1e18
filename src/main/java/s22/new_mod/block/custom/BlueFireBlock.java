/*
 * Fire-type block built on class_4770 with a factor of 2.0F, an empty collision shape and a flat
 * outline, that reacts to entities touching it. On contact, an entity that fails method_5753 gets
 * method_20803(100), and a living entity also gets a 200-tick ModEffects.FREEZING instance and a
 * 100-tick class_1294.field_5909 instance at amplifier 2. Placement and neighbor updates both
 * remove the block when the block below fails method_26212.
 */
package s22.new_mod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4770;
import net.minecraft.class_4970;

import s22.new_mod.effect.ModEffects;

public class BlueFireBlock extends class_4770 {
    public BlueFireBlock(class_4970.class_2251 settings) {
        super(settings, 2.0F); // 火焰伤害系数
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073(); // 空心，可穿透
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Coordinates are in sixteenths of a block, so the outline covers the whole footprint but
        // only the bottom sixteenth of the height.
        return method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0); // 16×1×16
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Entities that pass method_5753 skip the burn and both effects but still reach the parent
        // handler below.
        if (!entity.method_5753()) { // 非火焰免疫实体
            entity.method_20803(100); // 燃烧5秒（100 tick）
            if (entity instanceof class_1309) {
                class_1309 living = (class_1309) entity;
                living.method_6092(new class_1293(ModEffects.FREEZING, 200, 0, false, true, true)); // 冰冻10秒
                living.method_6092(new class_1293(class_1294.field_5909, 100, 2)); // 附加效果，持续5秒
            }
        }
        // Runs for every entity, so the parent's contact behavior stacks on top of the effects
        // applied above.
        super.method_9548(state, world, pos, entity);
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Same support check as in method_9612; keep the two in step when changing either.
        if (!world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074())) {
            world.method_8650(pos, false); // 无支撑时移除
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (!world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074())) {
            world.method_8650(pos, false); // 下方无支撑时移除
        }
        // Reached even after method_8650 has removed the block earlier in this call.
        super.method_9612(state, world, pos, block, fromPos, notify);
    }

    protected MapCodec<? extends class_4770> method_53969() {
        return null;
    }

    protected boolean method_10195(class_2680 state) {
        return true;
    }

    public boolean isTranslucent(class_2680 state, class_1922 world, class_2338 pos) {
        return true; // 透明
    }

    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return 0;
    }
}
