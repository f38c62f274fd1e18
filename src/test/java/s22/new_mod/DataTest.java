/*
 * Runs the mod's data generation once into a temporary directory and checks the generated JSON.
 * The checks cover a language entry, block loot tables, two recipes, world-generation features,
 * dimension types, biomes, block states and a block model. The BeforeAll step fills the static dir
 * and written fields before any test runs. json parses a file only after asserting that its path
 * is in the written list, so a file that was never generated fails with its path.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** J39: data generation as the launcher's --datagen DIR runs it. */
class DataTest {
    /**
     * Static, so that the single BeforeAll run can write here and every test in the class reads
     * the same directory.
     */
    @TempDir static Path dir;
    static List<String> written;

    @BeforeAll
    static void generate() throws Exception {
        ModTestHost.fresh(); // starts the mod with its client first, as the other tests expect
        // Keeps the relative paths the generator reports; json checks each requested path against
        // this list.
        written = Launcher.datagen(dir);
    }

    static JsonObject json(String path) throws Exception {
        // A path absent from written fails here, naming the path, before any read is tried.
        assertTrue(written.contains(path), path);
        return JsonParser.parseString(Files.readString(dir.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesTheModsFiles() throws Exception {
        assertEquals("探矿器", json("assets/new-mod/lang/zh_cn.json").get("item.new-mod.prospector").getAsString());

        // The first entry of the first pool must be an alternatives entry: child 0 drops the ore
        // block itself under silk_touch, and child 1 drops the raw item.
        JsonObject drop = json("data/new-mod/loot_table/blocks/ice_ether_ore.json").getAsJsonArray("pools").get(0)
                .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("minecraft:alternatives", drop.get("type").getAsString());
        JsonObject silk = drop.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("new-mod:ice_ether_ore", silk.get("name").getAsString());
        assertTrue(silk.get("conditions").toString().contains("minecraft:silk_touch"));
        assertEquals("new-mod:raw_ice_ether", drop.getAsJsonArray("children").get(1).getAsJsonObject().get("name").getAsString());

        // A double slab drops two; a door drops once, from its lower half.
        String slab = json("data/new-mod/loot_table/blocks/ice_ether_slab.json").toString();
        // Matched as a substring of the serialized JSON, so key order and number form must match
        // exactly, down to the count of 2.0.
        assertTrue(slab.contains("{\"function\":\"minecraft:set_count\",\"add\":false,\"conditions\":[{\"condition\":\"minecraft:block_state_property\","
                + "\"block\":\"new-mod:ice_ether_slab\",\"properties\":{\"type\":\"double\"}}],\"count\":2.0}"), slab);
        // Both door tables must carry the half lower condition.
        for (String door : List.of("ice_ether_door", "ice_ether_door_lock")) {
            assertTrue(json("data/new-mod/loot_table/blocks/" + door + ".json").toString().contains("\"properties\":{\"half\":\"lower\"}"), door);
        }

        JsonObject shaped = json("data/new-mod/recipe/fortifier.json");
        // Compared as JSON text: the three pattern rows, then the two keys in this order.
        assertEquals("[\" # \",\"#*#\",\" # \"]", shaped.get("pattern").toString());
        assertEquals("{\"#\":{\"item\":\"new-mod:technology_core\"},\"*\":{\"item\":\"minecraft:nether_star\"}}", shaped.get("key").toString());
        assertEquals("new-mod:fortifier", shaped.getAsJsonObject("result").get("id").getAsString());
        JsonObject detector = json("data/new-mod/recipe/integrated_detector.json");
        assertEquals("[{\"item\":\"new-mod:prospector\"},{\"item\":\"new-mod:block_detector\"},{\"item\":\"new-mod:organism_detector\"}]",
                detector.get("ingredients").toString());
        assertEquals("new-mod:integrated_detector", detector.getAsJsonObject("result").get("id").getAsString());

        assertTrue(json("data/new-mod/worldgen/configured_feature/ice_ether_ore.json").toString().contains("\"Name\":\"new-mod:ice_ether_ore\""));
        assertEquals("new-mod:ice_ether_ore", json("data/new-mod/worldgen/placed_feature/ice_ether_ore_placed.json").get("feature").getAsString());
        // Each feature the mod adds to biomes must have a placed-feature file, named by the path
        // that method_29177().method_12832() gives for its key.
        for (BiomeModifications.FeatureAddition added : BiomeModifications.getFeatureAdditions()) {
            json("data/new-mod/worldgen/placed_feature/" + added.placedFeatureKey().method_29177().method_12832() + ".json");
        }
        // These calls only check that the files were written and parse as objects; their content
        // is not examined.
        json("data/new-mod/jukebox_song/jntm.json");
        for (String type : List.of("season_root_type", "legend_root_type")) json("data/new-mod/dimension_type/" + type + ".json");
        for (String biome : List.of("season_of_spring", "season_of_summer", "season_of_autumn", "season_of_winter", "stone", "ice")) {
            json("data/new-mod/worldgen/biome/" + biome + "_biome.json");
        }
        for (String member : List.of("block", "stairs", "slab", "button", "pressure_plate", "fence", "fence_gate", "wall", "door", "trapdoor")) {
            json("assets/new-mod/blockstates/ice_ether_" + member + ".json");
        }
        // The stairs model uses the full block texture under its texture key.
        assertEquals("new-mod:block/ice_ether_block", json("assets/new-mod/models/block/ice_ether_stairs.json")
                .getAsJsonObject("textures").get("texture").getAsString());
    }
}
