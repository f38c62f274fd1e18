/*
 * Builds the surface rule for the mod's biomes. Static fields hold one block rule each, made by
 * makeRule. makeRules puts these rules, and a small grass-over-dirt sequence, under one biome test
 * per mod biome, and returns the whole tree to its caller. Each biome branch has a field_35494
 * entry and a field_35222 entry, so a block in a biome with no branch gets nothing from this rule.
 */
package s22.new_mod.world.biome.surface;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_6686;

import s22.new_mod.world.biome.ModBiomes;

public class ModMaterialRules {
    /**
     * Each constant wraps the default state of one class_2248. Only the field name says which
     * block that is, so check the class_2246 field when changing one.
     */
    private static final class_6686.class_6708 DIRT = makeRule(class_2246.field_10566);
    private static final class_6686.class_6708 GRASS_BLOCK = makeRule(class_2246.field_10219);
    private static final class_6686.class_6708 STONE = makeRule(class_2246.field_10340);
    private static final class_6686.class_6708 SMOOTH_STONE = makeRule(class_2246.field_10360);
    private static final class_6686.class_6708 MOSS = makeRule(class_2246.field_28681);
    private static final class_6686.class_6708 ICE = makeRule((class_2246.field_10295));
    /**
     * orange fills the field_35494 entry of the SEASON_OF_SUMMER_BIOME branch, where the other
     * season branches use MOSS or ICE.
     */
    private static final class_6686.class_6708 orange = makeRule(class_2246.field_10184);
    private static final class_6686.class_6708 yellow = makeRule(class_2246.field_10359);

    public static class_6686.class_6708 makeRules() {
        // This test is built from the arguments -1 and 0. It is used only inside grassSurface, so
        // changing it affects every branch that falls back to that sequence.
        class_6686.class_6693 isAtOrAboveWaterLevel = class_6686.method_39046(-1, 0);

        // The GRASS_BLOCK entry applies only where isAtOrAboveWaterLevel holds. The DIRT entry has
        // no test, so the sequence falls back to dirt rather than yielding nothing. The spring,
        // autumn, summer and winter branches all reuse it for field_35222.
        class_6686.class_6708 grassSurface = class_6686.method_39050(class_6686.method_39049(isAtOrAboveWaterLevel,
                GRASS_BLOCK), DIRT);

        // The nested sequences are tried in order and the first rule that applies wins, so an
        // earlier entry shadows later ones for the same block. Each biome test wraps its own
        // ceiling and floor entries, so one biome's floor never shadows another's.
        return class_6686.method_39050(class_6686.method_39050(
                class_6686.method_39049(class_6686.method_39055(ModBiomes.SEASON_OF_SPRING_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, MOSS),
                class_6686.method_39049(class_6686.field_35222, grassSurface),
                class_6686.method_39049(class_6686.field_35222, grassSurface))),
                class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(ModBiomes.SEASON_OF_AUTUMN_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, MOSS),

                class_6686.method_39049(class_6686.field_35222, grassSurface))),
                class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(ModBiomes.SEASON_OF_SUMMER_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, orange),
                class_6686.method_39049(class_6686.field_35222, grassSurface))),
                class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(ModBiomes.SEASON_OF_WINTER_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, ICE),
                class_6686.method_39049(class_6686.field_35222, grassSurface))),
                class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(ModBiomes.STONE_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, STONE),
                class_6686.method_39049(class_6686.field_35222, SMOOTH_STONE))),
                class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(ModBiomes.ICE_BIOME), class_6686.method_39050(
                class_6686.method_39049(class_6686.field_35494, ICE),
                class_6686.method_39049(class_6686.field_35222, ICE))))))))));
    }

    /**
     * Turns a block into a rule through its method_9564 state. Every constant above is created
     * here, so any change applies to all of them.
     */
    private static class_6686.class_6708 makeRule(class_2248 block) {
        return class_6686.method_39047(block.method_9564());
    }
}
