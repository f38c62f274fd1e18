/*
 * Sets up the client side. It starts the frost HUD overlay from ClientModEvents and assigns render
 * layers to eight blocks. It registers a model layer and a renderer for each of six entity types,
 * then key handling and a TerraBlender overworld region. Region registration is wrapped, so a
 * failure only logs a warning.
 */
package s22.new_mod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.client.KeyInputHandler;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.client.AutumnHeraldModel;
import s22.new_mod.entity.client.AutumnHeraldRenderer;
import s22.new_mod.entity.client.HematicSerenityModel;
import s22.new_mod.entity.client.HematicSerenityRenderer;
import s22.new_mod.entity.client.HimModel;
import s22.new_mod.entity.client.HimRenderer;
import s22.new_mod.entity.client.ModModelLayers;
import s22.new_mod.entity.client.SpringHeraldModel;
import s22.new_mod.entity.client.SpringHeraldRenderer;
import s22.new_mod.entity.client.SummerHeraldModel;
import s22.new_mod.entity.client.SummerHeraldRenderer;
import s22.new_mod.entity.client.WinterHeraldModel;
import s22.new_mod.entity.client.WinterHeraldRenderer;
import s22.new_mod.world.biome.ModOverworldRegion;

import terrablender.api.Regions;

public class NEWModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // 注册HUD渲染事件
        ClientModEvents.registerHudRender();
        // The door, trapdoor, crop, glass, flower, potted flower and sapling blocks share the
        // method_23581 layer; BLUE_FIRE alone uses method_23583.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_ETHER_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_ETHER_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STRAWBERRY_CROP, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_ETHER_GLASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ETHER_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_ETHER_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_ETHER_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BLUE_FIRE, class_1921.method_23583());

        //注册实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.HIM, HimModel::getTexturedModelData);

        //注册实体渲染器
        EntityRendererRegistry.register(ModEntities.HIM, HimRenderer::new);

        //注册实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.HEMATICSERENITY, HematicSerenityModel::getTexturedModelData);

        //注册实体渲染器
        EntityRendererRegistry.register(ModEntities.HEMATICSERENITY, HematicSerenityRenderer::new);

        // 注册SpringHerald实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SPRING_HERALD, SpringHeraldModel::getTexturedModelData);

        // 注册SpringHerald实体渲染器
        EntityRendererRegistry.register(ModEntities.SPRING_HERALD, SpringHeraldRenderer::new);

        // 注册SummerHerald实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SUMMER_HERALD, SummerHeraldModel::getTexturedModelData);

        // 注册SummerHerald实体渲染器
        EntityRendererRegistry.register(ModEntities.SUMMER_HERALD, SummerHeraldRenderer::new);

        // 注册AutumnHerald实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.AUTUMN_HERALD, AutumnHeraldModel::getTexturedModelData);

        // 注册AutumnHerald实体渲染器
        EntityRendererRegistry.register(ModEntities.AUTUMN_HERALD, AutumnHeraldRenderer::new);

        // 注册WinterHerald实体模型
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.WINTER_HERALD, WinterHeraldModel::getTexturedModelData);

        // 注册WinterHerald实体渲染器
        EntityRendererRegistry.register(ModEntities.WINTER_HERALD, WinterHeraldRenderer::new);

        //注册按键
        KeyInputHandler.register();

        // 客户端TerraBlender配置
        registerClientTerraBlender();
    }

    /**
     * Registers ModOverworldRegion under new-mod:overworld with 4 as its second argument. Any
     * exception is caught and logged with its message only, so client startup continues without
     * the region and without a stack trace.
     */
    private void registerClientTerraBlender() {
        try {
            // 注册客户端视角的Region
            Regions.register(new ModOverworldRegion(class_2960.method_60655(NEWMod.MOD_ID, "overworld"), 4));
            NEWMod.LOGGER.info("TerraBlender client region registration complete");
        } catch (Exception e) {
            NEWMod.LOGGER.warn("Failed to register TerraBlender client regions: " + e.getMessage());
        }
    }
}
