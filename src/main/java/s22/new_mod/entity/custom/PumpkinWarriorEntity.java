/*
 * A hostile mob that fights in melee and strikes back at whatever hurts it, using its own
 * attribute set. It also keeps an owner reference, which starts null and changes only through
 * setOwner.
 */
package s22.new_mod.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PumpkinWarriorEntity extends class_1588 {
    private class_1309 owner;

    public PumpkinWarriorEntity(class_1299<? extends PumpkinWarriorEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createPumpkinWarriorAttributes() {
        // Starts from the shared hostile-mob defaults and overrides three base values: 60, 0.25
        // and 8.
        return class_1588.method_26918().method_26868(class_5134.field_23716, 60)
                .method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23721, 8);
    }

    @Override
    protected void method_5959() {
        // Only two goals are added: a melee chase at normal speed and a retaliation target goal.
        // With no goal that seeks players, it picks targets only from whoever attacked it.
        field_6201.method_6277(1, new class_1366(this, 1D, false));

        field_6185.method_6277(1, new class_1399(this));
    }

    public void setOwner(class_1309 owner) {
        this.owner = owner;
    }

    public class_1309 getOwner() {
        return owner;
    }
}
