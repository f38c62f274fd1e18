// Stand-in for Fabric Loader's FabricLoader: only the members this mod calls.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;
import standin.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** CLIENT when the launcher runs with the client, SERVER when it plays a dedicated server. */
    public EnvType getEnvironmentType() {
        return Launcher.client ? EnvType.CLIENT : EnvType.SERVER;
    }
}
