// Stand-in for Minecraft's BlockStateModelGenerator (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public class class_4910 {
    private static final String[] DIRS = {"north", "east", "south", "west"};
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

    public void method_25547(class_2248 crop, class_2769<Integer> age, int... stages) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < stages.length; i++) {
            String model = model(crop, "_stage" + stages[i], "minecraft:block/crop", "crop", tex(crop, "_stage" + stages[i]));
            variants.add(age.name + "=" + i, variant(model, 0, 0, false));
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
        return new class_4912(tex(base, ""), model);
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

        public class_4911 method_25728(class_2248 wood) {
            return axis(wood, side);
        }

        private class_4911 axis(class_2248 block, String endTexture) {
            String vertical = model(block, "", "minecraft:block/cube_column", "end", endTexture, "side", side);
            String horizontal = model(block, "_horizontal", "minecraft:block/cube_column_horizontal", "end", endTexture, "side", side);
            JsonObject variants = new JsonObject();
            variants.add("axis=x", variant(horizontal, 90, 90, false));
            variants.add("axis=y", variant(vertical, 0, 0, false));
            variants.add("axis=z", variant(horizontal, 90, 0, false));
            state(block, variants);
            blockItem(block, vertical);
            return this;
        }
    }

    // BlockStateModelGenerator.BlockTexturePool
    public class class_4912 {
        private final String texture;
        private final String baseModel;

        class_4912(String texture, String baseModel) {
            this.texture = texture;
            this.baseModel = baseModel;
        }

        public class_4912 method_33522(class_5794 family) {
            family.method_33474().forEach((variant, block) -> {
                switch (variant) {
                    case "stairs" -> stairs(block);
                    case "slab" -> slab(block);
                    case "button" -> button(block);
                    case "fence" -> fence(block);
                    case "fence_gate" -> fenceGate(block);
                    case "pressure_plate" -> pressurePlate(block);
                    case "wall" -> wall(block);
                    case "door" -> door(block);
                    case "trapdoor" -> trapdoor(block);
                    default -> throw new IllegalStateException("Unknown block family variant " + variant);
                }
            });
            return this;
        }

        private void stairs(class_2248 block) {
            String straight = model(block, "", "minecraft:block/stairs", "bottom", texture, "side", texture, "top", texture);
            String inner = model(block, "_inner", "minecraft:block/inner_stairs", "bottom", texture, "side", texture, "top", texture);
            String outer = model(block, "_outer", "minecraft:block/outer_stairs", "bottom", texture, "side", texture, "top", texture);
            int[] baseY = {270, 0, 90, 180};
            JsonObject variants = new JsonObject();
            for (int d = 0; d < 4; d++) {
                for (String half : new String[] {"bottom", "top"}) {
                    for (String shape : new String[] {"inner_left", "inner_right", "outer_left", "outer_right", "straight"}) {
                        boolean top = half.equals("top");
                        int y = baseY[d] + (shape.endsWith("left") ? 270 : 0) + (top && !shape.equals("straight") ? 90 : 0);
                        String model = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight;
                        variants.add("facing=" + DIRS[d] + ",half=" + half + ",shape=" + shape, variant(model, top ? 180 : 0, y % 360, true));
                    }
                }
            }
            state(block, variants);
            blockItem(block, straight);
        }

        private void slab(class_2248 block) {
            String bottom = model(block, "", "minecraft:block/slab", "bottom", texture, "side", texture, "top", texture);
            String top = model(block, "_top", "minecraft:block/slab_top", "bottom", texture, "side", texture, "top", texture);
            JsonObject variants = new JsonObject();
            variants.add("type=bottom", variant(bottom, 0, 0, false));
            variants.add("type=double", variant(baseModel, 0, 0, false));
            variants.add("type=top", variant(top, 0, 0, false));
            state(block, variants);
            blockItem(block, bottom);
        }

        private void button(class_2248 block) {
            String up = model(block, "", "minecraft:block/button", "texture", texture);
            String pressed = model(block, "_pressed", "minecraft:block/button_pressed", "texture", texture);
            String inventory = model(block, "_inventory", "minecraft:block/button_inventory", "texture", texture);
            JsonObject variants = new JsonObject();
            for (String face : new String[] {"ceiling", "floor", "wall"}) {
                for (int d = 0; d < 4; d++) {
                    for (String powered : new String[] {"false", "true"}) {
                        int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                        int y = face.equals("ceiling") ? (d * 90 + 180) % 360 : d * 90;
                        variants.add("face=" + face + ",facing=" + DIRS[d] + ",powered=" + powered,
                                variant(powered.equals("true") ? pressed : up, x, y, face.equals("wall")));
                    }
                }
            }
            state(block, variants);
            blockItem(block, inventory);
        }

        private void fence(class_2248 block) {
            String post = model(block, "_post", "minecraft:block/fence_post", "texture", texture);
            String side = model(block, "_side", "minecraft:block/fence_side", "texture", texture);
            String inventory = model(block, "_inventory", "minecraft:block/fence_inventory", "texture", texture);
            JsonArray multipart = new JsonArray();
            multipart.add(part(null, null, variant(post, 0, 0, false)));
            for (int d = 0; d < 4; d++) {
                multipart.add(part(DIRS[d], "true", variant(side, 0, d * 90, true)));
            }
            multipartState(block, multipart);
            blockItem(block, inventory);
        }

        private void fenceGate(class_2248 block) {
            String closed = model(block, "", "minecraft:block/template_fence_gate", "texture", texture);
            String open = model(block, "_open", "minecraft:block/template_fence_gate_open", "texture", texture);
            String wall = model(block, "_wall", "minecraft:block/template_fence_gate_wall", "texture", texture);
            String wallOpen = model(block, "_wall_open", "minecraft:block/template_fence_gate_wall_open", "texture", texture);
            JsonObject variants = new JsonObject();
            for (int d = 0; d < 4; d++) {
                for (String inWall : new String[] {"false", "true"}) {
                    for (String isOpen : new String[] {"false", "true"}) {
                        String model = inWall.equals("true") ? (isOpen.equals("true") ? wallOpen : wall) : (isOpen.equals("true") ? open : closed);
                        variants.add("facing=" + DIRS[d] + ",in_wall=" + inWall + ",open=" + isOpen, variant(model, 0, (d * 90 + 180) % 360, true));
                    }
                }
            }
            state(block, variants);
            blockItem(block, closed);
        }

        private void pressurePlate(class_2248 block) {
            String up = model(block, "", "minecraft:block/pressure_plate_up", "texture", texture);
            String down = model(block, "_down", "minecraft:block/pressure_plate_down", "texture", texture);
            JsonObject variants = new JsonObject();
            variants.add("powered=false", variant(up, 0, 0, false));
            variants.add("powered=true", variant(down, 0, 0, false));
            state(block, variants);
            blockItem(block, up);
        }

        private void wall(class_2248 block) {
            String post = model(block, "_post", "minecraft:block/template_wall_post", "wall", texture);
            String side = model(block, "_side", "minecraft:block/template_wall_side", "wall", texture);
            String tall = model(block, "_side_tall", "minecraft:block/template_wall_side_tall", "wall", texture);
            String inventory = model(block, "_inventory", "minecraft:block/wall_inventory", "wall", texture);
            JsonArray multipart = new JsonArray();
            multipart.add(part("up", "true", variant(post, 0, 0, false)));
            for (int d = 0; d < 4; d++) {
                multipart.add(part(DIRS[d], "low", variant(side, 0, d * 90, true)));
                multipart.add(part(DIRS[d], "tall", variant(tall, 0, d * 90, true)));
            }
            multipartState(block, multipart);
            blockItem(block, inventory);
        }

        private void door(class_2248 block) {
            String bottomTex = tex(block, "_bottom");
            String topTex = tex(block, "_top");
            java.util.Map<String, String> doorModels = new java.util.HashMap<>();
            JsonObject variants = new JsonObject();
            for (int d = 0; d < 4; d++) {
                for (String half : new String[] {"lower", "upper"}) {
                    for (String hinge : new String[] {"left", "right"}) {
                        for (String isOpen : new String[] {"false", "true"}) {
                            String suffix = "_" + (half.equals("lower") ? "bottom" : "top") + "_" + hinge + (isOpen.equals("true") ? "_open" : "");
                            String model = doorModels.computeIfAbsent(suffix, sfx -> model(block, sfx, "minecraft:block/door" + sfx, "bottom", bottomTex, "top", topTex));
                            int y = (d + 3) * 90 + (isOpen.equals("true") ? (hinge.equals("left") ? 90 : 270) : 0);
                            variants.add("facing=" + DIRS[d] + ",half=" + half + ",hinge=" + hinge + ",open=" + isOpen, variant(model, 0, y % 360, false));
                        }
                    }
                }
            }
            state(block, variants);
            class_2960 id = class_2446.standinBlockId(block);
            itemModel(block, standinModel("minecraft:item/generated", "layer0", id.method_12836() + ":item/" + id.method_12832()));
        }

        private void trapdoor(class_2248 block) {
            String tex = tex(block, "");
            String bottom = model(block, "_bottom", "minecraft:block/template_trapdoor_bottom", "texture", tex);
            String top = model(block, "_top", "minecraft:block/template_trapdoor_top", "texture", tex);
            String open = model(block, "_open", "minecraft:block/template_trapdoor_open", "texture", tex);
            JsonObject variants = new JsonObject();
            for (int d = 0; d < 4; d++) {
                for (String half : new String[] {"bottom", "top"}) {
                    for (String isOpen : new String[] {"false", "true"}) {
                        boolean opened = isOpen.equals("true");
                        variants.add("facing=" + DIRS[d] + ",half=" + half + ",open=" + isOpen,
                                variant(opened ? open : half.equals("top") ? top : bottom, 0, opened ? d * 90 : 0, false));
                    }
                }
            }
            state(block, variants);
            blockItem(block, bottom);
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

    private static JsonObject variant(String model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model);
        if (uvlock && (x != 0 || y != 0)) json.addProperty("uvlock", true);
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        return json;
    }

    private static JsonObject part(String property, String value, JsonObject apply) {
        JsonObject json = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            json.add("when", when);
        }
        json.add("apply", apply);
        return json;
    }

    private void simpleState(class_2248 block, String model) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0, false));
        state(block, variants);
    }

    private void state(class_2248 block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        putState(block, json);
    }

    private void multipartState(class_2248 block, JsonArray multipart) {
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        putState(block, json);
    }

    private void putState(class_2248 block, JsonObject json) {
        class_2960 id = class_2446.standinBlockId(block);
        if (!statesWritten.add(id)) throw new IllegalStateException("Duplicate blockstate definition for " + id);
        blockStates.accept(id, json);
    }
}
