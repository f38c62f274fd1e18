/*
 * Builds configured-feature entries for one tree, one flower patch and seven ores, each under a
 * new-mod key made by of. bootstrap creates each config and passes it with its feature type to
 * register, which wraps the pair in a class_2975 and adds it with method_46838. For the ores, a
 * rule test chooses which blocks may be replaced, a one-element target list pairs it with the
 * ore's default state, and class_3124 takes that list and a size. ModPlacedFeatures resolves these
 * keys to add placement rules.
 */
package s22.new_mod.world;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3124;
import net.minecraft.class_3175;
import net.minecraft.class_3481;
import net.minecraft.class_3798;
import net.minecraft.class_3819;
import net.minecraft.class_3825;
import net.minecraft.class_4638;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4651;
import net.minecraft.class_5140;
import net.minecraft.class_5204;
import net.minecraft.class_5321;
import net.minecraft.class_6016;
import net.minecraft.class_6817;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

import s22.new_mod.block.ModBlocks;

public class ModConfiguredFeatures {
  /**
   * These keys only name entries; the entries themselves appear when bootstrap runs, and
   * ModPlacedFeatures resolves them through these constants.
   */
  public static final class_5321<class_2975<?, ?>> ICE_ETHER_TREE_KEY = of("ice_ether_tree");
  public static final class_5321<class_2975<?, ?>> ETHER_FLOWER_KEY = of("ether_flower");
  public static final class_5321<class_2975<?, ?>> ICE_ETHER_ORE_KEY = of("ice_ether_ore");
  public static final class_5321<class_2975<?, ?>> FIRE_ETHER_ORE_KEY = of("fire_ether_ore");
  public static final class_5321<class_2975<?, ?>> VOID_ETHER_ORE_KEY = of("void_ether_ore");
  public static final class_5321<class_2975<?, ?>> SPRING_ORE_KEY = of("spring_ore");
  public static final class_5321<class_2975<?, ?>> SUMMER_ORE_KEY = of("summer_ore");
  public static final class_5321<class_2975<?, ?>> AUTUMN_ORE_KEY = of("autumn_ore");
  public static final class_5321<class_2975<?, ?>> WINTER_ORE_KEY = of("winter_ore");

