// Stand-in for Fabric API's FabricLanguageProvider: collects translations and writes assets/<modid>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricLanguageProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode,
                                     CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    @Override
    public void run() {
        Map<String, String> translations = new TreeMap<>();
        // Joins the registry future and runs synchronously, where Fabric API chains on the future.
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (translations.putIfAbsent(key, value) != null) {
                throw new IllegalStateException("Existing translation key: " + key);
            }
        });
        JsonObject json = new JsonObject();
        translations.forEach(json::addProperty);
        dataOutput.writeJson("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json", json);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            // Builds "item.<ns>.<path>" from the registry id instead of asking the item for its
            // translation key as Fabric API does, so a block item, whose game key is the block's
            // "block.<ns>.<path>", gets a different key here.
            add(key("item", class_7923.field_41178.method_10221(item)), value);
        }

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }

        default void add(class_1299<?> entityType, String value) {
            add(key("entity", class_7923.field_41177.method_10221(entityType)), value);
        }

        private static String key(String kind, class_2960 id) {
            return kind + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
    }
}
