// Stand-in for Minecraft's ServerCommandSource (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 implements class_2172 {
    private final class_1297 entity;
    private final class_3218 world;
    private final class_243 position;
    private final int level;
    // What the command said back: printed by the launcher, read by tests.
    public final List<class_2561> standinFeedback = new ArrayList<>();
    public final List<class_2561> standinErrors = new ArrayList<>();

    public class_2168(class_1297 entity, class_3218 world, class_243 position, int level) {
        this.entity = entity;
        this.world = world;
        this.position = position;
        this.level = level;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3218 method_9225() {
        return world;
    }

    public class_243 method_9222() {
        return position;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    /**
     * Only records the text and ignores broadcastToOps; Minecraft sends feedback to the source's
     * output and, with the flag set, to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        standinFeedback.add(feedback.get());
    }

    public void method_9213(class_2561 message) {
        standinErrors.add(message);
    }
}
