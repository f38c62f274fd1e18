// Stand-in for Fabric API's FabricDataGenerator: packs of providers that the host runs into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, String modId, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = new FabricDataOutput(modId, outputFolder);
        this.registriesFuture = registriesFuture;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public FabricDataOutput getOutput() {
        return output;
    }

    /** Runs every provider of every pack, in the order they were added. */
    public void run() {
        for (Pack pack : packs) {
            for (Provider provider : pack.providers) {
                provider.run();
            }
        }
    }

    public final class Pack {
        private final List<Provider> providers = new ArrayList<>();

        private Pack() {
        }

        public <T extends Provider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends Provider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registriesFuture);
            providers.add(provider);
            return provider;
        }
    }

    /** What every data provider offers the generator (the host's DataProvider): its name (method_10321) and a run that writes its files. */
    public interface Provider {
        String method_10321();

        void run();
    }

    @FunctionalInterface
    public interface Factory<T extends Provider> {
        T create(FabricDataOutput output);
    }

    @FunctionalInterface
    public interface RegistryDependentFactory<T extends Provider> {
        T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
    }
}
