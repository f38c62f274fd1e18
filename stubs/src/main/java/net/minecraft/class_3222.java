// Stand-in for Minecraft's ServerPlayerEntity (host): only the members this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    private final MinecraftServer server;
    private class_2338 spawnPointPosition;
    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override
    public MinecraftServer method_5682() { return server; }

    public class_2338 method_26280() { return spawnPointPosition; }
    public class_5321<class_1937> method_26281() { return spawnPointDimension; }

    // Stand-in setter for the spawn point (a bed, an anchor): null position clears it.
    public void standinSetSpawnPoint(class_5321<class_1937> dimension, class_2338 pos) {
        this.spawnPointDimension = dimension;
        this.spawnPointPosition = pos;
    }

    // teleport: into another world's entity list when the world changes
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        if (world != method_37908()) {
            ((class_3218) method_37908()).standinRemoveEntity(this);
            world.method_8649(this);
        }
        method_5808(x, y, z, yaw, pitch);
    }
}
