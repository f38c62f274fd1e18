// Stand-in for Minecraft's EntityNavigation (host): only the members this mod calls.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private final class_1937 world;
    private class_1297 targetEntity;
    private double targetX, targetY, targetZ, speed;
    private boolean active, canSwim;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
        this.world = world;
    }

    // Straight-line "paths": the target only has to be a valid position.
    public boolean method_6337(double x, double y, double z, double speed) {
        if (!method_6333(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) return false;
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.active = true;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        if (!method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed)) return false;
        this.targetEntity = entity;
        return true;
    }

    public void method_6340() { this.active = false; this.targetEntity = null; }
    public boolean method_6357() { return !active; }
    /**
     * The flag is stored but never read here, whereas Minecraft passes it to the path node maker.
     */
    public void method_6354(boolean canSwim) { this.canSwim = canSwim; }

    public boolean method_6333(class_2338 pos) {
        return !world.method_8320(pos.method_10074()).method_26215();
    }

    public void method_6360() {
        if (!active) return;
        if (targetEntity != null) {
            if (targetEntity.method_31481()) { method_6340(); return; }
            targetX = targetEntity.method_23317();
            targetY = targetEntity.method_23318();
            targetZ = targetEntity.method_23321();
        }
        if (mob.method_5649(targetX, targetY, targetZ) < 1.0) {
            method_6340();
            return;
        }
        mob.method_5962().method_6239(targetX, targetY, targetZ, speed);
    }
}
