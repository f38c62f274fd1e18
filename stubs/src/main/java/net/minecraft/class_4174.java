// Stand-in for Minecraft's FoodComponent (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_4174 {
    public final int nutrition;
    public final float saturationModifier;
    public final boolean alwaysEdible;
    // Each effect with the chance it is given when eaten.
    public final List<Map.Entry<class_1293, Float>> effects;

    private class_4174(int nutrition, float saturationModifier, boolean alwaysEdible, List<Map.Entry<class_1293, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
        this.effects = List.copyOf(effects);
    }

    // FoodComponent.Builder
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<Map.Entry<class_1293, Float>> effects = new ArrayList<>();

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(Map.entry(effect, chance));
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /**
         * The modifier is kept as given; the host's build turns it into a saturation of nutrition
         * times modifier times two.
         */
        public class_4174 method_19242() {
            return new class_4174(nutrition, saturationModifier, alwaysEdible, effects);
        }
    }
}
