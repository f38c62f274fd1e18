/*
 * Defines six biome keys in the new-mod namespace, builds the biome behind each one and registers
 * all six through bootstrap. Each private builder fills a spawn builder with entries under
 * category field_6294 plus one class_3864 spawn helper. It then fills a generation builder backed
 * by two lookups taken from the context, and hands both, two floats and a finished effects builder
 * to the biome builder. globalOverWorldGeneration bundles five class_3864 calls that summer,
 * autumn and stone reuse, while spring and winter repeat them inline. ModOverworldRegion uses
 * these same key constants to swap vanilla biomes.
 */
package s22.new_mod.world.biome;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3864;
import net.minecraft.class_4763;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_6819;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModBiomes {
    /**
     * Each key pairs registry key field_41236 with a new-mod id; bootstrap and ModOverworldRegion
     * both use these constants, so changing a path string changes the stored id without breaking
     * the pairing.
     */
    public static final class_5321<class_1959> SEASON_OF_SPRING_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("new-mod", "season_of_spring_biome"));
    public static final class_5321<class_1959> ICE_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("new-mod", "ice_biome"));
    public static final class_5321<class_1959> SEASON_OF_SUMMER_BIOME = class_5321.method_29179(class_7924.field_41236,class_2960.method_60655("new-mod", "season_of_summer_biome"));
    public static final class_5321<class_1959> SEASON_OF_AUTUMN_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("new-mod", "season_of_autumn_biome"));
    public static final class_5321<class_1959> SEASON_OF_WINTER_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("new-mod", "season_of_winter_biome"));
    public static final class_5321<class_1959> STONE_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("new-mod", "stone_biome"));

    /**
     * 世界生物群系全局生成配置
     * 此方法是一个默认配置，不带有具体的生物群系注册
     * Defaults for how the biome generates, without anything being registered
     */
    public static void globalOverWorldGeneration(class_5485.class_5495 builder) {
        // The builder receives features in call order, so these five come first in every biome
        // that calls this method before adding its own.
        class_3864.method_16983(builder);
        class_3864.method_32236(builder);
        class_3864.method_17004(builder);
        class_3864.method_17005(builder);
        class_3864.method_16996(builder);
    }

    /**
     * 冰雪生物群系生成与配置
     */
    private static class_1959 season_of_ice_biome(class_7891<class_1959> context) {
        //初始化出生生物群系的生物池配置
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();

        // Builds ICE_BIOME despite its season_ prefix; all three entries share category
        // field_6294, each with its own three numbers.
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6042, 1, 1, 2));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6140, 2, 2, 3));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6098, 1, 1, 2));

        // Ice uses method_30582 here, while every other builder in this class uses method_30580.
        class_3864.method_30582(spawnBuilder);

        //初始化生成资料配置组件
        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));
        // Unlike globalOverWorldGeneration, this sequence leaves out method_32236 and method_16996
        // and adds method_16999, method_16998 and method_16997 after method_38568.
        class_3864.method_16983(generationBuilder);
        class_3864.method_17004(generationBuilder);
        class_3864.method_17005(generationBuilder);
        class_3864.method_38568(generationBuilder);
        class_3864.method_16999(generationBuilder);
        class_3864.method_16998(generationBuilder);
        class_3864.method_16997(generationBuilder);

        // Every biome in this class sets method_48164(true); the effects builder is finished with
        // method_24391 before it is passed in, and method_30972 assembles the biome from all
        // parts.
        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.9F)
                .method_8747(-0.9F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(4159204)
                        .method_24397(2975172)
                        .method_30820(8364287)
                        .method_30822(8434839)
                        .method_30821(6332795)
                        .method_24392(12638463)
                        .method_24391()
                )
                .method_30972();
    }

    //生物群系：春季
    private static class_1959 season_of_spring_biome(class_7891<class_1959> context) {
        //初始化出生生物群系的生物池配置
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();

        // Spring lists the first three entries that summer, autumn and stone also use, with the
        // same numbers, but not the field_6115 entry.
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6093, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6085, 3, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6132, 2, 3, 5));

        class_3864.method_30580(spawnBuilder);

        //初始化生成资料配置组件
        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));
        // These are the same five calls, in the same order, as globalOverWorldGeneration, written
        // out inline; keep them in step if that method changes.
        class_3864.method_16983(generationBuilder);
        class_3864.method_32236(generationBuilder);
        class_3864.method_17004(generationBuilder);
        class_3864.method_17005(generationBuilder);
        class_3864.method_16996(generationBuilder);
        class_3864.method_38568(generationBuilder);
        class_3864.method_16970(generationBuilder);
        class_3864.method_16978(generationBuilder);
        // Three extra placed features under step field_13178, added after the class_3864 helpers
        // so they follow them in that step.
        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36150);
        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36130);
        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36165);

        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.5F)
                .method_8747(0.7F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(3514622)
                        .method_24397(3966396)
                        .method_30820(6009599)
                        .method_30822(3538718)
                        .method_30821(8166213)
                        .method_24392(12638463)
                        .method_24391()
                )
                .method_30972();
    }

    //生物群系：夏季
    private static class_1959 season_of_summer_biome(class_7891<class_1959> context) {
        //初始化出生生物群系的生物池配置
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
        // Summer, autumn and stone share these four spawn entries exactly.
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6093, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6085, 3, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6132, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6115, 2, 3, 5));
        class_3864.method_30580(spawnBuilder);

        //初始化生成资料配置组件
        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));


        // Runs the five shared calls first, so everything added below is appended after them.
        globalOverWorldGeneration(generationBuilder);


        class_3864.method_38568(generationBuilder);


        // Summer and autumn add this same single feature, field_36135, at step field_13178.
        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36135);

        class_3864.method_17013(generationBuilder);
        class_3864.method_16979(generationBuilder);
        class_3864.method_16984(generationBuilder);

        // Summer and stone share the float pair 0.7F and 0.8F; the first two effect values match
        // ice and winter.
        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.7F)
                .method_8747(0.8F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(4159204)
                        .method_24397(2975172)
                        .method_30820(8306926)
                        .method_30822(6076508)
                        .method_30821(5025616)
                        .method_24392(10868979)
                        .method_24391()
                )
                .method_30972();
    }

    /**
     * Built like summer, with the same spawn list and generation steps, plus method_16982 between
     * method_16979 and method_16984.
     */
    private static class_1959 season_of_autumn_biome(class_7891<class_1959> context) {
        //初始化出生生物群系的生物池配置
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6093, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6085, 3, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6132, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6115, 2, 3, 5));
        class_3864.method_30580(spawnBuilder);

        //初始化生成资料配置组件
        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));


        globalOverWorldGeneration(generationBuilder);

        class_3864.method_38568(generationBuilder);

        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36135);

        class_3864.method_17013(generationBuilder);
        class_3864.method_16979(generationBuilder);
        // The one generation call autumn has beyond summer's.
        class_3864.method_16982(generationBuilder);
        class_3864.method_16984(generationBuilder);

        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.5F)
                .method_8747(0.5F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(4885427)
                        .method_24397(3832731)
                        .method_30820(15259824)
                        .method_30822(12094538)
                        .method_30821(15105570)
                        .method_24392(13940876)
                        .method_24391()
                )
                .method_30972();
    }
    private static class_1959 season_of_winter_biome(class_7891<class_1959> context) {
        //初始化出生生物群系的生物池配置
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();

        // Shares the field_6042 entry with ice, with the same numbers; its field_6140 entry
        // differs from ice's only in the first number, 3 against 2.
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6140, 3, 2, 3));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6042, 1, 1, 2));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6047, 1, 1, 1));

        class_3864.method_30580(spawnBuilder);

        //初始化生成资料配置组件
        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));


        class_3864.method_16983(generationBuilder);
        class_3864.method_32236(generationBuilder);
        class_3864.method_17004(generationBuilder);
        class_3864.method_17005(generationBuilder);
        class_3864.method_16996(generationBuilder);
        // Inlines the five shared calls, then puts method_16999 before method_38568, the reverse
        // of ice, where method_38568 comes first.
        class_3864.method_16999(generationBuilder);
        class_3864.method_38568(generationBuilder);


        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36171);
        generationBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36175);

        // The effects setters are called in a different order from the other biomes; each sets its
        // own value, so the order does not change the result.
        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.5F)
                .method_8747(0.0F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_30820(12640511)
                        .method_24392(13955583)
                        .method_24395(4159204)
                        .method_24397(2975172)
                        .method_30822(13758409)
                        .method_30821(10334898)
                        .method_24391()
                )
                .method_30972();
    }
    /**
     * Stone reuses summer's spawn list and float pair but adds four generation helpers of its own
     * after method_38568 and method_16979.
     */
    private static class_1959 stone_biome(class_7891<class_1959> context) {
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6093, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6085, 3, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6132, 2, 3, 5));
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6115, 2, 3, 5));
        class_3864.method_30580(spawnBuilder);

        class_5485.class_5495 generationBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245), context.method_46799(class_7924.field_41238));
        globalOverWorldGeneration(generationBuilder);
        class_3864.method_38568(generationBuilder);
        class_3864.method_16979(generationBuilder);
        class_3864.method_16976(generationBuilder);
        class_3864.method_16975(generationBuilder);
        class_3864.method_17012(generationBuilder);
        class_3864.method_16982(generationBuilder);


        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.7F)
                .method_8747(0.8F)
                .method_30973(generationBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(4210752)
                        .method_24397(8421504)
                        .method_30820(8421504)
                        .method_30822(5263440)
                        .method_30821(3158064)
                        .method_24392(5263440)
                        .method_24391()
                )
                .method_30972();
    }

    /**
     * Each builder runs just before its key is registered and reads its lookups from this same
     * context; ICE_BIOME is registered last, though its builder is defined first.
     */
    public static void bootstrap(class_7891<class_1959> context) {
        //将生物群系添加到上下文中
        context.method_46838(SEASON_OF_SPRING_BIOME, season_of_spring_biome(context));
        context.method_46838(SEASON_OF_SUMMER_BIOME, season_of_summer_biome(context));
        context.method_46838(SEASON_OF_AUTUMN_BIOME, season_of_autumn_biome(context));
        context.method_46838(SEASON_OF_WINTER_BIOME, season_of_winter_biome(context));
        context.method_46838(STONE_BIOME, stone_biome(context));
        context.method_46838(ICE_BIOME, season_of_ice_biome(context));


    }
}
