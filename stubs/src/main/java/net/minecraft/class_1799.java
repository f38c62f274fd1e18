// Stand-in for Minecraft's ItemStack (host): only the members this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.item.v1.FabricItemStack;

public final class class_1799 implements FabricItemStack {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item == null ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    /** As the host: kept within 0..max damage, so an item without max damage always holds 0. */
    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public int method_7936() {
        return method_7909().standinSettings.maxDamage;
    }

    /**
     * The game also rolls Unbreaking and sends a break callback before shrinking; here every call
     * adds the full amount.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() <= 0 || method_7960() || (entity instanceof class_1657 player && player.method_7337())) {
            return;
        }
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (damage != 0 ? " (damage " + damage + ")" : "");
    }
}
