// Stand-in for Minecraft's StatusEffectInstance (host): only the members this mod calls.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;

    public class_1293(class_6880<class_1291> type) {
        this(type, 0, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 that) {
        this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    // upgrade (host): a stronger or, at equal strength, longer instance replaces this one's values
    public boolean method_5590(class_1293 that) {
        if (that.amplifier > amplifier || (that.amplifier == amplifier && that.duration > duration)) {
            amplifier = that.amplifier;
            duration = that.duration;
            ambient = that.ambient;
            showParticles = that.showParticles;
            showIcon = that.showIcon;
            return true;
        }
        return false;
    }

    // Host tick for the entity holding it: runs the effect's hooks, then counts down.
    // Returns false once the instance is over (duration spent or the effect asked to be removed).
    public boolean standinTick(class_1309 entity) {
        if (duration <= 0) {
            return false;
        }
        class_1291 effect = type.comp_349();
        if (effect.method_5552(duration, amplifier) && !effect.method_5572(entity, amplifier)) {
            return false;
        }
        duration--;
        return duration > 0;
    }

    @Override
    public String toString() {
        return type.method_40230().map(k -> k.method_29177().toString()).orElse("?") + " x " + duration + ", amplifier " + amplifier;
    }
}
