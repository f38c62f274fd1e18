// Stand-in for Minecraft's BlockStateModelGenerator (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public class class_4910 {
    private final BiConsumer<class_2960, JsonObject> blockStates;
    private final BiConsumer<class_2960, JsonObject> models;
    private final Set<class_2960> statesWritten = new HashSet<>();
    private final Set<class_2960> modelsWritten = new HashSet<>();

    // blockStates receives each block id with its block state JSON; models each model id
    // (e.g. new-mod:block/ice_ether_ore, new-mod:item/ice_ether_ore) with its JSON.
    public class_4910(BiConsumer<class_2960, JsonObject> blockStates, BiConsumer<class_2960, JsonObject> models) {
        this.blockStates = blockStates;
        this.models = models;
    }

    public void method_25641(class_2248 block) {
        String model = cubeAll(block);
        simpleState(block, model);
        blockItem(block, model);
    }

    /**
     * The loop makes one model per index, so a stage number given twice, as in 0, 0, 1, throws the
     * duplicate-model IllegalStateException here, unlike Minecraft, which builds each stage's
     * model once and reuses it.
     */
    public void method_25547(class_2248 crop, class_2769<Integer> age, int... stages) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < stages.length; i++) {
            String model = model(crop, "_stage" + stages[i], "minecraft:block/crop", "crop", tex(crop, "_stage" + stages[i]));
            variants.add(age.name + "=" + i, variant(model, 0, 0));
        }
        state(crop, variants);
    }

    public void method_25545(class_2248 plant, class_2248 potted, class_4913 tintType) {
        method_25548(plant, tintType);
        simpleState(potted, model(potted, "", tintType.standinPot, "plant", tex(plant, "")));
    }

    public void method_25548(class_2248 block, class_4913 tintType) {
        simpleState(block, model(block, "", tintType.standinCross, "cross", tex(block, "")));
        itemModel(block, standinModel("minecraft:item/generated", "layer0", tex(block, "")));
    }

    public class_4911 method_25676(class_2248 log) {
        return new class_4911(tex(log, ""), tex(log, "_top"));
    }

    public class_4912 method_25650(class_2248 base) {
        String model = cubeAll(base);
        simpleState(base, model);
        blockItem(base, model);
        return new class_4912(tex(base, ""));
    }

    // BlockStateModelGenerator.LogTexturePool
    public class class_4911 {
        private final String side;
        private final String end;

        class_4911(String side, String end) {
            this.side = side;
            this.end = end;
        }

        public class_4911 method_25730(class_2248 log) {
            return axis(log, end);
        }

        /**
         * Wood goes through axis() just as a log does, so it also writes a _horizontal model for x
         * and z, unlike Minecraft, which rotates a single cube_column model for all three axes.
         */
        public class_4911 method_25728(class_2248 wood) {
            return axis(wood, side);
        }

        private class_4911 axis(class_2248 block, String endTexture) {
            String vertical = model(block, "", "minecraft:block/cube_column", "end", endTexture, "side", side);
            String horizontal = model(block, "_horizontal", "minecraft:block/cube_column_horizontal", "end", endTexture, "side", side);
            JsonObject variants = new JsonObject();
            variants.add("axis=x", variant(horizontal, 90, 90));
            variants.add("axis=y", variant(vertical, 0, 0));
            variants.add("axis=z", variant(horizontal, 90, 0));
            state(block, variants);
            blockItem(block, vertical);
            return this;
        }
    }

    // BlockStateModelGenerator.BlockTexturePool
    public class class_4912 {
        private final String texture;
        class_4912(String texture) {
            this.texture = texture;
        }

        // Each variant gets one model, built on the vanilla template of its kind, with the base block's texture.
        public class_4912 method_33522(class_5794 family) {
            family.method_33474().forEach((variant, block) -> {
                String model = model(block, "", "minecraft:block/" + variant, "texture", texture);
                simpleState(block, model);
                blockItem(block, model);
            });
            return this;
        }
    }

    // BlockStateModelGenerator.TintType
    public enum class_4913 {
        field_22840("minecraft:block/cross", "minecraft:block/flower_pot_cross");

        final String standinCross;
        final String standinPot;

        class_4913(String cross, String pot) {
            this.standinCross = cross;
            this.standinPot = pot;
        }
    }

    static JsonObject standinModel(String parent, String... textures) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        JsonObject map = new JsonObject();
        for (int i = 0; i < textures.length; i += 2) map.addProperty(textures[i], textures[i + 1]);
        json.add("textures", map);
        return json;
    }

    private String cubeAll(class_2248 block) {
        return model(block, "", "minecraft:block/cube_all", "all", tex(block, ""));
    }

    private static String tex(class_2248 block, String suffix) {
        class_2960 id = class_2446.standinBlockId(block);
        return id.method_12836() + ":block/" + id.method_12832() + suffix;
    }

    private String model(class_2248 block, String suffix, String parent, String... textures) {
        class_2960 id = class_2960.method_60654(tex(block, suffix));
        if (!modelsWritten.add(id)) throw new IllegalStateException("Duplicate model definition for " + id);
        models.accept(id, standinModel(parent, textures));
        return id.toString();
    }

    private void itemModel(class_2248 block, JsonObject json) {
        class_2960 id = class_2446.standinBlockId(block);
        class_2960 modelId = class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
        if (!modelsWritten.add(modelId)) throw new IllegalStateException("Duplicate model definition for " + modelId);
        models.accept(modelId, json);
    }

    private void blockItem(class_2248 block, String model) {
        class_1792 item = block.method_8389();
        if (item != null && class_2446.standinBlockId(block).equals(class_7923.field_41178.method_10221(item))) {
            JsonObject json = new JsonObject();
            json.addProperty("parent", model);
            itemModel(block, json);
        }
    }

    private static JsonObject variant(String model, int x, int y) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model);
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        return json;
    }


    private void simpleState(class_2248 block, String model) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0));
        state(block, variants);
    }

    private void state(class_2248 block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        putState(block, json);
    }


    private void putState(class_2248 block, JsonObject json) {
        class_2960 id = class_2446.standinBlockId(block);
        if (!statesWritten.add(id)) throw new IllegalStateException("Duplicate blockstate definition for " + id);
        blockStates.accept(id, json);
    }
}
