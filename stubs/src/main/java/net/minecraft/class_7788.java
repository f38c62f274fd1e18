// Stand-in for Minecraft's BlockLootTableGenerator (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public abstract class class_7788 {
    protected final class_7225.class_7874 field_51845;
    private final Map<class_2960, class_52.class_53> tables = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registryLookup) {
        this.field_51845 = registryLookup;
    }

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        class_77 entry = class_77.method_411(block);
        // The condition is added for every block here, whereas Minecraft leaves it out for items
        // on its explosion-immune list.
        entry.conditions.add(() -> standinCondition("minecraft:survives_explosion"));
        method_45988(block, standinTable(standinPool(entry.standinJson())));
    }

    public void method_45988(class_2248 block, class_52.class_53 table) {
        class_2960 id = class_2446.standinBlockId(block);
        if (tables.put(class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()), table) != null) {
            throw new IllegalStateException("Duplicate loot table for " + id);
        }
    }

    public class_52.class_53 method_45989(class_2248 drop, class_77 loot) {
        class_77 silk = class_77.method_411(drop);
        silk.conditions.add(class_7788::standinSilkTouch);
        return standinTable(standinPool(standinAlternatives(silk.standinJson(), loot.standinJson())));
    }

    public class_77 method_45977(class_1935 drop, class_77 source) {
        // The drop argument is ignored, and explosion_decay is always added to source itself,
        // whereas Minecraft leaves the builder unchanged when the drop is on its explosion-immune
        // list.
        return source.method_438(() -> standinFunction("minecraft:explosion_decay"));
    }

    public class_52.class_53 method_45982(class_2248 crop, class_1792 product, class_1792 seeds, class_5341.class_210 condition) {
        class_77 grown = class_77.method_411(product);
        grown.conditions.add(condition);
        class_52.class_53 table = standinTable(standinPool(standinAlternatives(grown.standinJson(), class_77.method_411(seeds).standinJson())));
        class_77 bonusSeeds = class_77.method_411(seeds).method_438(() -> {
            JsonObject json = standinFunction("minecraft:apply_bonus");
            json.addProperty("enchantment", class_1893.field_9130.method_29177().toString());
            json.addProperty("formula", "minecraft:binomial_with_bonus_count");
            JsonObject parameters = new JsonObject();
            parameters.addProperty("extra", 3);
            parameters.addProperty("probability", 0.5714286f);
            json.add("parameters", parameters);
            return json;
        });
        JsonObject pool = standinPool(bonusSeeds.standinJson());
        pool.add("conditions", class_77.standinArray(List.<Supplier<JsonObject>>of(condition)));
        table.pools.add(pool);
        table.functions.add(() -> standinFunction("minecraft:explosion_decay"));
        return table;
    }

    /** A slab drops itself, two when the broken state is a double slab. */
    public class_52.class_53 method_45980(class_2248 slab) {
        class_77 entry = class_77.method_411(slab).method_438(() -> {
            JsonObject json = standinFunction("minecraft:set_count");
            json.addProperty("add", false);
            JsonArray conditions = new JsonArray();
            conditions.add(standinStateIs(slab, "type", "double"));
            json.add("conditions", conditions);
            json.addProperty("count", 2.0);
            return json;
        });
        return standinTable(standinPool(method_45977(slab, entry).standinJson()));
    }

    /** A door drops itself from its lower half only. */
    public class_52.class_53 method_46022(class_2248 door) {
        class_77 entry = class_77.method_411(door);
        entry.conditions.add(() -> standinStateIs(door, "half", "lower"));
        // As with method_46025, Minecraft skips this condition for explosion-immune items, while
        // the stub always adds it.
        entry.conditions.add(() -> standinCondition("minecraft:survives_explosion"));
        return standinTable(standinPool(entry.standinJson()));
    }

    // Runs the generator and hands each table with its id (e.g. new-mod:blocks/ice_ether_block).
    public void standinGenerate(BiConsumer<class_2960, JsonObject> out) {
        tables.clear();
        method_10379();
        tables.forEach((id, table) -> out.accept(id, table.standinJson(id)));
    }

    private static class_52.class_53 standinTable(JsonObject pool) {
        class_52.class_53 table = new class_52.class_53();
        table.pools.add(pool);
        return table;
    }

    private static JsonObject standinPool(JsonObject entry) {
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        pool.add("entries", entries);
        pool.addProperty("rolls", 1.0);
        return pool;
    }

    private static JsonObject standinAlternatives(JsonObject... children) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:alternatives");
        JsonArray array = new JsonArray();
        for (JsonObject child : children) array.add(child);
        json.add("children", array);
        return json;
    }

    private static JsonObject standinCondition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    private static JsonObject standinStateIs(class_2248 block, String property, String value) {
        JsonObject json = standinCondition("minecraft:block_state_property");
        json.addProperty("block", class_2446.standinBlockId(block).toString());
        JsonObject properties = new JsonObject();
        properties.addProperty(property, value);
        json.add("properties", properties);
        return json;
    }

    private static JsonObject standinFunction(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        return json;
    }

    private static JsonObject standinSilkTouch() {
        JsonObject enchantment = new JsonObject();
        enchantment.addProperty("enchantments", "minecraft:silk_touch");
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        enchantment.add("levels", levels);
        JsonArray enchantments = new JsonArray();
        enchantments.add(enchantment);
        JsonObject predicates = new JsonObject();
        predicates.add("minecraft:enchantments", enchantments);
        JsonObject predicate = new JsonObject();
        predicate.add("predicates", predicates);
        JsonObject json = standinCondition("minecraft:match_tool");
        json.add("predicate", predicate);
        return json;
    }
}
