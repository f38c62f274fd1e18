/*
 * Starts the mod through ModTestHost and checks what its entrypoints left in the host's
 * registries: items, blocks, entity attributes, creative tabs, network receivers, callbacks,
 * commands, portals, render layers, key bindings and biome regions. Most checks are exact counts,
 * so adding or removing a registration changes them. The last test calls NEWMod.onUnload and then
 * restores the receivers it removed, because the mod is started once and the tests that run after
 * it still need them.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.kyrptonaught.customportalapi.api.CustomPortalBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.client.ModModelLayers;
import s22.new_mod.item.ModItemGroups;
import s22.new_mod.item.ModItemGroups_funny;
import s22.new_mod.item.ModItems;
import s22.new_mod.item.ModTestItemGroups;
import s22.new_mod.networking.TeleportToEndPacket;
import s22.new_mod.networking.TeleportToNetherPacket;
import s22.new_mod.networking.TeleportToOverworldPacket;
import s22.new_mod.networking.UseSkillPayload;
import standin.Launcher;
import terrablender.api.Regions;

/** J1–J3: what the main and client entrypoints register, and what onUnload takes back. */
class StartTest {
    /**
     * The four client-to-server payload ids; the unload test relies on this order to put each
     * saved handler back under its own id.
     */
    private static final List<class_8710.class_9154<?>> PAYLOADS =
            List.of(UseSkillPayload.ID, TeleportToEndPacket.ID, TeleportToNetherPacket.ID, TeleportToOverworldPacket.ID);

    /**
     * Collects the values of holder's public fields that are instances of type, reading each with
     * a null receiver, so the counts below count such public constants rather than registry
     * entries.
     */
    private static <T> List<T> fields(Class<?> holder, Class<T> type) throws IllegalAccessException {
        List<T> values = new java.util.ArrayList<>();
        for (Field f : holder.getFields()) {
            if (type.isInstance(f.get(null))) values.add(type.cast(f.get(null)));
        }
        return values;
    }

