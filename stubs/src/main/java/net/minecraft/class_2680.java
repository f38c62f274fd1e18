// Stand-in for Minecraft's BlockState (host): only the members this mod calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 b) { return block == b; }
    public boolean method_26215() { return block.settings.air; }
    public boolean method_45474() { return block.settings.replaceable; }
    public boolean method_26164(class_6862<class_2248> tag) { return class_3481.contains(tag, block); }

    public boolean method_26212(class_1922 world, class_2338 pos) {
        class_4970.class_2251 s = block.settings;
        if (s.solidBlock != null) return s.solidBlock.test(this, world, pos);
        return !s.air && s.collidable && s.opaque && block.fullCube;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
        return (T) values.get(p);
    }

    /**
     * Each call builds a new state object, whereas the game returns one shared, precomputed
     * instance per property combination, so states here match only through equals and not through
     * ==.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> p, V value) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
        if (!p.values.contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + block);
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(p, value);
        return new class_2680(block, copy);
    }

    // Host calls into the block.
    public class_1269 method_55780(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { block.method_9514(this, world, pos, random); }
    public boolean method_26184(class_4538 world, class_2338 pos) { return block.method_9558(this, world, pos); }
    /**
     * Passes null as the shape context, whereas the game passes ShapeContext.absent(), so block
     * code that reads the context gets null here.
     */
    public class_265 method_26220(class_1922 world, class_2338 pos) { return block.method_9549(this, world, pos, null); }
    public int method_26195(class_1922 world, class_2338 pos, class_2350 dir) { return block.method_9524(this, world, pos, dir); }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
