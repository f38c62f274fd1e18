// Stand-in for Minecraft's Entity (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    // Entity.RemovalReason: KILLED, DISCARDED
    public enum class_5529 {
        field_26998, field_26999
    }

    /**
     * Every entity shares this one set here; Minecraft's entity returns its world's damage
     * sources.
     */
    private static final class_8109 DAMAGE_SOURCES = new class_8109();

    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, noGravity, invulnerable, glowing, invisible, silent, sneaking;
    private int fireTicks;
    private class_2561 customName;
    private class_5529 removalReason;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> commandTags = new HashSet<>();
    private final Set<class_3222> trackingPlayers = new HashSet<>();
    public int field_6012;
    public boolean field_6007;
    public boolean field_6037;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56916();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public net.minecraft.server.MinecraftServer method_5682() { return world.method_8503(); }
    public class_8109 method_48923() { return DAMAGE_SOURCES; }
    public class_5819 method_59922() { return field_5974; }
    public UUID method_5667() { return uuid; }

    // Stand-in host hook: moves this entity into another world (the world's entity lists are the world's business).
    public void standinSetWorld(class_1937 world) { this.world = world; }

    // ---- position and size
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_17681() { return type == null ? 0.6f : type.standinWidth(); }
    public float method_17682() { return type == null ? 1.8f : type.standinHeight(); }
    public double method_23320() { return y + method_17682() * 0.85; }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public double method_23319() { return y + method_17682() * field_5974.method_43058(); }
    public double method_23322(double widthScale) { return x + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }
    public double method_23325(double widthScale) { return z + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }
    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(new class_243(x - w, y, z - w), new class_243(x + w, y + method_17682(), z + w));
    }
    public boolean method_24828() { return onGround; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
    public void method_29495(class_243 pos) { method_33574(pos); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }
    public void method_5719(class_1297 other) { method_5808(other.x, other.y, other.z, other.yaw, other.pitch); }

    // ---- rotation
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = Math.max(-90.0f, Math.min(90.0f, pitch)); }
    /**
     * tickDelta is ignored; Minecraft interpolates pitch and yaw between the previous and current
     * tick.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        double c = Math.cos(p);
        return new class_243(Math.sin(w) * c, -Math.sin(p), Math.cos(w) * c);
    }
    public class_2350 method_5735() {
        class_243 look = method_5828(1.0f);
        class_2350 best = null;
        double bestDot = -2;
        class_2338 origin = new class_2338(0, 0, 0);
        for (class_2350 d : class_2350.values()) {
            class_2338 o = origin.method_10079(d, 1);
            if (o.method_10264() != 0) continue;
            double dot = o.method_10263() * look.field_1352 + o.method_10260() * look.field_1350;
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }
    /**
     * includeFluids is ignored here, so fluid handling is fixed; in Minecraft it picks whether
     * fluids stop the ray.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
    }

    // ---- velocity
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
        field_6007 = true;
    }

    // ---- distances
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5707(class_243 pos) { return method_5649(pos.field_1352, pos.field_1351, pos.field_1350); }
    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    // ---- flags, tags, name
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5740() { return noGravity; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void method_5834(boolean glowing) { this.glowing = glowing; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean method_5767() { return invisible; }
    /**
     * Always false here because nothing sets the flag; Minecraft keeps it in tracked data.
     */
    public boolean method_5701() { return silent; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5715() { return sneaking; }
    // The stand-in world has no fluids: nothing is ever in water.
    public boolean method_5799() { return false; }
    public boolean method_5869() { return false; }
    public boolean method_5637() { return world.method_8419() && world.method_8311(method_24515()); }
    /**
     * Always the same pose here; Minecraft keeps a changing pose in tracked data.
     */
    public class_4050 method_18376() { return class_4050.field_18076; }
    /**
     * No limit here; Minecraft refuses a new tag once the entity holds 1024.
     */
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public Set<String> method_5752() { return commandTags; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public class_2561 method_5797() { return customName; }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public class_2561 method_5476() { return method_5477(); }

    // ---- fire
    public void method_20803(int ticks) { this.fireTicks = ticks; }
    public int method_20802() { return fireTicks; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public void method_5646() { fireTicks = 0; }
    public boolean method_5809() { return fireTicks > 0 && !method_5753(); }
    /**
     * Always false here; Minecraft returns whether the entity type is fire-immune.
     */
    public boolean method_5753() { return false; }

    // ---- removal
    public void method_5650(class_5529 reason) {
        if (removalReason != null) return;
        removalReason = reason;
        for (class_3222 p : new ArrayList<>(trackingPlayers)) method_5742(p);
        trackingPlayers.clear();
    }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public boolean method_31481() { return removalReason != null; }
    public boolean method_5805() { return !method_31481(); }

    // ---- sounds and statuses (sounds make no noise here)
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }
    public void method_56078(class_3414 sound) {
    }
    public class_3419 method_5634() { return class_3419.field_15254; }
    protected void method_5712(class_2338 pos, class_2680 state) {
    }
    public void method_5711(byte status) {
    }
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    // ---- tracking: server players in the same world track the entity while it is in the world
    public void method_5837(class_3222 player) {
    }
    public void method_5742(class_3222 player) {
    }

    // ---- damage (plain entities take none; living entities override)
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
    /**
     * Minecraft also lets bypassing damage types and creative players through the invulnerable
     * flag, and makes fire-immune types immune to fire damage and some types immune to fall
     * damage; this stub checks only removal and the flag.
     */
    public boolean method_5679(class_1282 source) { return method_31481() || invulnerable; }

    // ---- tick
    public void method_5773() {
        method_5670();
        standinMove(0.04);
    }

    public void method_5670() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
        // A fixed floor here; Minecraft discards the entity below the world's bottom Y minus 64.
        if (y < -128) method_31472();
        if (!world.field_9236) standinUpdateTracking();
    }

    private void standinUpdateTracking() {
        List<class_3222> now = new ArrayList<>();
        if (!method_31481()) {
            for (class_1657 p : world.method_18456()) if (p instanceof class_3222 sp && sp != this && !sp.method_31481()) now.add(sp);
        }
        for (class_3222 p : now) if (trackingPlayers.add(p)) method_5837(p);
        for (class_3222 p : new ArrayList<>(trackingPlayers)) if (!now.contains(p)) { trackingPlayers.remove(p); method_5742(p); }
    }

    // Stand-in host movement: velocity moves the entity, gravity pulls it down onto blocks with a collision shape.
    protected void standinMove(double gravity) {
        double vx = velocity.field_1352, vy = velocity.field_1351, vz = velocity.field_1350;
        if (!noGravity && !onGround) vy -= gravity;
        double nx = x + vx, ny = y + vy, nz = z + vz;
        boolean landed = false;
        if (vy <= 0) {
            class_2338 below = new class_2338((int) Math.floor(nx), (int) Math.floor(ny - 1.0E-4), (int) Math.floor(nz));
            if (!world.method_8320(below).method_26220(world, below).method_1110()) {
                ny = below.method_10264() + 1.0;
                vy = 0;
                landed = true;
            }
        }
        boolean wasOnGround = onGround;
        this.onGround = landed;
        method_5814(nx, ny, nz);
        if (landed && !wasOnGround) method_5623(0, true, world.method_8320(method_24515().method_10074()), method_24515());
        double drag = onGround ? 0.6 : 0.91;
        this.velocity = new class_243(vx * drag, vy * 0.98, vz * drag);
    }
}
