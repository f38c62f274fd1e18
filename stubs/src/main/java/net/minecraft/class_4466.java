// Stand-in for Minecraft's BeeEntity (host): only the members this mod calls.
package net.minecraft;

import java.util.UUID;

public class class_4466 extends class_1308 {
    private int angerTime;
    private UUID angryAt;

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1331(this, 20, true);
        this.field_6189 = new class_1407(this, world);
    }

    /**
     * Two goals only; the host bee also pollinates, wanders, swims and returns to its hive.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1366(this, 1.4, true));
        this.field_6185.method_6277(1, new class_1399(this));
    }

    public void method_29514(int angerTime) { this.angerTime = angerTime; }
    public void method_29513(UUID angryAt) { this.angryAt = angryAt; }

    @Override
    protected void method_5958() {
        if (angerTime > 0 && --angerTime == 0) angryAt = null;
    }
}
