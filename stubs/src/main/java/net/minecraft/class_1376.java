// Stand-in for Minecraft's LookAroundGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// Now and then turns the mob toward a random direction for one to two seconds.
public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private float yaw;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return mob.method_59922().method_43057() < 0.02f;
    }

    @Override
    public boolean method_6266() {
        return lookTime >= 0;
    }

    @Override
    public void method_6269() {
        yaw = mob.method_59922().method_43057() * 360.0f - 180.0f;
        lookTime = 20 + mob.method_59922().method_43048(20);
    }

    @Override
    public void method_6268() {
        lookTime--;
        mob.method_36456(yaw);
    }
}
