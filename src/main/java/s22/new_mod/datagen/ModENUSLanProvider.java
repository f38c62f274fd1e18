/*
 * Supplies display strings to the Fabric data generator, which writes them out as a language file.
 * The strings cover the mod's entities, items and blocks, plus a set of raw keys. The superclass
 * is given the locale "zh_cn", so every string here goes into that file, and most values are
 * Chinese text. generateTranslations is the single method. Its typed add calls let the builder
 * derive each key from the registered entity, item or block, while its string add calls use the
 * key exactly as written.
 */
package s22.new_mod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.item.ModItems;

public class ModENUSLanProvider extends FabricLanguageProvider {

    public ModENUSLanProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // The second argument picks the locale. Changing it moves all output to a different
        // language file; it does not add a second file.
        super(dataOutput, "zh_cn", registryLookup);
    }

    /**
     * Each key may be added only once, because Fabric's builder throws on a repeated key and that
     * stops data generation. A new entry must therefore not reuse a listed key. The same holds for
     * typed entries that share a key, such as a block and its own block item.
     */
    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        
        // Entity entries use the key the builder derives from the entity type, so they follow that
        // type's registered id.
        translationBuilder.add(ModEntities.HIM, "Herobrine");
        translationBuilder.add(ModItems.SPIDER_INHIBITOR, "蜘蛛抑制器");
        translationBuilder.add(ModEntities.HEMATICSERENITY, "幽穹血霁");
        translationBuilder.add(ModEntities.AUTUMN_HERALD, "素商");
        translationBuilder.add(ModEntities.SPRING_HERALD, "韶华");
        translationBuilder.add(ModEntities.SUMMER_HERALD, "朱明");
        translationBuilder.add(ModEntities.WINTER_HERALD, "玄冥");
        translationBuilder.add(ModItems.ICE_ETHER, "冰以太");
        translationBuilder.add(ModBlocks.PGB_BLOCK, "§114514§PGB§114514§");
        translationBuilder.add(ModBlocks.SPRING_ORE, "春·源");
        translationBuilder.add(ModBlocks.SUMMER_ORE, "夏·源");
        translationBuilder.add(ModBlocks.AUTUMN_ORE, "秋·源");
        translationBuilder.add(ModBlocks.WINTER_ORE, "冬·源");
        translationBuilder.add(ModBlocks.SEASON_BLOCK, "季元块");
        translationBuilder.add(ModItems.SPRING_ORIGIN, "春元");
        translationBuilder.add(ModItems.SUMMER_ORIGIN, "夏元");
        translationBuilder.add(ModItems.AUTUMN_ORIGIN, "秋元");
        translationBuilder.add(ModItems.WINTER_ORIGIN, "冬元");
        translationBuilder.add(ModItems.FREEZING_FLINT, "炎寒打火石");
        translationBuilder.add(ModBlocks.PLAYER_DETECTOR, "玩家检测器");
        translationBuilder.add(ModBlocks.WALLPASS_PLAYER_DETECTOR, "穿墙玩家检测器");
        translationBuilder.add(ModBlocks.SUNNY_DETECTOR, "晴天检测器");
        translationBuilder.add(ModBlocks.RAIN_DETECTOR, "雨天检测器");
        translationBuilder.add(ModBlocks.THUNDER_DETECTOR, "雷雨检测器");
        translationBuilder.add(ModBlocks.TARGET_DETECTOR, "视线检测器");
        translationBuilder.add(ModItems.FIRE_ETHER, "火以太");
        translationBuilder.add(ModItems.RAW_ICE_ETHER, "粗制冰以太");
        translationBuilder.add(ModItems.CHEESE, "奶酪");
        translationBuilder.add(ModItems.STRAWBERRY, "草莓");
        translationBuilder.add(ModItems.ICE_ETHER_APPLE, "冰以太苹果");
        translationBuilder.add(ModItems.ENRICHED_FIRE_ETHER_SWORD, "富集火以太剑");
        translationBuilder.add(ModItems.ENRICHED_FIRE_ETHER_AXE, "富集火以太斧");
        translationBuilder.add(ModItems.ENRICHED_FIRE_ETHER_PICKAXE, "富集火以太镐");
        translationBuilder.add(ModItems.ENRICHED_FIRE_ETHER_HOE, "富集火以太锄");
        translationBuilder.add(ModItems.ENRICHED_FIRE_ETHER_SHOVEL, "富集火以太铲");
        translationBuilder.add(ModItems.ENRICHED_ICE_ETHER_HELMET, "富集冰以太头盔");
        translationBuilder.add(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE, "富集冰以太胸甲");
        translationBuilder.add(ModItems.ENRICHED_ICE_ETHER_LEGGINGS, "富集冰以太护腿");
        translationBuilder.add(ModItems.ENRICHED_ICE_ETHER_BOOTS, "富集冰以太靴子");
        translationBuilder.add(ModItems.PROSPECTOR, "探矿器");
        translationBuilder.add(ModItems.CONTROL_PANEL, "控制面板 ");
        translationBuilder.add(ModItems.TECHNOLOGY_CORE, "科技核心");
        translationBuilder.add(ModItems.SENSOR, "传感器");
        translationBuilder.add(ModItems.FIRE_ETHER_AXE, "火以太斧");
        translationBuilder.add(ModItems.FIRE_ETHER_HOE, "火以太锄");
        translationBuilder.add(ModItems.FIRE_ETHER_PICKAXE, "火以太稿");
        translationBuilder.add(ModItems.FIRE_ETHER_SHOVEL, "火以太铲");
        translationBuilder.add(ModItems.FIRE_ETHER_SWORD, "火以太剑");
        translationBuilder.add(ModItems.RAW_FIRE_ETHER, "粗制火以太");
        translationBuilder.add(ModItems.ICE_ETHER_LEGGINGS, "冰以太护腿");
        translationBuilder.add(ModItems.ICE_ETHER_HELMET, "冰以太头盔");
        translationBuilder.add(ModItems.ICE_ETHER_CHESTPLATE, "冰以太胸甲");
        translationBuilder.add(ModItems.ICE_ETHER_BOOTS, "冰以太靴子");
        translationBuilder.add(ModItems.STRAWBERRY_SEEDS, "草莓种子");
        translationBuilder.add(ModItems.BLOCK_CHIP, "方块芯片");
        translationBuilder.add(ModItems.ORGANISM_CHIP, "生物芯片");
        translationBuilder.add(ModItems.ORE_CHIP, "矿物芯片");
        translationBuilder.add(ModItems.BLOCK_DETECTOR, "方块探测器");
        translationBuilder.add(ModItems.ORGANISM_DETECTOR, "生物探测器");
        translationBuilder.add(ModItems.INTEGRATED_DETECTOR, "综合探测器");
        translationBuilder.add(ModItems.ELECTRON_CLOCK, "电子时钟");
        // Names only the disc item. The song's own text is added separately under the jukebox_song
        // key at the end.
        translationBuilder.add(ModItems.JNTM_MUSIC_DISC, "鸡你太美唱片");
        translationBuilder.add(ModItems.VOID_ETHER, "虚以太");
        // A block entry placed among item entries. The builder stores entries by key, so where an
        // add call sits in this method does not change the result.
        translationBuilder.add(ModBlocks.ETHER_FLOWER, "以太花");
        translationBuilder.add(ModItems.TELEPORTER, "传送器");
        translationBuilder.add(ModItems.FORTIFIER, "强化剂");
        translationBuilder.add(ModItems.ENRICHED_INGOT, "富集锭");

        // 方块
        translationBuilder.add(ModBlocks.ICE_ETHER_LOG, "冰以太原木");
        translationBuilder.add(ModBlocks.ICE_ETHER_WOOD, "冰以太木");
        translationBuilder.add(ModBlocks.STRIPPED_ICE_ETHER_LOG, "去皮冰以太原木");
        translationBuilder.add(ModBlocks.STRIPPED_ICE_ETHER_WOOD, "去皮冰以太木");
        translationBuilder.add(ModBlocks.ICE_ETHER_PLANKS, "冰以太木板");
        translationBuilder.add(ModBlocks.ICE_ETHER_LEAVES, "冰以太树叶");
        translationBuilder.add(ModBlocks.ICE_ETHER_SAPLING, "冰以太树苗");

        translationBuilder.add(ModBlocks.FIRE_ETHER_ORE, "火以太矿石");
        translationBuilder.add(ModBlocks.VOID_ETHER_ORE, "虚以太矿石");

        translationBuilder.add(ModBlocks.ICE_ETHER_BLOCK, "冰以太块");
        // Same text as the RAW_ICE_ETHER item above, but under the block's key, so the two entries
        // do not collide.
        translationBuilder.add(ModBlocks.RAW_ICE_ETHER_BLOCK, "粗制冰以太");
        translationBuilder.add(ModBlocks.ICE_ETHER_ORE, "冰以太矿石");
        translationBuilder.add(ModBlocks.ICE_ETHER_STAIRS, "冰以太楼梯");
        translationBuilder.add(ModBlocks.ICE_ETHER_DOOR,"冰以太门");
        translationBuilder.add(ModBlocks.ICE_ETHER_BUTTON,"冰以太按钮");
        translationBuilder.add(ModBlocks.ICE_ETHER_TRAPDOOR,"冰以太活板门");
        translationBuilder.add(ModBlocks.ICE_ETHER_DOOR_LOCK,"红石冰以太门");
        translationBuilder.add(ModBlocks.ICE_ETHER_TRAPDOOR_LOCK,"红石冰以太活板门");
        translationBuilder.add(ModBlocks.ICE_ETHER_FENCE,"冰以太栅栏");
        translationBuilder.add(ModBlocks.ICE_ETHER_FENCE_GATE,"冰以太栅栏门");
        translationBuilder.add(ModBlocks.ICE_ETHER_PRESSURE_PLATE, "冰以太压力板");
        translationBuilder.add(ModBlocks.ICE_ETHER_WALL, "冰以太围墙");
        translationBuilder.add(ModBlocks.ICE_ETHER_SLAB, "冰以太台阶");
        translationBuilder.add(ModBlocks.ICE_ETHER_GLASS, "冰以太玻璃");

        translationBuilder.add(ModBlocks.FIRE_ETHER_BLOCK, "火以太块");
        translationBuilder.add(ModBlocks.VOID_ETHER_BLOCK, "虚以太块");

        
        // 物品
        translationBuilder.add(ModItems.HIM_HEART, "HIM_HEART \u00A7k 114514 ");


        // 书
        translationBuilder.add("item.new-mod.book_of_the_abyss.title", "深渊之书");
        // Skill keys follow the form skill.new-mod.abyss.<index>.name and .desc, with indexes 0
        // and 1 here. A third skill would need both keys at index 2.
        translationBuilder.add("skill.new-mod.abyss.0.name", "黑暗脉冲");
        translationBuilder.add("skill.new-mod.abyss.0.desc", "释放黑暗能量波");
        translationBuilder.add("skill.new-mod.abyss.1.name", "召唤仆从");
        translationBuilder.add("skill.new-mod.abyss.1.desc", "召唤僵尸仆从");

        // 物品组
        translationBuilder.add("itemGroup.new-mod.new_group", "无用模组");
        // Raw itemGroup keys are written as they stand, so each must match the key its item group
        // asks for character by character, including the new-mod segment.
        translationBuilder.add("itemGroup.new-mod.test_group", "测试物品（小心游戏崩溃！）");
        translationBuilder.add("itemGroup.new-mod.new_group_funny", "无用模组（搞笑版）");

        // 物品的提示内容
        translationBuilder.add("item.new-mod.prospector.shift_tooltip", "此工具可帮你找到附近矿物\n使用时,按住§cSHIFT§r可进入§n精准搜索模式§r\n否则进入§n模糊搜索模式§r");
        // The short hint that goes with the shift_tooltip key above. In both strings, § codes are
        // formatting prefixes (§6 gold, §c red, §n underline, §r reset), and each styled run ends
        // with §r so the rest stays plain.
        translationBuilder.add("item.new-mod.prospector.tooltip", "使用§6SHIFT§r查看详细内容");
        // The 3-block range here is literal text and is not read from any value, so it must be
        // edited by hand to stay in step with the detectors.
        translationBuilder.add("item.new-mod.player_detector.tooltip", "检测附近3格内的玩家");
        translationBuilder.add("item.new-mod.wallpass_player_detector.tooltip", "穿墙检测附近3格内的玩家");
        
        // 唱片
        translationBuilder.add("jukebox_song.new-mod.jntm", "蔡徐坤-鸡你太美");
    }
}
