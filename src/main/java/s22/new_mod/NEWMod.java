/*
 * Runs the mod's common startup. It registers items, blocks, block entities, effects, sounds,
 * world generation, entities and item groups through the Mod* classes. It then connects game
 * events to the mod's handlers: a server tick hook for TimeFreezeManager, two block-use callbacks
 * that start altar rituals, packet receivers and a command. A custom portal and strippable logs
 * are also configured. onUnload removes the four packet receivers by their IDs.
 */
package s22.new_mod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.kyrptonaught.customportalapi.api.CustomPortalBuilder;
import net.minecraft.class_1269;
import net.minecraft.class_174;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.block.entity.ModBlockEntities;
import s22.new_mod.command.HimCommand;
import s22.new_mod.datagen.ModAdvancementProvider;
import s22.new_mod.effect.ModEffects;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.custom.AutumnHeraldEntity;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.HimEntity;
import s22.new_mod.entity.custom.PumpkinWarriorEntity;
import s22.new_mod.entity.custom.SpringHeraldEntity;
import s22.new_mod.entity.custom.SummerHeraldEntity;
import s22.new_mod.entity.custom.WinterHeraldEntity;
import s22.new_mod.item.ModItemGroups;
import s22.new_mod.item.ModItemGroups_funny;
import s22.new_mod.item.ModTestItemGroups;
import s22.new_mod.item.ModItems;
import s22.new_mod.networking.ModMessages;
import s22.new_mod.networking.TeleportToEndPacket;
import s22.new_mod.networking.TeleportToNetherPacket;
import s22.new_mod.networking.TeleportToOverworldPacket;
import s22.new_mod.networking.UseSkillPayload;
import s22.new_mod.ritual.HematiteSerenityAltarHandler;
import s22.new_mod.ritual.HimAltarHandler;
import s22.new_mod.sound.ModSoundEvents;
import s22.new_mod.world.TimeFreezeManager;
import s22.new_mod.world.gen.ModWorldGeneration;

public class NEWMod implements ModInitializer {
    public static final String MOD_ID = "new-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing new-mod...");

        //注册物品
        ModItems.registerModItems();

        //注册方块
        ModBlocks.registerModBlocks();

        //注册方块实体
        ModBlockEntities.register();

        //注册状态效果
        ModEffects.registerEffects();

        //注册音效
        ModSoundEvents.registerModSoundEvents();

        // 注册世界生成
        ModWorldGeneration.registerWorldGeneration();

        //注册实体
        ModEntities.register();

        // 注册物品组
        ModItemGroups.registerModItemGroups();

        // 注册恶搞物品组
        ModItemGroups_funny.registerModItemGroups();
        ModTestItemGroups.registerModItemGroups();

        // Runs after every server tick and calls TimeFreezeManager.tick once for each world
        // returned by method_3738.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                TimeFreezeManager.tick(world);
            }
        });

        //注册包
        ModMessages.registerC2SPackets();
        TeleportToEndPacket.register();
        TeleportToNetherPacket.register();
        TeleportToOverworldPacket.register();

        // 注册实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.HIM, HimEntity.createAttributes());

        // 注册实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.HEMATICSERENITY, HematicSerenityEntity.createAttributes());

        // 注册SpringHerald实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.SPRING_HERALD, SpringHeraldEntity.createSpringHeraldAttributes());

        // 注册SummerHerald实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.SUMMER_HERALD, SummerHeraldEntity.createSummerHeraldAttributes());

        // 注册AutumnHerald实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.AUTUMN_HERALD, AutumnHeraldEntity.createAutumnHeraldAttributes());

        // 注册WinterHerald实体属性
        FabricDefaultAttributeRegistry.register(ModEntities.WINTER_HERALD, WinterHeraldEntity.createWinterHeraldAttributes());
        // Seven entity types get default attributes here, each from its own factory method on the
        // entity class.
        FabricDefaultAttributeRegistry.register(ModEntities.PUMPKIN_WARRIOR, PumpkinWarriorEntity.createPumpkinWarriorAttributes());

        // 注册玩家交互事件
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 pos = hitResult.method_17777();
            if (world.method_8320(pos).method_27852(class_2246.field_10036)) {
                HimAltarHandler.handleAltarActivation(world, pos);
            }
            // Returns field_5811 in both branches, so the click's result does not depend on
            // whether an altar matched.
            return class_1269.field_5811;
        });

        // Prints every clicked block and its position to standard output. When the block is
        // ModBlocks.BLUE_FIRE, it passes the clicking player to HematiteSerenityAltarHandler,
        // unlike the first callback, which gets only the world and position.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // 添加调试信息
            class_2338 pos = hitResult.method_17777();
            System.out.println("玩家交互方块: " + world.method_8320(pos).method_26204() + " 位置: " + pos);

            if(world.method_8320(pos).method_27852(ModBlocks.BLUE_FIRE)){
                System.out.println("检测到蓝色火焰，激活祭坛!");
                HematiteSerenityAltarHandler.handleAltarActivation(world, pos, player);
            }
            return class_1269.field_5811;
        });

        // 注册自定义进度标准
        class_174.method_767(ModAdvancementProvider.SpringHeraldKilledCriterion.ID.toString(),
                ModAdvancementProvider.SpringHeraldKilledCriterion.INSTANCE);

        // HimCommand receives the dispatcher each time the event fires, whatever the environment
        // argument is.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> HimCommand.register(dispatcher));

        // A frame of SEASON_BLOCK lit with the FORTIFIER item leads to the new-mod:season_root
        // dimension, with tint value 0x94ff.
        CustomPortalBuilder.beginPortal()
                .frameBlock(ModBlocks.SEASON_BLOCK)
                .lightWithItem(ModItems.FORTIFIER)
                .destDimID(class_2960.method_60655("new-mod", "season_root"))
                .tintColor(0x94ff)
                .registerPortal();

        // Pairs each ice ether log and wood block with its stripped version.
        StrippableBlockRegistry.register(ModBlocks.ICE_ETHER_LOG, ModBlocks.STRIPPED_ICE_ETHER_LOG);
        StrippableBlockRegistry.register(ModBlocks.ICE_ETHER_WOOD, ModBlocks.STRIPPED_ICE_ETHER_WOOD);

        LOGGER.info("new-mod initialized successfully!");
    }

    /**
     * Uses each payload ID's comp_2242 value as the channel to remove the receivers for
     * UseSkillPayload and the three teleport packets.
     */
    public static void onUnload() {
        // 注销所有服务器端包接收器
        ServerPlayNetworking.unregisterGlobalReceiver(UseSkillPayload.ID.comp_2242());
        ServerPlayNetworking.unregisterGlobalReceiver(TeleportToEndPacket.ID.comp_2242());
        ServerPlayNetworking.unregisterGlobalReceiver(TeleportToNetherPacket.ID.comp_2242());
        ServerPlayNetworking.unregisterGlobalReceiver(TeleportToOverworldPacket.ID.comp_2242());

        LOGGER.info("new-mod network packets unregistered.");
    }
}
