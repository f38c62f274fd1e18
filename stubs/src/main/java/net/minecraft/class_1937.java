// Stand-in for Minecraft's World (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 = key("overworld");
    public static final class_5321<class_1937> field_25180 = key("the_nether");
    public static final class_5321<class_1937> field_25181 = key("the_end");
    /** Build height: y in [-64, 320). */
    static final int MIN_Y = -64, TOP_Y = 320;

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> registryKey;
    protected MinecraftServer server;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long tickOrder;
    protected long time, timeOfDay;
    protected boolean raining, thundering;
    private class_5321<class_1959> biome = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", "plains"));
    private class_2338 spawnPos = new class_2338(0, 64, 0);

    record ScheduledTick(class_2338 pos, class_2248 block, long dueTime, long order) {}

    public class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    private static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", path));
    }

    public class_5321<class_1937> method_27983() { return registryKey; }
    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return field_9229; }
    public MinecraftServer method_8503() { return server; }
    public long method_8510() { return time; }
    public boolean method_8419() { return raining; }
    public boolean method_8546() { return thundering; }
    public class_1267 method_8407() { return class_1267.field_5802; }
    public class_2338 method_43126() { return spawnPos; }
    /**
     * The game also weighs time of day, chunk inhabited time and moon phase; here only the
     * difficulty goes in.
     */
    public class_1266 method_8404(class_2338 pos) { return new class_1266(method_8407()); }
    public int method_31600() { return TOP_Y; }
    /** getTopY(heightmap, x, z): one above the highest block with a collision shape in the column, else the bottom. */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        // The heightmap type is ignored: every type uses the collision test below, whereas the
        // game keeps separate heightmaps.
        for (int y = TOP_Y - 1; y >= MIN_Y; y--) {
            class_2680 state = method_8320(new class_2338(x, y, z));
            if (!state.method_26215() && state.method_26204().settings.collidable) return y + 1;
        }
        return MIN_Y;
    }
    /** Day is the first half of the 24000-tick day. */
    public boolean method_8530() { return timeOfDay % 24000 < 12000; }

    /** No light engine: open sky gives 15 by day and 4 by night, anything covered 0. */
    @Override
    public int method_22339(class_2338 pos) { return method_8311(pos) ? (method_8530() ? 15 : 4) : 0; }

    // ---- biome: the whole world has one
    public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880.class_6883<>(biome, null); }
    public void setBiome(class_5321<class_1959> biome) { this.biome = biome; }

    // ---- blocks
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /** Flags: 1 notifies the neighbours (neighborUpdate), 2 would send it to clients. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        if (pos.method_10264() < MIN_Y || pos.method_10264() >= TOP_Y) return false;
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        class_2248 block = state.method_26204();
        if (old.method_26204() != block) {
            blockEntities.remove(pos);
            if (block instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) blockEntities.put(pos, be);
            }
        }
        class_2586 be = blockEntities.get(pos);
        if (be != null) be.setWorldAndState(this, state);
        // The game also calls the old block's onStateReplaced on a change; this stub calls only
        // the new block's onBlockAdded.
        if (old.method_26204() != block) block.method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) method_8452(pos, block);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    /**
     * The move flag is ignored and air always follows, whereas the game leaves the block's fluid
     * in place.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }

    /** Replaces the block with air; with drop, its item (if it has one) is spawned as an item entity. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop && state.method_26204().method_8389() != null) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    new class_1799(state.method_26204())));
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** Calls neighborUpdate on the six blocks around pos. */
    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 dir : class_2350.values()) {
            class_2338 n = pos.method_10093(dir);
            class_2680 state = method_8320(n);
            state.method_26204().method_9612(state, this, n, sourceBlock, pos, false);
        }
    }

    /** Strongest weak power the six neighbours send into pos. */
    public int method_49803(class_2338 pos) {
        int power = 0;
        for (class_2350 dir : class_2350.values()) {
            class_2338 n = pos.method_10093(dir);
            power = Math.max(power, method_8320(n).method_26195(this, n, dir));
        }
        return power;
    }

    /** True when every block above pos up to the build top is air. */
    @Override
    public boolean method_8311(class_2338 pos) {
        for (int y = pos.method_10264() + 1; y < TOP_Y; y++) {
            if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) return false;
        }
        return true;
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        class_2338 p = pos.method_10062();
        for (ScheduledTick t : scheduledTicks) if (t.pos.equals(p) && t.block == block) return;
        scheduledTicks.add(new ScheduledTick(p, block, time + delay, tickOrder++));
    }


    /** Walks the grid cells the segment crosses and stops at the first block the shape type counts. */
    public class_3965 method_17742(class_3959 ctx) {
        class_243 s = ctx.start, e = ctx.end;
        double dx = e.field_1352 - s.field_1352, dy = e.field_1351 - s.field_1351, dz = e.field_1350 - s.field_1350;
        int x = (int) Math.floor(s.field_1352), y = (int) Math.floor(s.field_1351), z = (int) Math.floor(s.field_1350);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
        double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - frac(s.field_1352) : frac(s.field_1352));
        double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - frac(s.field_1351) : frac(s.field_1351));
        double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - frac(s.field_1350) : frac(s.field_1350));
        double t = 0;
        class_2350 side = class_2350.field_11036;
        while (true) {
            class_2338 pos = new class_2338(x, y, z);
            if (stopsRay(ctx, pos)) return new class_3965(s.method_35590(e, t), side, pos, t == 0);
            if (tx <= ty && tx <= tz) {
                t = tx; tx += tdx; x += sx; side = sx > 0 ? class_2350.field_11039 : class_2350.field_11034;
            } else if (ty <= tz) {
                t = ty; ty += tdy; y += sy; side = sy > 0 ? class_2350.field_11033 : class_2350.field_11036;
            } else {
                t = tz; tz += tdz; z += sz; side = sz > 0 ? class_2350.field_11043 : class_2350.field_11035;
            }
            if (t > 1) break;
        }
        class_2350 missSide = Math.abs(dy) >= Math.max(Math.abs(dx), Math.abs(dz)) ? (dy > 0 ? class_2350.field_11033 : class_2350.field_11036)
                : Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? class_2350.field_11039 : class_2350.field_11034)
                : (dz > 0 ? class_2350.field_11043 : class_2350.field_11035);
        return class_3965.method_17778(e, missSide, class_2338.method_49638(e));
    }

    private static double frac(double v) { return v - Math.floor(v); }

    private boolean stopsRay(class_3959 ctx, class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        class_265 shape = ctx.shapeType == class_3959.class_3960.field_17558
                ? state.method_26204().method_9549(state, this, pos, null)
                : state.method_26204().method_9530(state, this, pos, null);
        return !shape.method_1110();
    }

    // ---- entities
    /** Host side: takes an entity out of this world (a player moving to another world). */
    public void standinRemoveEntity(class_1297 entity) { entities.remove(entity); }

    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) return false;
        entity.standinSetWorld(this);
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) list.add(type.cast(e));
        }
        return list;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> true); }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> list = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p && !p.method_31481()) list.add(p);
        return list;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1657 p : method_18456()) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    /** Entity status bytes reach the entity's own handler directly (one process, no network). */
    public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }

    // Explosions break nothing and hurt nobody here.
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {}

    // ---- particles and sounds do nothing here
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {}
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {}

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + registryKey.method_29177() + "]"; }

    // World.ExplosionSourceType
    public enum class_7867 {
        field_40890
    }
}
