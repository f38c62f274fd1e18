// Stand-in for Minecraft's LookAtEntityGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// Now and then looks for a while at the mob's target or the nearest entity of the class within range.
public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 lookAt;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43057() >= 0.02f) return false;
        lookAt = mob.method_5968();
        if (lookAt == null) {
            double best = Double.MAX_VALUE;
            // The box grows by range on every axis, where Minecraft grows it by only 3 blocks up
            // and down.
            for (class_1309 e : mob.method_37908().method_8390(targetType, mob.method_5829().method_1014(range), e -> e != mob && e.method_5805())) {
                double d = mob.method_5858(e);
                if (d < best) {
                    best = d;
                    lookAt = e;
                }
            }
        }
        return lookAt != null;
    }

    @Override
    public boolean method_6266() {
        return lookAt.method_5805() && mob.method_5858(lookAt) <= (double) range * range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        lookTime = 40 + mob.method_59922().method_43048(40);
    }

    @Override
    public void method_6270() {
        lookAt = null;
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(lookAt, 10.0f, 40.0f);
        lookTime--;
    }
}
