/*
 * Holds an affected living entity in place while the effect lasts, and adds particle feedback.
 * method_52520 applies the hold once at the start. method_5572 then repeats it on every call,
 * since method_5552 always returns true. Both zero the first and third velocity components, keep
 * field_1351 and set field_6007, and for a class_1308 they clear the target and stop navigation.
 */
package s22.new_mod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

import s22.new_mod.entity.custom.HematicSerenityEntity;

public class InhibitionEffect extends class_1291 {

    public InhibitionEffect() {
        super(class_4081.field_18272, 0x4B0082); // Dark purple for Inhibition effect
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Lock horizontal movement while allowing vertical (falling)
        entity.method_18800(0.0, entity.method_18798().field_1351, 0.0);
        entity.field_6007 = true;

        // Disable all AI movement
        if (entity instanceof class_1308 mob) {
            mob.method_5980(null);
            mob.method_5942().method_6340();
            if (mob.method_5968() != null) {
                mob.method_5980(null); // Cancel targeting
            }
        }

        // Add tremble particles
        if (entity instanceof class_1628 && entity.field_6012 % 10 == 0) {
            spawnTrembleParticles(entity);
        }


        // Spawn special effects for bosses
        if (entity instanceof HematicSerenityEntity boss) {
            if (entity.field_6012 % 5 == 0) {
                spawnBossInhibitionParticles(entity);
            }
        }

        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // The parent hook runs first, and then the same hold is applied once, before the first
        // repeating call.
        super.method_52520(entity, amplifier);
        entity.method_18800(0.0, entity.method_18798().field_1351, 0.0);
        entity.field_6007 = true;

        if (entity instanceof class_1308 mob) {
            mob.method_5980(null);
            mob.method_5942().method_6340();
        }
    }



    private void spawnTrembleParticles(class_1309 entity) {
        // Spawns three particles at x and z plus (r - 0.5) * 0.5, so a draw r of method_43058 from
        // 0 to 1 gives -0.25 to 0.25, and up to 0.3 above y. The cast needs a class_3218 world or
        // it throws.
        for (int i = 0; i < 3; i++) {
            ((class_3218) entity.method_37908()).method_14199(class_2398.field_22246,
                    entity.method_23317() + (entity.method_59922().method_43058() - 0.5) * 0.5,
                    entity.method_23318() + entity.method_59922().method_43058() * 0.3,
                    entity.method_23321() + (entity.method_59922().method_43058() - 0.5) * 0.5,
                    0, 0, 0.02, 0, 1.0);
        }
    }
    /**
     * Uses the same placement over a wider box: (r - 0.5) * 2 spans -1 to 1 on x and z, and r * 3
     * rises up to 3.
     */
    private void spawnBossInhibitionParticles(class_1309 entity) {
        // Scatter particles around the boss
        for (int i = 0; i < 5; i++) {
            ((class_3218) entity.method_37908()).method_14199(class_2398.field_23190,
                    entity.method_23317() + (entity.method_59922().method_43058() - 0.5) * 2,
                    entity.method_23318() + entity.method_59922().method_43058() * 3,
                    entity.method_23321() + (entity.method_59922().method_43058() - 0.5) * 2,
                    0, 0, 0.1, 0, 1.0);
        }

    }

}
