// Stand-in for Minecraft's BlockFamily (host): only the members this mod calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5794 {
    private final class_2248 baseBlock;
    // Variant name (stairs, slab, button, fence, fence_gate, pressure_plate, wall, door, trapdoor) -> block.
    private final Map<String, class_2248> variants = new LinkedHashMap<>();
    /**
     * Always true in this stub, while Minecraft's BlockFamily builder can switch model generation
     * off, so shouldGenerateModels may return false there.
     */
    private final boolean generateModels = true;

    class_5794(class_2248 baseBlock) {
        this.baseBlock = baseBlock;
    }

    public class_2248 method_33469() {
        return baseBlock;
    }

    /**
     * This stub keys variants by lowercase name strings, while Minecraft keys this map by its
     * BlockFamily.Variant enum.
     */
    public Map<String, class_2248> method_33474() {
        return Collections.unmodifiableMap(variants);
    }

    public boolean method_33477() {
        return generateModels;
    }

    // BlockFamily.Builder
    public static class class_5795 {
        private final class_5794 family;

        public class_5795(class_2248 baseBlock) {
            this.family = new class_5794(baseBlock);
        }

        private class_5795 variant(String name, class_2248 block) {
            family.variants.put(name, block);
            return this;
        }

        public class_5795 method_33482(class_2248 block) {
            return variant("button", block);
        }

        public class_5795 method_33490(class_2248 block) {
            return variant("fence", block);
        }

        public class_5795 method_33491(class_2248 block) {
            return variant("fence_gate", block);
        }

        public class_5795 method_33494(class_2248 block) {
            return variant("pressure_plate", block);
        }

        public class_5795 method_33497(class_2248 block) {
            return variant("wall", block);
        }

        public class_5795 method_33489(class_2248 block) {
            return variant("door", block);
        }

        public class_5795 method_33496(class_2248 block) {
            return variant("trapdoor", block);
        }

        public class_5795 method_33493(class_2248 block) {
            return variant("stairs", block);
        }

        public class_5795 method_33492(class_2248 block) {
            return variant("slab", block);
        }

        public class_5794 method_33481() {
            return family;
        }
    }
}
