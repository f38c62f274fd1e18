// Stand-in for Minecraft's MobEntity (host): only the members this mod calls.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    protected class_1335 field_6207;
    private final class_1333 lookControl;
    protected int field_6194;
    private class_1309 target;
    private boolean aiDisabled, persistent, canPickUpLoot;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1408(this, world);
        this.field_6207 = new class_1335(this);
        this.lookControl = new class_1333(this);
        if (world != null && !world.field_9236) method_5959();
    }

    protected void method_5959() {
    }

    protected void method_5958() {
    }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1408 method_5942() { return field_6189; }
    public class_1335 method_5962() { return field_6207; }
    public class_1333 method_5988() { return lookControl; }
    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }
    public boolean method_5987() { return aiDisabled; }
    public void method_5971() { this.persistent = true; }
    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    protected class_3414 method_5994() { return null; }

    public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // Turns to face the entity at once and ignores both max changes, where Minecraft turns by
        // at most those angles per call.
        class_1333.standinFace(this, entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    /**
     * Always true in this stub, where Minecraft rejects a spot holding fluid or colliding
     * entities.
     */
    public boolean method_5957(class_4538 world) { return true; }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    @Override
    public void method_6007() {
        if (!method_5987() && !method_37908().field_9236) {
            field_6185.method_6275();
            field_6201.method_6275();
            field_6189.method_6360();
            method_5958();
            field_6207.method_6240();
            lookControl.method_6231();
        }
        super.method_6007();
    }
}
