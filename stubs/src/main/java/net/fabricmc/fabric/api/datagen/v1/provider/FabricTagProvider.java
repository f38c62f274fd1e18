// Stand-in for Fabric API's FabricTagProvider: builds tags and writes data/<ns>/tags/<item|block>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;
    private final String directory;
    private final Function<T, class_2960> idOf;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_2960, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, String directory, Function<T, class_2960> idOf,
                                CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.directory = directory;
        this.idOf = idOf;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag.id(), id -> new FabricTagBuilder());
    }

    @Override
    public String method_10321() {
        // Names the provider by the bare folder, e.g. "Tags for item", whereas the game's tag
        // provider uses the full registry id.
        return "Tags for " + directory;
    }

    @Override
    public void run() {
        builders.clear();
        // Joins the registry future and writes synchronously; the game's tag provider waits on it
        // asynchronously.
        method_10514(registriesFuture.join());
        builders.forEach((id, builder) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            // Entries are written as recorded; the game's tag provider would first fail on any
            // element or tag reference that does not exist.
            builder.values.forEach(value -> values.add(value.toString()));
            json.add("values", values);
            output.writeJson("data/" + id.method_12836() + "/tags/" + directory + "/" + id.method_12832() + ".json", json);
        });
    }

    public final class FabricTagBuilder {
        private final List<class_2960> values = new ArrayList<>();

        private FabricTagBuilder() {
        }

        public FabricTagBuilder add(T element) {
            values.add(idOf.apply(element));
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, "item", class_7923.field_41178::method_10221, registriesFuture);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, "block", class_7923.field_41175::method_10221, registriesFuture);
        }
    }
}
