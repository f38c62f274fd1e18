// Stand-in for Minecraft's PlayerEntity (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    // Every message sent to this player, in order; overlay (action bar) ones also go to standinActionBar.
    public final List<class_2561> standinMessages = new ArrayList<>();
    public final List<class_2561> standinActionBar = new ArrayList<>();
    public boolean standinCreative;
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 itemCooldownManager = new class_1796();

    public class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        standinMessages.add(message);
        if (overlay) standinActionBar.add(message);
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    @Override
    public class_2561 method_5477() {
        return method_5797() != null ? method_5797() : class_2561.method_43470(name);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return itemCooldownManager; }
    public boolean method_7337() { return standinCreative; }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0);
    }

    public boolean method_24518(class_1792 item) {
        return method_5998(class_1268.field_5808).method_7909() == item || method_5998(class_1268.field_5810).method_7909() == item;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
        else inventory.field_7544.set(0, stack);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) method_6122(class_1268.field_5808, stack);
        else if (slot == class_1304.field_6169) inventory.field_7548.set(3, stack);
        else super.method_5673(slot, stack);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.method_7391();
        // Other slots go to the living-entity storage, whereas Minecraft's player keeps all armor
        // and the offhand in its inventory.
        if (slot == class_1304.field_6169) return inventory.method_7372(3);
        return super.method_6118(slot);
    }

    @Override
    public boolean method_5679(class_1282 source) {
        // Creative mode blocks every damage source here, whereas Minecraft lets sources that
        // bypass invulnerability, such as the void, still hurt.
        return super.method_5679(source) || method_7337();
    }

    @Override
    public class_3419 method_5634() { return class_3419.field_15248; }

    // The player's client moves it: the server side does not apply velocity or gravity.
    @Override
    public void method_6007() {
        itemCooldownManager.method_7903();
        inventory.method_7381();
    }

    // A dead player stays (for the launcher to respawn) instead of being removed.
    @Override
    protected void method_6108() {
    }
}
