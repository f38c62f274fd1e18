// Stand-in for Fabric API's FabricModelProvider: runs the block state and item model generators into assets/<ns>/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public String method_10321() {
        return "Model Definitions";
    }

    /**
     * Writes each JSON directly; Fabric's provider also fails on mod blocks lacking block states
     * and adds default block item models.
     */
    @Override
    public void run() {
        generateBlockStateModels(new class_4910(
                (blockId, json) -> output.writeJson(path(blockId, "blockstates/"), json),
                (modelId, json) -> output.writeJson(path(modelId, "models/"), json)));
        generateItemModels(new class_4915((modelId, json) -> output.writeJson(path(modelId, "models/"), json)));
    }

    private static String path(class_2960 id, String directory) {
        return "assets/" + id.method_12836() + "/" + directory + id.method_12832() + ".json";
    }
}
