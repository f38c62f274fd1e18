/*
 * Crop block with its own age property, a maximum age of 5, strawberry seeds as its seed item, and
 * a custom rule for where it may stand. Growth and drops are left to class_2302, which reads the
 * age and maximum through the overrides here. The age getter goes through method_9824, so the
 * property and the getter cannot disagree.
 */
package s22.new_mod.block.custom;

import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

import s22.new_mod.item.ModItems;

public class StrawberryCropBlock extends class_2302 {
    public static final int MAX_AGE = 5;
    /**
     * Static, so the value is already set when the superclass constructor collects properties
     * through method_9515.
     */
    public static final class_2758 AGE = class_2741.field_12482;

    public StrawberryCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public int method_9827() {
        return MAX_AGE;
    }

    protected class_2758 method_9824() {
        return AGE;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(this.method_9824());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{AGE});
    }

    protected class_1935 method_9832() {
        return ModItems.STRAWBERRY_SEEDS;
    }

    /**
     * Accepts a floor carrying tag class_3481.field_29822 or being exactly class_2246.field_10362;
     * every other floor is refused.
     */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // 允许种植在耕地或带有指定标签的方块上
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }
}
