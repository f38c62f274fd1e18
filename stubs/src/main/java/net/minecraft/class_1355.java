// Stand-in for Minecraft's GoalSelector (host): goals by priority, started, ticked and stopped each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controlOwners = new EnumMap<>(class_1352.class_4134.class);

    // add; a lower number is a higher priority, equal numbers keep the order of adding
    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    // Host tick (the mob calls it each tick): stop goals that should not go on, start the ones that can
    // (taking their controls from lower-priority goals), then tick the running ones.
    public void method_6275() {
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running && !e.goal.method_6266()) stop(e);
        }
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running || !controlsFreeFor(e) || !e.goal.method_6264()) continue;
            for (class_1352.class_4134 c : e.goal.method_6271()) {
                Entry owner = controlOwners.get(c);
                if (owner != null && owner.running) stop(owner);
                controlOwners.put(c, e);
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running) e.goal.method_6268();
        }
    }

    private boolean controlsFreeFor(Entry e) {
        for (class_1352.class_4134 c : e.goal.method_6271()) {
            Entry owner = controlOwners.get(c);
            if (owner != null && owner.running && owner.priority <= e.priority) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        controlOwners.values().removeIf(owner -> owner == e);
        e.goal.method_6270();
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
