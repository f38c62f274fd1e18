// Stand-in for Fabric API's FabricBlockLootTableProvider: runs the block loot generator and writes data/<ns>/loot_table/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_7225;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = dataOutput;
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }

    @Override
    public void run() {
        // Writes each table as emitted; unlike Fabric API with strict validation on, nothing
        // checks for mod blocks left without a loot table.
        standinGenerate((id, json) -> output.writeJson(
                "data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json", json));
    }
}
