// Stand-in for Minecraft's ActiveTargetGoal (host): only the members this mod calls.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

// Picks the nearest living entity of the class within follow range that the mob may target.
public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 mob;
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final Predicate<class_1309> predicate;
    private class_1309 found;

    /**
     * checkVisibility and checkCanNavigate are ignored here, unlike Minecraft, where they make the
     * target predicate require line of sight and a reachable target.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility,
                      boolean checkCanNavigate, Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    private double range() {
        return mob.method_26825(class_5134.field_23717);
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && mob.method_59922().method_43048(reciprocalChance) != 0) return false;
        found = null;
        double best = Double.MAX_VALUE;
        // The search box grows by the follow range on every axis, whereas Minecraft's grows only 4
        // blocks vertically.
        for (T e : mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range()), e -> e != mob)) {
            if (!mob.method_18395(e) || (predicate != null && !predicate.test(e))) continue;
            double d = mob.method_5858(e);
            if (d < best) {
                best = d;
                found = e;
            }
        }
        return found != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        double r = range();
        return target != null && mob.method_18395(target) && mob.method_5858(target) <= r * r;
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
