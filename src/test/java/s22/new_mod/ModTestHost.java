package s22.new_mod;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import standin.Launcher;

/** Starts the mod once as the launcher does (main, terrablender, client) and gives each test a fresh server. */
public final class ModTestHost {
    private ModTestHost() {}

    /** A fresh server whose overworld has a stone floor at y 63 under the player at (0.5, 64, 0.5). */
    public static class_3218 fresh() {
        try {
            Launcher.start(true);
            Launcher.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        class_3218 world = Launcher.server.method_3847(class_1937.field_25179);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
            }
        }
        return world;
    }
}