  /**
   * Adds nine entries, one per key above, in this order: the tree, then the flower patch, then the
   * seven ores. For the flower patch, the comments call 32, 6 and 2 the tries and the horizontal
   * and vertical spread.
   */
  public static void bootstrap(class_7891<class_2975<?, ?>> featureRegisterable) {
  // 注册冰以太树
register(featureRegisterable, 
    ICE_ETHER_TREE_KEY, 
    class_3031.field_24134, 
    new class_4643.class_4644(
        class_4651.method_38432(ModBlocks.ICE_ETHER_LOG), 
        new class_5140(4, 3, 2), 
        class_4651.method_38432(ModBlocks.ICE_ETHER_LEAVES), 
        new class_4646(
            class_6016.method_34998(3), 
            class_6016.method_34998(0), 
            3
        ), 
        new class_5204(1, 0, 2)
    ).method_23445()
);

// 注册以太花
register(featureRegisterable, 
    ETHER_FLOWER_KEY, 
    class_3031.field_21219, 
    new class_4638(
        32,    // 尝试次数
        6,     // 水平散布范围
        2,     // 垂直散布范围
        class_6817.method_40366(
            class_3031.field_13518, 
            new class_3175(
                class_4651.method_38432(ModBlocks.ETHER_FLOWER)
            )
        )
    )
);
// 矿石生成器
class_3825 stoneReplace = new class_3798(class_3481.field_28992);   // 替换石头
// class_3798 matches a block tag, while the End rule below uses class_3819 with the single block
// class_2246.field_10471.
class_3825 NetherReplace = new class_3798(class_3481.field_25807);   // 替换下界石
class_3825 EndReplace = new class_3819(class_2246.field_10471);   // 替换末地石

// Ice and the four seasonal ores share stoneReplace, so all five replace the same kind of block;
// only the Nether and End ores use other rules.
List<class_3124.class_5876> overWorldTargets = List.of(
    // 主世界继承者生成位置设置
    class_3124.method_33994(stoneReplace, ModBlocks.ICE_ETHER_ORE.method_9564()) // 矿石替代石头
);
List<class_3124.class_5876> NetherTargets = List.of(
    // 下界继承者生成位置设置
    class_3124.method_33994(NetherReplace, ModBlocks.FIRE_ETHER_ORE.method_9564())  // 矿石替代下界岩
);
List<class_3124.class_5876> TheEndTargets = List.of(
    // 末地继承者生成位置设置
    class_3124.method_33994(EndReplace, ModBlocks.VOID_ETHER_ORE.method_9564())   // 矿石替代末地石
);
List<class_3124.class_5876> springTargets = List.of(
    // 春日继承者生成位置设置
    class_3124.method_33994(stoneReplace, ModBlocks.SPRING_ORE.method_9564()) // 矿石替代石头
);
List<class_3124.class_5876> summerTargets = List.of(
    // 夏日继承者生成位置设置
    class_3124.method_33994(stoneReplace, ModBlocks.SUMMER_ORE.method_9564()) // 矿石替代石头
);
List<class_3124.class_5876> autumnTargets = List.of(
    // 秋日继承者生成位置设置
    class_3124.method_33994(stoneReplace, ModBlocks.AUTUMN_ORE.method_9564()) // 矿石替代石头
);
List<class_3124.class_5876> winterTargets = List.of(
    // 冬日继承者生成位置设置
    class_3124.method_33994(stoneReplace, ModBlocks.WINTER_ORE.method_9564()) // 矿石替代石头
);

    // The second class_3124 argument is the size: 8 for ice, 3 for void, and 5 for fire and each
    // seasonal ore. Every ore uses the same feature type, class_3031.field_13517.
    register(featureRegisterable, ICE_ETHER_ORE_KEY, class_3031.field_13517, new class_3124(overWorldTargets, 8));   //生成形状，每次生成方块数量
    register(featureRegisterable, VOID_ETHER_ORE_KEY, class_3031.field_13517, new class_3124(TheEndTargets, 3));     //生成形状，每次生成方块数量
    register(featureRegisterable, FIRE_ETHER_ORE_KEY, class_3031.field_13517, new class_3124(NetherTargets, 5));    //生成形状，每次生成方块数量
    register(featureRegisterable, SPRING_ORE_KEY, class_3031.field_13517, new class_3124(springTargets, 5));    //生成形状，每次生成方块数量
    register(featureRegisterable, SUMMER_ORE_KEY, class_3031.field_13517, new class_3124(summerTargets, 5));   //生成形状，每次生成方块数量
    register(featureRegisterable, AUTUMN_ORE_KEY, class_3031.field_13517, new class_3124(autumnTargets, 5));   //生成形状，每次生成方块数量
    register(featureRegisterable, WINTER_ORE_KEY, class_3031.field_13517, new class_3124(winterTargets, 5));   //生成形状，每次生成方块数量
  }
  /**
   * Configured keys use registry class_7924.field_41239, the same registry ModPlacedFeatures reads
   * through method_46799.
   */
  public static class_5321<class_2975<?, ?>> of(String id) {
    return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("new-mod", id));
  }
  /**
   * The bounds tie FC to the feature's own config type, so pairing a feature with the wrong config
   * fails at compile time.
   */
  public static <FC extends class_3037, F extends class_3031<FC>> void register(
    class_7891<class_2975<?, ?>> registerable, 
    class_5321<class_2975<?, ?>> key, 
    F feature, 
    FC config
  ) {
    registerable.method_46838(key, new class_2975<>(feature, config));
  }
}
