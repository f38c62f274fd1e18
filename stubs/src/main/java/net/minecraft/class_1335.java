// Stand-in for Minecraft's MoveControl (host): only the members this mod calls.
package net.minecraft;

public class class_1335 {
    private final class_1308 entity;
    private double targetX, targetY, targetZ, speed;
    private boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    // moveTo: the host's next tick walks the mob one step straight at the point (no pathfinding here);
    // whatever steers it asks again on each tick
    public void method_6239(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
    }


    public void method_6240() {
        if (!moving) return;
        moving = false;
        double step = speed * entity.method_26825(class_5134.field_23719);
        double dx = targetX - entity.method_23317(), dz = targetZ - entity.method_23321();
        double dy = standinVertical() ? targetY - entity.method_23318() : 0;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist > 1.0E-4) entity.method_36456((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
        if (dist <= step || dist < 1.0E-4) {
            entity.method_5814(targetX, entity.method_23318() + dy, targetZ);
        } else {
            double f = step / dist;
            entity.method_5814(entity.method_23317() + dx * f, entity.method_23318() + dy * f, entity.method_23321() + dz * f);
        }
    }

    // Ground movers leave height to gravity; fliers also move up and down.
    protected boolean standinVertical() { return false; }
}
