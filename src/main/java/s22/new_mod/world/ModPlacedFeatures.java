/*
 * Attaches placement rules to the configured features of ModConfiguredFeatures and registers the
 * results as placed features under keys from of. bootstrap first gets a lookup into the
 * configured-feature registry, resolves each configured key with method_46747, and passes that
 * entry plus its modifiers to register. All seven ores take their modifiers from
 * ModOrePlacements.modifiersWithCount with a count and a height range, while the tree and flower
 * list their modifiers directly. The varargs register turns its arguments into a list and
 * delegates to the list form, which builds the class_6796.
 */
package s22.new_mod.world;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6792;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6817;
import net.minecraft.class_6819;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

import s22.new_mod.block.ModBlocks;

public class ModPlacedFeatures {
  /**
   * Each placed id is the configured id plus _placed, and bootstrap registers one entry under each
   * of these nine keys.
   */
  public static final class_5321<class_6796> ICE_ETHER_TREE_PLACED_KEY = of("ice_ether_tree_placed");//具体生成
  public static final class_5321<class_6796> ETHER_FLOWER_PLACED_KEY = of("ether_flower_placed");//具体生成
  public static final class_5321<class_6796> ICE_ETHER_ORE_PLACED_KEY = of("ice_ether_ore_placed");//具体生成
  public static final class_5321<class_6796> FIRE_ETHER_ORE_PLACED_KEY = of("fire_ether_ore_placed");//具体生成
  public static final class_5321<class_6796> VOID_ETHER_ORE_PLACED_KEY = of("void_ether_ore_placed");//具体生成
  public static final class_5321<class_6796> SPRING_ORE_PLACED_KEY = of("spring_ore_placed");//具体生成
  public static final class_5321<class_6796> SUMMER_ORE_PLACED_KEY = of("summer_ore_placed");//具体生成
  public static final class_5321<class_6796> AUTUMN_ORE_PLACED_KEY = of("autumn_ore_placed");//具体生成
  public static final class_5321<class_6796> WINTER_ORE_PLACED_KEY = of("winter_ore_placed");//具体生成

  /**
   * Ore counts given to modifiersWithCount are 12 for ice, 8 for fire, 6 for void and 3 for each
   * seasonal ore. Each ore gets its own range built from method_33841(-80) and method_33841(80).
   * The tree uses class_6819.method_39741 with ModBlocks.ICE_ETHER_SAPLING, and the flower uses a
   * chain that starts with class_6799.method_39659(4).
   */
  public static void bootstrap(class_7891<class_6796> featureRegisterable) {
    // The lookup comes from the same registerable, and each method_46747 call resolves a
    // ModConfiguredFeatures key. Placed entries therefore point at the configured entries by key
    // rather than rebuilding them.
    class_7871<class_2975<?, ?>> registryEntryLookup = featureRegisterable.method_46799(class_7924.field_41239);
    // 给以太树添加生成逻辑
register(featureRegisterable, 
    ICE_ETHER_TREE_PLACED_KEY, 
    registryEntryLookup.method_46747(ModConfiguredFeatures.ICE_ETHER_TREE_KEY), 
    class_6819.method_39741(
        class_6817.method_39736(2, 0.1F, 2),
        ModBlocks.ICE_ETHER_SAPLING // 树苗
    )
);
//给以太花添加生成逻辑
register(featureRegisterable, 
    ETHER_FLOWER_PLACED_KEY, 
    registryEntryLookup.method_46747(ModConfiguredFeatures.ETHER_FLOWER_KEY), 
    class_6799.method_39659(4),  // 控制生成频率
    class_5450.method_39639(), 
    class_6817.field_36078,
    class_6792.method_39614()
);

// 主世界矿石生成逻辑
var OverWorldOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    12,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 主世界青冰以太矿石生成逻辑
register(featureRegisterable, ICE_ETHER_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.ICE_ETHER_ORE_KEY), 
        OverWorldOreGenerationBuilder
         );

// 下界矿石生成逻辑
var NetherOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    8,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 下界火以太矿石生成逻辑
register(featureRegisterable, FIRE_ETHER_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.FIRE_ETHER_ORE_KEY), 
        NetherOreGenerationBuilder
         );

// 末地矿石生成逻辑
var TheEndOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    6,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 末地虚空以太矿石生成逻辑
register(featureRegisterable, VOID_ETHER_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.VOID_ETHER_ORE_KEY), 
        TheEndOreGenerationBuilder
         );

// 春日继承者矿石生成逻辑
var springOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    3,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 春日继承者矿石生成逻辑
register(featureRegisterable, SPRING_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.SPRING_ORE_KEY), 
        springOreGenerationBuilder
         );

         // 夏日继承者矿石生成逻辑
var summerOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    3,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 夏日继承者矿石生成逻辑
register(featureRegisterable, SUMMER_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.SUMMER_ORE_KEY), 
        summerOreGenerationBuilder
         );

         // 秋日继承者矿石生成逻辑
var autumnOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    3,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 秋日继承者矿石生成逻辑
register(featureRegisterable, AUTUMN_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.AUTUMN_ORE_KEY), 
        autumnOreGenerationBuilder
         );

         // 冬日继承者矿石生成逻辑
var winterOreGenerationBuilder = ModOrePlacements.modifiersWithCount(
    3,  // 生成属性
    class_6795.method_39634(
        class_5843.method_33841(-80),
        class_5843.method_33841(80)
    )
);
 // 冬日继承者矿石生成逻辑
register(featureRegisterable, WINTER_ORE_PLACED_KEY, 
        registryEntryLookup.method_46747(ModConfiguredFeatures.WINTER_ORE_KEY), 
        winterOreGenerationBuilder
         );
     
  }
/**
 * Placed keys use registry class_7924.field_41245, which is separate from the configured-feature
 * registry used by ModConfiguredFeatures.of.
 */
public static class_5321<class_6796> of(String id) {
    return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("new-mod", id));
  }


/**
 * List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not reach the
 * entry; a null list or a null modifier throws NullPointerException.
 */
public static void register(class_7891<class_6796> featureRegisterable, class_5321<class_6796> key, class_6880<class_2975<?, ?>> feature, List<class_6797> modifiers) {
    featureRegisterable.method_46838(key, new class_6796(feature, List.copyOf(modifiers)));
}
/**
 * In this varargs form, List.of also throws on a null element, and calling it with no modifiers
 * registers the feature with an empty list.
 */
public static void register(class_7891<class_6796> featureRegisterable, class_5321<class_6796> key, class_6880<class_2975<?, ?>> feature, class_6797... modifiers) {
    register(featureRegisterable, key, feature, List.of(modifiers));
  }

}
