// Stand-in for Minecraft's DataTracker (host): only the members this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    // registerData: ids count on from the closest superclass that registered any
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // The game's registerData also throws once an id would pass 254; this stub hands out ids
        // with no cap.
        int id = 0;
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            if (NEXT_IDS.containsKey(c)) {
                id = NEXT_IDS.get(c);
                break;
            }
        }
        NEXT_IDS.put(entityClass, id + 1);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unknown tracked data " + key);
        }
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unknown tracked data " + key);
        }
        values.put(key, key.handler.cast(value));
    }

    // DataTracker.Builder: the host passes one to initDataTracker, then builds the tracker
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

        public class_9222(class_1297 entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (values.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate tracked data " + key);
            }
            values.put(key, key.handler.cast(value));
            return this;
        }

        /**
         * The game's builder throws if any id up to the class's highest was never added; this stub
         * builds with gaps left in.
         */
        public class_2945 method_56916() {
            return new class_2945(new HashMap<>(values));
        }
    }
}
