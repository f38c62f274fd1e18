/*
 * A large hostile mob that stays calm until a player hits it. While calm, it gives off occasional
 * particles and sounds, and its targeting goal accepts only players whose most recent damage came
 * from it. The first player hit sets isProvoked, which switches its ambient sound, stops the calm
 * effects and lets it target any player it sees. Any living attacker may also receive a status
 * effect on a 30 percent roll. peacefulCooldown is set to 600 on provocation and counts down by
 * one each tick.
 */
package s22.new_mod.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class WinterHeraldEntity extends class_1588 {
    private int peacefulCooldown = 0;
    private boolean isProvoked = false;

    public WinterHeraldEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Sets the inherited experience value to 100.
        this.field_6194 = 100;
    }

    public static class_5132.class_5133 createWinterHeraldAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 500)
                .method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23721, 20)
                .method_26868(class_5134.field_23724, 10)
                .method_26868(class_5134.field_23718, 0.8);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers win when goals conflict, so the melee attack at 1 preempts the
        // goals at 2 to 4. The player-watching goal at 3 looks within 8 blocks.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, false));
        this.field_6201.method_6277(2, new class_1394(this, 0.8D));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(4, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));

        // Checks players with a 1-in-10 chance per run and requires line of sight. Once provoked,
        // the predicate passes every player; before that, it passes only a player whose most
        // recent damage source names this herald as attacker.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false,
                (entity) -> this.isProvoked || (entity instanceof class_1309 && entity.method_6081() != null &&
                        entity.method_6081().method_5529() == this)));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // age % 20 fires at ages 0, 20, 40 and so on, which is once per second at 20 ticks per
        // second. Each firing also has a 1-in-10 roll for a sound.
        if (!this.isProvoked && this.field_6012 % 20 == 0) {
            this.method_37908().method_8406(
                    class_2398.field_28013,
                    this.method_23317(), this.method_23318() + 2.0D, this.method_23321(),
                    0.0D, 0.1D, 0.0D
            );

            if (this.field_5974.method_43048(10) == 0) {
                this.method_5783(class_3417.field_15060, 1.0F, 0.8F);
            }
        }

        // Counts down to zero and stops there; starting from 600, it takes 600 ticks, or 30
        // seconds.
        if (this.peacefulCooldown > 0) {
            this.peacefulCooldown--;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Runs before super, so provocation and the attacker's effect happen even if the damage
        // itself is then refused. Only the first player hit sets the flag, and nothing in this
        // class sets isProvoked back to false.
        if (!isProvoked && source.method_5529() instanceof class_1657) {
            this.isProvoked = true;
            this.peacefulCooldown = 600;
            this.method_5783(class_3417.field_14671, 1.0F, 0.8F);
        }

        // Any living attacker, players included, gets a 100-tick effect at amplifier 1 when
        // nextFloat is below 0.3, which is roughly 3 hits in 10.
        if (source.method_5529() instanceof class_1309 && this.field_5974.method_43057() < 0.3f) {
            ((class_1309)source.method_5529()).method_6092(
                    new class_1293(class_1294.field_5909, 100, 1));
        }

        return super.method_5643(source, amount);
    }

    @Override
    protected class_3414 method_5994() {
        // The ambient sound follows the provoked flag.
        return this.isProvoked ? class_3417.field_14937 : class_3417.field_15078;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15107;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15209;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Replaces the normal step sound with a quiet one at volume 0.15.
        this.method_5783(class_3417.field_15060, 0.15F, 1.0F);
    }
}
