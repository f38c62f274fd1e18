// Stand-in for Fabric API's FabricRecipeProvider: runs the recipe generator and writes data/<ns>/recipe/<path>.json (and each unlock advancement).
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider extends class_2446 implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;

    /**
     * The registry future is ignored here, whereas Fabric API keeps it and generates once it
     * completes.
     */
    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
    }

    @Override
    public abstract void method_10419(class_8790 exporter);

    @Override
    public String method_10321() {
        return "Recipes";
    }

    @Override
    public void run() {
        // Each recipe id keeps its own namespace, whereas Fabric API's exporter rewrites it to the
        // output's mod id before writing.
        method_10419((id, recipe, advancement) -> {
            output.writeJson("data/" + id.method_12836() + "/recipe/" + id.method_12832() + ".json", (JsonObject) recipe);
            if (advancement != null) {
                output.writeJson("data/" + advancement.id().method_12836() + "/advancement/" + advancement.id().method_12832() + ".json",
                        advancement.json());
            }
        });
    }
}
