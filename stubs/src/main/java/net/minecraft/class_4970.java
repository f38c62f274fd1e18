// Stand-in for Minecraft's AbstractBlock (host): only the members this mod calls.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;
    /** Host side: false for blocks whose shape is not a whole cube (slabs, stairs, plants, ...). */
    boolean fullCube = true;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {}
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    protected boolean method_9506(class_2680 state) { return false; }
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    // AbstractBlock.Settings
    public static class class_2251 {
        float hardness, resistance;
        class_2498 sounds = class_2498.field_11544;
        /**
         * This stays null unless method_51368 sets it, unlike Minecraft, whose settings start with
         * the harp instrument.
         */
        class_2766 instrument;
        boolean opaque = true, collidable = true, ticksRandomly, toolRequired, replaceable, air;
        /**
         * These three and allowsSpawning stay null unless set, unlike Minecraft, whose settings
         * start with predicates taken from the state, such as solid when it is a full cube.
         */
        class_4973 solidBlock, suffocates, blockVision;
        class_4972<class_1299<?>> allowsSpawning;

        protected class_2251() {}

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 o = block.settings, s = new class_2251();
            s.hardness = o.hardness;
            s.resistance = o.resistance;
            s.sounds = o.sounds;
            s.instrument = o.instrument;
            s.opaque = o.opaque;
            s.collidable = o.collidable;
            s.ticksRandomly = o.ticksRandomly;
            s.toolRequired = o.toolRequired;
            s.replaceable = o.replaceable;
            s.air = o.air;
            s.solidBlock = o.solidBlock;
            s.suffocates = o.suffocates;
            s.blockVision = o.blockVision;
            s.allowsSpawning = o.allowsSpawning;
            return s;
        }

        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0f, resistance);
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }
        public class_2251 method_22488() { this.opaque = false; return this; }
        public class_2251 method_29292() { this.toolRequired = true; return this; }
        public class_2251 method_9634() { this.collidable = false; this.opaque = false; return this; }
        public class_2251 method_9618() { return method_9632(0.0f); }
        public class_2251 method_9640() { this.ticksRandomly = true; return this; }
        public class_2251 method_51371() { this.replaceable = true; return this; }
        public class_2251 method_26235(class_4972<class_1299<?>> p) { this.allowsSpawning = p; return this; }
        public class_2251 method_26236(class_4973 p) { this.solidBlock = p; return this; }
        public class_2251 method_26243(class_4973 p) { this.suffocates = p; return this; }
        public class_2251 method_26245(class_4973 p) { this.blockVision = p; return this; }
    }

    // AbstractBlock.ContextPredicate
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    // AbstractBlock.TypedContextPredicate
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }
}
