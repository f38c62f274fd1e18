/*
 * A thrown projectile that trails block particles on the client and explodes on the server when it
 * hits something. The blast damages nearby living entities, gives players among them a status
 * effect, scatters a burst of particles, and then removes the projectile. The owner-taking
 * constructor records the owner, who is spared by the blast and named as attacker in the damage
 * source. All blast work runs from method_7488, so each collision, whether with a block or an
 * entity, causes one explosion.
 */
package s22.new_mod.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import net.minecraft.class_6880;

public class PumpkinBombEntity extends class_1668 {
    public PumpkinBombEntity(class_1299<? extends class_1668> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PumpkinBombEntity(class_1937 world, class_1309 owner) {
        this(class_1299.field_6066, world);
        this.method_7432(owner);
        // Starts 0.1 below the owner's eye level.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Trail particles spawn only in a client world, once per tick with zero motion.
        if (this.method_37908().field_9236) {
            this.method_37908().method_8406(
                    new class_2388(class_2398.field_11217,
                            class_2246.field_46282.method_9564()),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0.0, 0.0, 0.0
            );
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Only the server explodes and discards the projectile, so the damage is dealt once.
        if (!this.method_37908().field_9236) {
            this.explode();
            this.method_31472();
        }
    }

    private void explode() {
        this.playSound(class_3417.field_15152, 1.0F, 1.0F);

        // Names this projectile as the direct source and the owner as attacker; the owner may be
        // null when the plain constructor was used.
        class_1282 damageSource = this.method_48923().method_48819(this, this.method_24921());

        // The box grows 3 blocks in every direction from the projectile's own box, so the reach is
        // a cube rather than a sphere. There is no distance falloff: every entity inside takes a
        // flat 12.
        for (class_1309 entity : this.method_37908().method_8390(
                class_1309.class,
                this.method_5829().method_1014(3.0D),
                e -> true)) {
            if (entity != this.method_24921()) {
                entity.method_5643(damageSource, 12.0F);
                if (entity instanceof class_1657) {
                    // 100 ticks at amplifier 2, for players only.
                    entity.method_6092(new class_1293(class_1294.field_5909, 100, 2));
                }
            }
        }

        // Thirty particles are placed at a random angle and a radius of up to 3. For example,
        // angle 0 and radius 2 give x 2 and z 0, so the particle starts 2 blocks along +x with
        // motion 0.2, 0.1, 0, because a count of 0 makes the spawn call treat the offsets as a
        // direction scaled by the final 1.0. The cast to the server world holds because explode is
        // reached only from the server branch.
        for (int i = 0; i < 30; i++) {
            double angle = this.field_5974.method_43058() * Math.PI * 2;
            double radius = this.field_5974.method_43058() * 3.0D;
            double x = Math.cos(angle) * radius;
            double z = Math.sin(angle) * radius;

            ((class_3218) this.method_37908()).method_14199(
                    new class_2388(class_2398.field_11217,
                            class_2246.field_46282.method_9564()),
                    this.method_23317() + x, this.method_23318() + this.field_5974.method_43058() * 2.0D, this.method_23321() + z,
                    0, x * 0.1D, 0.1D, z * 0.1D, 1.0
            );
        }
    }

    private void playSound(class_6880.class_6883<class_3414> sound, float volume, float pitch) {
        // Silent entities play nothing; the null player leaves no one out of hearing it.
        if (!this.method_5701()) {
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), sound, this.method_5634(), volume, pitch);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // method_7488 hands entity hits here and then explodes once for every kind of hit.
        super.method_7454(entityHitResult);
    }

    @Override
    protected boolean method_7468() {
        return false;
    }
}
