// Stand-in for Minecraft's WanderAroundFarGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// Now and then walks (through the move control) to a random spot up to 10 blocks away.
public class class_1394 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private double x, y, z;
    private int ticks;

    public class_1394(class_1308 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43048(120) != 0) return false;
        x = mob.method_23317() + (mob.method_59922().method_43058() - 0.5) * 20.0;
        y = mob.method_23318();
        z = mob.method_23321() + (mob.method_59922().method_43058() - 0.5) * 20.0;
        return true;
    }

    @Override
    public boolean method_6266() {
        return ticks < 200 && mob.method_5649(x, y, z) > 1.0;
    }

    @Override
    public void method_6269() {
        ticks = 0;
    }

    @Override
    public void method_6268() {
        ticks++;
        mob.method_5962().method_6239(x, y, z, speed);
    }
}
