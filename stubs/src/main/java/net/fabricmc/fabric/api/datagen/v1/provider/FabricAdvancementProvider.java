// Stand-in for Fabric API's FabricAdvancementProvider: collects advancements and writes data/<ns>/advancement/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public abstract class FabricAdvancementProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer);

    @Override
    public String method_10321() {
        return "Advancements";
    }

    @Override
    public void run() {
        // Blocks on the registry future and writes synchronously, whereas Fabric API chains
        // generation on the future and returns a future of its own.
        generateAdvancement(registryLookup.join(), entry -> {
            class_2960 id = entry.id();
            output.writeJson("data/" + id.method_12836() + "/advancement/" + id.method_12832() + ".json", entry.json());
        });
    }
}
