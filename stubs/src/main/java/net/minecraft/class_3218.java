// Stand-in for Minecraft's ServerWorld (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    /** Chance per tick that a block which ticks randomly gets a random tick (3 per 4096 blocks, as a chunk section). */
    private static final double RANDOM_TICK_CHANCE = 3.0 / 4096.0;
    private int weatherTime;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    /** clearDuration > 0 clears the sky for that long; otherwise rain (and thunder) for rainDuration ticks. */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
        this.weatherTime = raining ? rainDuration : clearDuration;
    }

    /** Host side: the particles sent to the players, one entry per call. */
    public final List<class_2394> standinParticles = new ArrayList<>();

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        standinParticles.add(particle);
        return count;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> list = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) list.add(p);
        return list;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    /**
     * Host side, one server tick: time and weather advance, due scheduled block ticks and random ticks run,
     * block entities tick, then every entity ticks and touches the blocks it stands in; removed entities go.
     */
    public void tick() {
        time++;
        timeOfDay++;
        if (weatherTime > 0 && --weatherTime == 0 && raining) {
            raining = false;
            thundering = false;
        }
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduledTicks) if (t.dueTime() <= time) due.add(t);
        scheduledTicks.removeAll(due);
        due.sort(Comparator.comparingLong(ScheduledTick::dueTime).thenComparingLong(ScheduledTick::order));
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos());
            if (state.method_27852(t.block())) t.block().method_9588(state, this, t.pos(), field_9229);
        }
        for (Map.Entry<class_2338, class_2680> e : new ArrayList<>(blocks.entrySet())) {
            class_2680 state = e.getValue();
            if (state.method_26204().settings.ticksRandomly && field_9229.method_43058() < RANDOM_TICK_CHANCE
                    && method_8320(e.getKey()).equals(state)) {
                state.method_26204().method_9514(state, this, e.getKey(), field_9229);
            }
        }
        for (class_2586 be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) continue;
            entity.method_5773();
            if (!entity.method_31481()) touchBlocks(entity);
        }
        entities.removeIf(class_1297::method_31481);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(T be) {
        class_2338 pos = be.field_11867;
        if (blockEntities.get(pos) != be) return;
        class_2680 state = method_8320(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) be.method_11017());
            if (ticker != null) ticker.tick(this, pos, state, be);
        }
    }

    /** Calls onEntityCollision for every non-air block whose cell the entity's box overlaps. */
    private void touchBlocks(class_1297 entity) {
        class_238 box = entity.method_5829();
        double eps = 1.0E-7;
        for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320 - eps); x++)
            for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325 - eps); y++)
                for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324 - eps); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = method_8320(pos);
                    if (!state.method_26215()) state.method_26204().method_9548(state, this, pos, entity);
                }
    }
}
