package s22.new_mod.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

import s22.new_mod.item.ModItems;

/**
 * Carries one flag asking the server to move the sender into the world under the
 * class_1937.field_25179 key. With the flag off, the player keeps the same X, Y and Z. With it on,
 * the player goes to a stored class_2244 respawn point that passes isValidBed in that world. If
 * there is no stored point, or the point is invalid, the player goes to the world's method_43126
 * position instead, with a chat message explaining why. The guard checks and the error handling
 * match the nether packet.
 */
public record TeleportToOverworldPacket(boolean toSpawn) implements class_8710 {
    public static final class_8710.class_9154<TeleportToOverworldPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("new_mod", "teleport_to_overworld"));

    public static final class_9139<class_9129, TeleportToOverworldPacket> CODEC =
            class_9139.method_56434(
                    class_9135.field_48547,
                    TeleportToOverworldPacket::toSpawn,
                    TeleportToOverworldPacket::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    // 注册方法
    public static void register() {
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
        PayloadTypeRegistry.playC2S().register(ID, CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            handleTeleport(player, payload.toSpawn());
        });
    }

    private static void handleTeleport(class_3222 player, boolean toSpawn) {
        // Silent early exit for players failing method_31481 or lacking ModItems.TELEPORTER.
        if (player == null || player.method_31481() || !player.method_24518(ModItems.TELEPORTER)) return;

        MinecraftServer server = player.method_5682();
        if (server == null) {
            player.method_7353(class_2561.method_43470("无法连接到服务器"), false);
            return;
        }

        // The server returned by method_5682 is kept in a local so teleportToSpawn can look up the
        // respawn world by its own key.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) {
            player.method_7353(class_2561.method_43470("主世界维度未加载"), false);
            return;
        }

        try {
            if (toSpawn) {
                teleportToSpawn(player, overworld, server);
            } else {
                teleportToSameCoords(player, overworld);
            }
        } catch (Exception e) {
            player.method_7353(class_2561.method_43470("传送失败: " + e.getMessage()), false);
            e.printStackTrace();
        }
    }

    /**
     * Steps: a null respawn position goes straight to world spawn. Otherwise the respawn world is
     * resolved from method_26281. The bed is used only if that world exists, its key is
     * field_25179, and isValidBed passes. Every other case sends a reason and falls back to world
     * spawn.
     */
    private static void teleportToSpawn(
            class_3222 player,
            class_3218 overworld,
            MinecraftServer server
    ) {
        // 1. 获取重生点位置（null表示未设置）
        class_2338 respawnPos = player.method_26280();

        // 2. 未设置重生点时直接传送到世界出生点
        if (respawnPos == null) {
            teleportToWorldSpawn(player, overworld);
            player.method_7353(class_2561.method_43470("未设置重生点，已传送到世界出生点"), false);
            return;
        }

        // 3. 获取重生点所在维度
        class_5321<class_1937> spawnDimension = player.method_26281();
        // A respawn point stored for a different world key resolves to that world here, and then
        // fails the field_25179 comparison below.
        class_3218 respawnWorld = server.method_3847(spawnDimension);

        // 4. 验证重生点有效性
        if (respawnWorld != null &&
                respawnWorld.method_27983() == class_1937.field_25179 &&
                isValidBed(respawnWorld, respawnPos)
        ) {
            teleportToBed(player, respawnWorld, respawnPos);
        } else {
            // 5. 重生点无效时传送到主世界出生点
            String reason = getInvalidBedReason(respawnWorld, respawnPos);
            player.method_7353(class_2561.method_43470(reason), false);
            teleportToWorldSpawn(player, overworld);
        }
    }

    // 辅助方法：获取无效重生点的原因
    private static String getInvalidBedReason(class_3218 world, class_2338 pos) {
        // The reason checks run in the same order as isValidBed, so the message names the first
        // check that fails.
        if (world == null) return "重生维度未加载";
        class_2680 state = world.method_8320(pos);

        if (!(state.method_26204() instanceof class_2244)) return "重生点不是床";
        // method_27352 is tested against the whole world, not the position, so this message
        // depends only on the world.
        if (!class_2244.method_27352(world)) return "床被阻挡或无效";

        class_2338 groundPos = pos.method_10074();
        if (!world.method_8320(groundPos).method_26212(world, groundPos)) return "床下方没有支撑方块";

        return "未知原因导致床无效";
    }

    private static boolean isValidBed(class_3218 world, class_2338 pos) {
        // The null guards let this method accept the unresolved world from teleportToSpawn without
        // throwing.
        if (world == null || pos == null) return false;
        // 检查方块是否为床
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2244)) return false;
        // 检查当前维度是否可以使用床
        if (!class_2244.method_27352(world)) return false;
        // 检查下方方块是否为实心方块
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }

    private static void teleportToBed(
            class_3222 player,
            class_3218 world,
            class_2338 pos
    ) {
        // X and Z are centred with 0.5, and Y gets a 0.1 offset. For example, a bed at (0, 70, 5)
        // gives (0.5, 70.1, 5.5).
        player.method_14251(
                world,
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.1, // 略高于床位置
                pos.method_10260() + 0.5,
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("已传送到你的床位置"), false);
    }

    private static void teleportToWorldSpawn(class_3222 player, class_3218 world) {
        // This method sends no chat message of its own; each caller sends one, either before or
        // after the move.
        class_2338 spawnPos = world.method_43126();
        player.method_14251(
                world,
                spawnPos.method_10263() + 0.5,
                spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5,
                player.method_36454(),
                player.method_36455()
        );
    }

    private static void teleportToSameCoords(class_3222 player, class_3218 overworld) {
        // The current X, Y and Z are reused unchanged, with no conversion between worlds.
        player.method_14251(
                overworld,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("已传送到主世界相同坐标位置"), false);
    }

    // 发送传送请求到服务器
    public static void send(boolean toSpawn) {
        try {
            ClientPlayNetworking.send(new TeleportToOverworldPacket(toSpawn));
        } catch (Exception e) {
            System.err.println("Failed to send teleport packet: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
