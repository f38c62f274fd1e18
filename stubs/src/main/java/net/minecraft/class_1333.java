// Stand-in for Minecraft's LookControl (host): only the members this mod calls.
package net.minecraft;

public class class_1333 {
    private final class_1308 entity;
    private class_1297 lookTarget;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_35111(class_1297 entity) { this.lookTarget = entity; }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { this.lookTarget = entity; }

    // tick: the entity turns to the looked-at entity at once
    public void method_6231() {
        if (lookTarget != null) {
            standinFace(entity, lookTarget.method_23317(), lookTarget.method_23320(), lookTarget.method_23321());
            lookTarget = null;
        }
    }

    static void standinFace(class_1297 e, double x, double y, double z) {
        double dx = x - e.method_23317(), dy = y - e.method_23320(), dz = z - e.method_23321();
        double h = Math.sqrt(dx * dx + dz * dz);
        e.method_36456((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
        e.method_36457((float) -Math.toDegrees(Math.atan2(dy, h)));
    }
}