    /**
     * Every id the mod registers sits in the new-mod namespace, so this builds the expected key
     * from the path alone.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("new-mod", path);
    }

    @Test
    void mainEntrypointRegistersTheModsContent() throws Exception {
        ModTestHost.fresh();
        List<class_1792> items = fields(ModItems.class, class_1792.class);
        // Each public item constant must also be registered under the new-mod namespace.
        assertEquals(53, items.size());
        for (class_1792 item : items) assertEquals("new-mod", class_7923.field_41178.method_10221(item).method_12836());
        List<class_2248> blocks = fields(ModBlocks.class, class_2248.class);
        assertEquals(54, blocks.size());
        for (class_2248 block : blocks) {
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            // Exactly these two blocks must have no item under the same id, and every other block
            // must have one.
            boolean itemless = blockId.equals(id("potted_ether_flower")) || blockId.equals(id("strawberry_crop"));
            assertEquals(!itemless, class_7923.field_41178.method_10250(blockId), blockId.toString());
        }
        assertTrue(class_7923.field_41181.method_10250(id("target_detector")));
        assertTrue(class_7923.field_41174.method_10250(id("inhibition")) && class_7923.field_41174.method_10250(id("freezing")));
        assertTrue(class_7923.field_41172.method_10250(id("music_disc.jntm")) && class_7923.field_41172.method_10250(id("alpha")));
        List<?> types = fields(ModEntities.class, class_1299.class);
        assertEquals(7, types.size());
        // Every entity type constant needs default attributes; the type's string form names the
        // failing type in the message.
        for (Object type : types) assertNotNull(FabricDefaultAttributeRegistry.get((class_1299<?>) type), type.toString());

        // Each tab's entries build as the game builds them before showing the tab.
        for (var key : List.of(ModItemGroups.NEW_GROUP, ModItemGroups_funny.NEW_GROUP_FUNNY, ModTestItemGroups.TEST_GROUP)) {
            // All three tabs are built here, though only the first tab's size of 78 is checked
            // afterwards.
            class_7923.field_44687.method_10223(key.method_29177()).method_47306(new class_1761.class_8128());
        }
        assertEquals(78, class_7923.field_44687.method_10223(ModItemGroups.NEW_GROUP.method_29177()).method_47313().size());

        // Each payload needs both halves, a type registered for client-to-server play and a
        // receiver for it.
        for (class_8710.class_9154<?> payload : PAYLOADS) {
            assertNotNull(PayloadTypeRegistry.playC2S().get(payload.comp_2242()));
            assertNotNull(ServerPlayNetworking.getReceiver(payload.comp_2242()));
        }
        // Exactly two use-block listeners are expected, so any other code that adds one changes
        // this count.
        assertEquals(2, UseBlockCallback.EVENT.listeners().size());
        assertTrue(class_7923.field_47496.method_10250(class_2960.method_60654("new-mod:spring_herald_killed")));
        // The command tree root must hold a child named new-mod.
        assertNotNull(Launcher.dispatcher.getRoot().getChild("new-mod"));
        assertEquals(1, CustomPortalBuilder.getPortals().size());
        assertEquals(Optional.of(ModBlocks.STRIPPED_ICE_ETHER_LOG), StrippableBlockRegistry.getStripped(ModBlocks.ICE_ETHER_LOG));
        assertEquals(Optional.of(ModBlocks.STRIPPED_ICE_ETHER_WOOD), StrippableBlockRegistry.getStripped(ModBlocks.ICE_ETHER_WOOD));
    }

    @Test
    void clientEntrypointRegistersLayersRenderersKeyAndRegion() {
        ModTestHost.fresh();
        // These counts of 8 block layers, 6 model layers and 6 renderer factories are what the
        // client entrypoint must leave; below, the key binding is found by its GLFW code and the
        // region by its name and weight 4.
        assertEquals(8, BlockRenderLayerMap.INSTANCE.getBlockLayers().size());
        assertEquals(6, EntityModelLayerRegistry.getModelLayers().size());
        assertTrue(EntityModelLayerRegistry.getModelLayers().containsKey(ModModelLayers.HIM));
        assertEquals(6, EntityRendererRegistry.getFactories().size());
        assertTrue(KeyBindingHelper.getKeyBindings().stream().anyMatch(key -> key.standinCode() == GLFW.GLFW_KEY_R));
        assertTrue(Regions.get().stream().anyMatch(region -> region.getName().equals(id("overworld")) && region.getWeight() == 4));
    }

    @Test
    void onUnloadRemovesTheFourReceivers() {
        ModTestHost.fresh();
        // Saves the current handler for each payload, in PAYLOADS order, before unloading removes
        // them.
        List<ServerPlayNetworking.PlayPayloadHandler<?>> saved = PAYLOADS.stream()
                .<ServerPlayNetworking.PlayPayloadHandler<?>>map(p -> ServerPlayNetworking.getReceiver(p.comp_2242())).toList();
        try {
            NEWMod.onUnload();
            for (class_8710.class_9154<?> payload : PAYLOADS) assertNull(ServerPlayNetworking.getReceiver(payload.comp_2242()));
        } finally {
            // Runs even when an assertion fails, so the receivers are back in place for every test
            // that runs afterwards.
            for (int i = 0; i < PAYLOADS.size(); i++) reRegister(PAYLOADS.get(i), saved.get(i));
        }
    }

    /**
     * The handler arrives with a wildcard type; the unchecked cast binds it to the id's payload
     * type T so it can be registered again, and pairing by index keeps each handler with the id it
     * came from.
     */
    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void reRegister(class_8710.class_9154<T> id, ServerPlayNetworking.PlayPayloadHandler<?> handler) {
        ServerPlayNetworking.registerGlobalReceiver(id, (ServerPlayNetworking.PlayPayloadHandler<T>) handler);
    }
}
