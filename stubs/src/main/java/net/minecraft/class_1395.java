// Stand-in for Minecraft's EscapeDangerGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// While the mob has an attacker or burns, it runs (through the move control) to a spot away from the danger.
public class class_1395 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private double x, y, z;
    private int ticks;

    public class_1395(class_1308 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        if (attacker == null && !mob.method_5809()) return false;
        double dx = (mob.method_59922().method_43058() - 0.5) * 10.0, dz = (mob.method_59922().method_43058() - 0.5) * 10.0;
        if (attacker != null) {
            double ax = mob.method_23317() - attacker.method_23317(), az = mob.method_23321() - attacker.method_23321();
            double len = Math.max(Math.sqrt(ax * ax + az * az), 1.0E-3);
            dx = ax / len * 8.0 + dx * 0.4;
            dz = az / len * 8.0 + dz * 0.4;
        }
        x = mob.method_23317() + dx;
        y = mob.method_23318();
        z = mob.method_23321() + dz;
        return true;
    }

    @Override
    public boolean method_6266() {
        return ticks < 60 && mob.method_5649(x, y, z) > 1.0;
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
