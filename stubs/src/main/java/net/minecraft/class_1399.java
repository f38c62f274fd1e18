// Stand-in for Minecraft's RevengeGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;

// Targets whoever last attacked the mob.
public class class_1399 extends class_1352 {
    private final class_1308 mob;

    public class_1399(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        return attacker != null && attacker != mob.method_5968() && mob.method_18395(attacker);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && mob.method_18395(target);
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.method_6065());
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
