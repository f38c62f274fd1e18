// Stand-in for Minecraft's Animation (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {
    // Animation.Builder
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> bones = new LinkedHashMap<>();

        private class_7185(float length) {
            this.length = length;
        }

        public static class_7185 method_41818(float lengthInSeconds) { return new class_7185(lengthInSeconds); }

        public class_7185 method_41817() {
            looping = true;
            return this;
        }

        public class_7185 method_41820(String bone, class_7179 transformation) {
            bones.computeIfAbsent(bone, k -> new ArrayList<>()).add(transformation);
            return this;
        }

        public class_7184 method_41821() {
            Map<String, List<class_7179>> copy = new LinkedHashMap<>();
            bones.forEach((k, v) -> copy.put(k, List.copyOf(v)));
            return new class_7184(length, looping, copy);
        }
    }
}
