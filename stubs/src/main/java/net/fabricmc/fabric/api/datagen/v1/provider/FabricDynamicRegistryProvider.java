// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes the mod's dynamic registry entries as data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public abstract class FabricDynamicRegistryProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public void run() {
        Entries entries = new Entries(output.getModId());
        // Joins the registry future and writes synchronously; Fabric API chains configure and the
        // writes on the future instead.
        configure(registriesFuture.join(), entries);
        entries.files.forEach(output::writeJson);
    }

    public static final class Entries {
        private final String modId;
        private final Map<String, JsonElement> files = new LinkedHashMap<>();

        private Entries(String modId) {
            this.modId = modId;
        }

        /** Adds every entry of this registry that belongs to the mod, in the registry's JSON form. */
        public <T> void addAll(class_7225.class_7226<T> registry) {
            String directory = registry.method_46765().method_29177().method_12832();
            registry.method_42017().forEach(entry -> {
                class_2960 id = entry.method_40230().orElseThrow().method_29177();
                if (id.method_12836().equals(modId)) {
                    String path = "data/" + modId + "/" + directory + "/" + id.method_12832() + ".json";
                    if (files.putIfAbsent(path, class_7877.standinJson(entry.comp_349())) != null) {
                        throw new IllegalStateException("Duplicate registry entry: " + path);
                    }
                }
            });
        }
    }
}
