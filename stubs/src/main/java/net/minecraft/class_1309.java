// Stand-in for Minecraft's LivingEntity (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private int deathTime;
    private class_1282 recentDamageSource;
    private class_1309 attacker;
    private int lastAttackedTime, lastDamageTime;
    private class_1309 attacking;
    private double lastX, lastZ;
    public final class_8080 field_42108 = new class_8080();
    // headYaw and bodyYaw (degrees): the renderer turns the head by their difference.
    public float field_6241, field_6283;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
    }

    // ---- attributes and health
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.standinGet(attribute); }
    public double method_26825(class_6880<class_1320> attribute) { return method_5996(attribute).method_6194(); }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }
    public void method_6025(float amount) { if (method_6032() > 0) method_6033(method_6032() + amount); }
    public boolean method_29504() { return method_6032() <= 0; }
    @Override
    public boolean method_5805() { return !method_31481() && method_6032() > 0; }
    public boolean method_6109() { return false; }

    // ---- damage and death
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft, there are no invulnerability ticks and no armor or resistance
        // reduction, so each accepted hit takes off its full amount.
        if (method_37908().field_9236 || method_5679(source) || method_29504()) return false;
        recentDamageSource = source;
        lastDamageTime = field_6012;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            lastAttackedTime = field_6012;
            living.attacking = this;
        }
        method_6033(method_6032() - amount);
        if (method_29504()) method_6078(source);
        return true;
    }
    public void method_6078(class_1282 source) {
        if (method_31481() || dead) return;
        // Only sets the dead flag, where Minecraft's onDeath also drops the entity's loot.
        dead = true;
    }
    // getRecentDamageSource: forgotten 40 ticks after the hit
    public class_1282 method_6081() { return field_6012 - lastDamageTime > 40 ? null : recentDamageSource; }
    public class_1309 method_6065() { return attacker; }
    public class_1309 method_6052() { return attacking; }
    public boolean method_18395(class_1309 target) {
        return target != this && target.method_5805() && !(target instanceof class_1657 p && p.method_7337());
    }
    // tryAttack: a melee hit for the attack damage attribute
    public boolean method_6121(class_1297 target) {
        // Unlike Minecraft's mob attack, no knockback or enchantment bonus is added.
        return target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
    }

    // ---- status effects
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old == null) {
            effects.put(effect.method_5579(), effect);
        } else if (!old.method_5590(effect)) {
            return false;
        }
        effect.method_5579().comp_349().method_52520(this, effect.method_5578());
        return true;
    }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

    // ---- equipment
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }

    // ---- fall, fluids, sounds (overridable hooks; the stand-in has no fluids and no sounds)
    protected void method_6010(class_6862<class_3611> fluid) {
        method_18799(method_18798().method_1031(0, 0.04, 0));
    }
    /**
     * Null here, where Minecraft gives the generic hurt and death sounds.
     */
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected void method_48565(float posDelta) {
        field_42108.method_48568(Math.min(posDelta * 4.0f, 1.0f), 0.4f);
    }

    // ---- tick: effects, death countdown, movement
    @Override
    public void method_5773() {
        super.method_5670();
        if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
        if (!method_37908().field_9236) {
            for (class_1293 e : new ArrayList<>(effects.values())) {
                if (effects.get(e.method_5579()) == e && !e.standinTick(this)) effects.remove(e.method_5579());
            }
        }
        if (method_29504()) {
            method_6108();
            return;
        }
        method_6007();
        double dx = method_23317() - lastX, dz = method_23321() - lastZ;
        lastX = method_23317();
        lastZ = method_23321();
        method_48565((float) Math.sqrt(dx * dx + dz * dz));
    }

    // updatePostDeath: removed 20 ticks after dying
    protected void method_6108() {
        if (++deathTime >= 20 && !method_37908().field_9236 && !method_31481()) method_5650(class_5529.field_26998);
    }

    // tickMovement: mobs run their AI here before moving
    public void method_6007() {
        standinMove(0.08);
    }
}
