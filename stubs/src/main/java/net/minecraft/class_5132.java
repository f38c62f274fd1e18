// Stand-in for Minecraft's DefaultAttributeContainer (host): only the members this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
        this.baseValues = baseValues;
    }

    // Host: a fresh instance of the attribute for one entity, from this default or the attribute's own
    public class_1324 standinCreate(class_6880<class_1320> attribute) {
        Double base = baseValues.get(attribute);
        return new class_1324(attribute, base != null ? base : attribute.comp_349().getDefaultValue());
    }

    // DefaultAttributeContainer.Builder
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> baseValues = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().getDefaultValue());
        }

        public class_5132 method_26866() {
            return new class_5132(new LinkedHashMap<>(baseValues));
        }
    }
}
