// Stand-in for Minecraft's ExplosiveProjectileEntity (host): only the members this mod calls.
package net.minecraft;

import java.util.Comparator;

public class class_1668 extends class_1297 {
    private class_1297 owner;

    public class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    // setVelocity(x, y, z, speed, divergence): the direction, slightly scattered, at the given speed
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 dir = new class_243(x, y, z).method_1029().method_1031(
                field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(dir);
    }

    protected boolean method_7468() { return true; }

    // onCollision: hands the hit to the entity or block hook
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hitResult instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    // Flies straight; the first living entity (not the owner) or block on the way is hit.
    @Override
    public void method_5773() {
        method_5670();
        if (method_31481()) return;
        if (method_7468() && !method_37908().field_9236) method_5639(1.0f);
        class_243 pos = method_19538();
        class_243 next = pos.method_1019(method_18798());
        if (!method_37908().field_9236) {
            double r = method_17681() / 2.0;
            class_1297 hit = method_37908().method_8333(this, new class_238(pos, next).method_1014(r),
                            e -> e instanceof class_1309 && e.method_5805() && e != owner).stream()
                    .min(Comparator.comparingDouble(e -> e.method_5858(this))).orElse(null);
            if (hit != null) {
                method_7488(new class_3966(hit));
            } else {
                class_3965 blockHit = method_37908().method_17742(new class_3959(pos, next, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
                if (blockHit.method_17783() == class_239.class_240.field_1332) method_7488(blockHit);
            }
        }
        if (!method_31481()) method_33574(next);
    }
}
