// Stand-in for Minecraft's MinecraftServer (host): only the members this mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer implements Executor {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    // Thread-safe, as the host's queue: the mod hands tasks over from threads of its own.
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {}

    /** Host side: the launcher creates the worlds and hands them over here. */
    public void addWorld(class_3218 world) { worlds.put(world.method_27983(), world); }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public Iterable<class_3218> method_3738() { return worlds.values(); }

    /** Queues the task; it runs during the next tick. */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public CompletableFuture<Void> method_20493(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        execute(() -> {
            task.run();
            done.complete(null);
        });
        return done;
    }

    /** Host side, one tick: runs the tasks queued before it started, then ticks every world. */
    public void tick() {
        List<Runnable> now = new ArrayList<>();
        for (int n = tasks.size(); n > 0; n--) now.add(tasks.poll());
        for (Runnable task : now) task.run();
        for (class_3218 world : new ArrayList<>(worlds.values())) world.tick();
    }
}
