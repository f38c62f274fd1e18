// Stand-in for Minecraft's DefaultBiomeFeatures (host): only the members this mod calls.
package net.minecraft;

// Each adder adds one vanilla feature key named after what it adds; where that name is not
// known here, the key is named after the method.
public class class_3864 {
    public static void method_16983(class_5485.class_5495 builder) {
        builder.standinCarver("minecraft:cave");
    }

    public static void method_32236(class_5485.class_5495 builder) {
        add(builder, 2, "amethyst_geode");
    }

    public static void method_17004(class_5485.class_5495 builder) {
        add(builder, 3, "monster_room");
    }

    public static void method_17005(class_5485.class_5495 builder) {
        add(builder, 6, "ore_dirt");
    }

    public static void method_38568(class_5485.class_5495 builder) {
        add(builder, 6, "ore_coal_upper");
    }

    public static void method_16996(class_5485.class_5495 builder) {
        add(builder, 8, "spring_water");
    }

    public static void method_16970(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16970");
    }

    public static void method_16975(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16975");
    }

    public static void method_16976(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16976");
    }

    public static void method_16978(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16978");
    }

    public static void method_16979(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16979");
    }

    public static void method_16982(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16982");
    }

    public static void method_16984(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16984");
    }

    public static void method_16997(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16997");
    }

    public static void method_16998(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16998");
    }

    public static void method_16999(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_16999");
    }

    public static void method_17012(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_17012");
    }

    public static void method_17013(class_5485.class_5495 builder) {
        add(builder, 9, "default_biome_features_17013");
    }

    public static void method_30580(class_5483.class_5496 builder) {
        builder.standinSpawn("ambient", "minecraft:bat", 10, 8, 8);
        standinMonsters(builder);
    }

    public static void method_30582(class_5483.class_5496 builder) {
        standinMonsters(builder);
    }

    /**
     * Only four monsters, each at weight 100; the host's monster list also has slime, enderman,
     * witch and zombie villager, with zombie at 95.
     */
    private static void standinMonsters(class_5483.class_5496 builder) {
        for (String type : new String[] {"spider", "zombie", "skeleton", "creeper"}) {
            builder.standinSpawn("monster", "minecraft:" + type, 100, 4, 4);
        }
    }

    /**
     * Only the key and its step are recorded here, one per adder; host adders place registered
     * placed features, and some add several at once.
     */
    private static void add(class_5485.class_5495 builder, int step, String path) {
        builder.standinFeature(step, class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("minecraft", path)));
    }
}
