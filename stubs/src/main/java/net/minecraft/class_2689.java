// Stand-in for Minecraft's StateManager (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) { this.defaultState = defaultState; }

    /** The state whose every property holds its first value. */
    public S method_11664() { return defaultState; }

    // StateManager.Builder
    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            for (class_2769<?> p : props) {
                for (class_2769<?> q : properties)
                    if (q.name.equals(p.name)) throw new IllegalArgumentException(owner + " has property " + p.name + " twice");
                properties.add(p);
            }
            return this;
        }

        /** Host side: builds the manager, making the default state through the given factory. */
        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (class_2769<?> p : properties) values.put(p, p.values.get(0));
            return new class_2689<>(factory.apply(owner, values));
        }
    }
}
