// Stand-in for Minecraft's MeleeAttackGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// Walks (through the move control) toward the target and hits it when their boxes, one block apart, touch.
public class class_1366 extends class_1352 {
    protected final class_1308 field_6503;
    private final double speed;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        cooldown = 0;
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) return;
        field_6503.method_5988().method_6226(target, 30.0f, 30.0f);
        field_6503.method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), speed);
        if (cooldown > 0) cooldown--;
        if (cooldown <= 0 && field_6503.method_5829().method_1014(1.0).method_994(target.method_5829())) {
            cooldown = 20;
            field_6503.method_6121(target);
        }
    }
}
