/*
 * Calls ModTestHost.fresh() at the start of each test and then reads back what the mod registered.
 * It checks the feature additions per biome and dimension through BiomeModifications.featuresFor,
 * the TerraBlender overworld region with its biome replacements and surface rules, and the custom
 * portal framed by ModBlocks.SEASON_BLOCK. The helper features turns additions into short
 * "name@step" strings so that whole ordered lists can be compared. The helper biome builds keys
 * from id strings for biomes that have no constant. The helper floorBlock walks the surface rule
 * JSON to find the block one biome's floor gets. The region test also reads the region's class
 * file with ASM to inspect its annotations.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.kyrptonaught.customportalapi.api.CustomPortalBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.ModItems;
import s22.new_mod.world.biome.ModBiomes;
import s22.new_mod.world.dimension.ModDimensions;
import standin.Launcher;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/** J40–J42: biome modifications, the TerraBlender region and surface rules, the season portal. */
class WorldTest {
    /**
     * Builds a key in registry class_7924.field_41236 from a namespaced id string, for the biomes
     * the tests name by id rather than through a constant on class_1972 or ModBiomes.
     */
    static class_5321<class_1959> biome(String id) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id));
    }

    /**
     * Asks BiomeModifications which additions apply to one biome in a context whose dimension set
     * holds only the given id, keeping the order featuresFor returns, so the tests pin down both
     * membership and order.
     */
    static List<String> features(class_5321<class_1959> biome, String dimension) {
        List<String> found = new ArrayList<>();
        for (BiomeModifications.FeatureAddition a : BiomeModifications.featuresFor(new BiomeSelectionContext(biome, Set.of(class_2960.method_60654(dimension))))) {
            // The key id is reduced by method_12832 and suffixed "@ores" when the step equals
            // class_2893.class_2895.field_13176, "@plants" for any other step; an
            // ice_ether_ore_placed addition at that step becomes "ice_ether_ore_placed@ores".
            found.add(a.placedFeatureKey().method_29177().method_12832() + (a.step() == class_2893.class_2895.field_13176 ? "@ores" : "@plants"));
        }
        return found;
    }

    @Test
    void featuresAreAddedToTheirBiomes() {
        ModTestHost.fresh();
        assertEquals(List.of("ice_ether_ore_placed@ores"), features(class_1972.field_9424, "minecraft:overworld"));
        // The flower is expected ahead of the ore here, so a change in registration order alone
        // fails this line.
        assertEquals(List.of("ether_flower_placed@plants", "ice_ether_ore_placed@ores"), features(class_1972.field_9451, "minecraft:overworld"));
        assertEquals(List.of("fire_ether_ore_placed@ores"), features(biome("minecraft:nether_wastes"), "minecraft:the_nether"));
        assertEquals(List.of("void_ether_ore_placed@ores"), features(biome("minecraft:the_end"), "minecraft:the_end"));
        // The mod's own stone biome must receive the same single ice ore as class_1972.field_9424.
        assertEquals(List.of("ice_ether_ore_placed@ores"), features(ModBiomes.STONE_BIOME, "minecraft:overworld"));
        // Each season biome expects two plant features and then two ores, the last named after the
        // season: for autumn the biome id is new-mod:season_of_autumn_biome and the final entry is
        // "autumn_ore_placed@ores".
        for (String season : List.of("spring", "summer", "autumn", "winter")) {
            assertEquals(List.of("ice_ether_tree_placed@plants", "ether_flower_placed@plants", "ice_ether_ore_placed@ores", season + "_ore_placed@ores"),
                    features(biome("new-mod:season_of_" + season + "_biome"), "minecraft:overworld"));
        }
    }

    @Test
    void terraBlenderRegionReplacesSixBiomesAndAddsSurfaceRules() throws Exception {
        ModTestHost.fresh();
        // orElseThrow fails the test outright when no region named new-mod:overworld was
        // registered.
        Region region = Regions.get().stream().filter(r -> r.getName().equals(class_2960.method_60654("new-mod:overworld"))).findFirst().orElseThrow();
        assertEquals(RegionType.OVERWORLD, region.getType());
        assertEquals(4, region.getWeight());
        // The consumer drops every pair, so the check that follows reads the replacements through
        // getBiomeReplacements, not through what addBiomes hands out.
        region.addBiomes(null, pair -> {});
        // Map.of equality ignores order, so only the six key pairs matter, each vanilla biome
        // mapping to exactly one mod biome.
        assertEquals(Map.of(class_1972.field_9409, ModBiomes.SEASON_OF_SPRING_BIOME, class_1972.field_9451, ModBiomes.SEASON_OF_SUMMER_BIOME,
                class_1972.field_9440, ModBiomes.SEASON_OF_AUTUMN_BIOME, class_1972.field_35117, ModBiomes.SEASON_OF_WINTER_BIOME,
                class_1972.field_9475, ModBiomes.STONE_BIOME, class_1972.field_9424, ModBiomes.ICE_BIOME), region.getBiomeReplacements());
        // The common entrypoint builds the region, so a dedicated server must be able to load its class.
        ClassNode node = new ClassNode();
        // The resource name comes from the class name with dots turned to slashes, so a.b.C is
        // looked up as a/b/C.class; SKIP_CODE makes ASM skip method bodies while still reading the
        // class-level annotations.
        try (var in = Region.class.getClassLoader().getResourceAsStream(region.getClass().getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        // ASM leaves invisibleAnnotations null when the class carries no class-retention
        // annotations, which is what this assertion requires.
        assertNull(node.invisibleAnnotations, "no client-only @Environment mark");
        // The rules registered under the key new-mod in the overworld category are turned into one
        // JSON string for the text and tree checks below.
        String rules = SurfaceRuleManager.getSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("new-mod").standinJson().toString();
        for (class_5321<class_1959> modBiome : region.getBiomeReplacements().values()) {
            // The id is searched with its surrounding quotes so that one id cannot match as the
            // prefix of a longer one, such as a search for new-mod:x hitting new-mod:x_biome.
            assertTrue(rules.contains("\"" + modBiome.method_29177() + "\""), modBiome.toString());
        }
        // One biome's floor rule must not shadow another's.
        JsonObject tree = JsonParser.parseString(rules).getAsJsonObject();
        // If the stone biome's rule held for every biome, all three lines would give
        // minecraft:smooth_stone; distinct results show that each biome test selects only its own
        // biome.
        assertEquals("minecraft:smooth_stone", floorBlock(tree, ModBiomes.STONE_BIOME.method_29177().toString()));
        assertEquals("minecraft:ice", floorBlock(tree, ModBiomes.ICE_BIOME.method_29177().toString()));
        assertEquals("minecraft:grass_block", floorBlock(tree, ModBiomes.SEASON_OF_SPRING_BIOME.method_29177().toString()));
    }

    /** The block the rules put on a floor above water in the biome: the first rule that applies wins, as the host walks them. */
    static String floorBlock(JsonObject rule, String biome) {
        // A block rule gives its block, a sequence gives its first child's non-null answer, and
        // any other type is read as a condition with an if_true test and a then_run rule.
        switch (rule.get("type").getAsString()) {
            case "minecraft:block":
                return rule.getAsJsonObject("result_state").get("Name").getAsString();
            case "minecraft:sequence":
                // Null means "did not apply", so children are tried in order and the first block
                // found wins; an empty sequence, or one with no applying child, gives null.
                // Tracing biome ice through [if biome_is [stone] then smooth_stone, if biome_is
                // [ice] then ice] gives null, then minecraft:ice.
                for (JsonElement entry : rule.getAsJsonArray("sequence")) {
                    String block = floorBlock(entry.getAsJsonObject(), biome);
                    if (block != null) return block;
                }
                return null;
            default:
                JsonObject test = rule.getAsJsonObject("if_true");
                boolean holds = switch (test.get("type").getAsString()) {
                    // JsonArray.contains compares elements with equals, so the biome id must
                    // appear exactly as a string primitive in biome_is.
                    case "minecraft:biome" -> test.getAsJsonArray("biome_is").contains(new JsonPrimitive(biome));
                    // Only the floor surface type passes, so rules written for other surface types
                    // are skipped.
                    case "minecraft:stone_depth" -> test.get("surface_type").getAsString().equals("floor");
                    // Any other condition type is assumed to hold.
                    default -> true; // above water
                };
                // A failed condition yields null, so the enclosing sequence moves on to its next
                // child.
                return holds ? floorBlock(rule.getAsJsonObject("then_run"), biome) : null;
        }
    }

    @Test
    void seasonPortalLeadsToTheSeasonRootWorld() throws Exception {
        ModTestHost.fresh();
        // The frame block is matched by identity (==) against the registered
        // ModBlocks.SEASON_BLOCK instance.
        CustomPortalBuilder.Portal portal = CustomPortalBuilder.getPortals().stream()
                .filter(p -> p.frameBlock() == ModBlocks.SEASON_BLOCK).findFirst().orElseThrow();
        assertEquals(ModItems.FORTIFIER, portal.lightItem());
        assertEquals(class_2960.method_60654("new-mod:season_root"), portal.destination());
        assertEquals(0x0094FF, portal.tintColor());
        // The destination id is turned into a key in registry class_7924.field_41223, and the
        // running server's method_3847 must give a non-null value for it.
        assertNotNull(Launcher.server.method_3847(class_5321.method_29179(class_7924.field_41223, portal.destination())));
        // The dimension file's type field must equal the id of ModDimensions.SEASON_ROOT_TYPE_KEY,
        // tying the data file to the key in code. A missing file gives a null stream, and the test
        // then fails with an exception instead of an assertion.
        try (var in = getClass().getClassLoader().getResourceAsStream("data/new-mod/dimension/season_root.json")) {
            String type = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("type").getAsString();
            assertEquals(ModDimensions.SEASON_ROOT_TYPE_KEY.method_29177().toString(), type);
        }
    }
}
