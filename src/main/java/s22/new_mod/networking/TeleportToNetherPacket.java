package s22.new_mod.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4969;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import s22.new_mod.item.ModItems;

/**
 * Carries one flag asking the server to move the sender into the world under the
 * class_1937.field_25180 key. When the flag is false, the player keeps the same X, Y and Z. When
 * it is true, the player goes to a validated class_4969 respawn block in that world if they have
 * one, and otherwise to that world's method_43126 position. handleTeleport applies the same guard
 * checks as the other teleport packets before any move, and every successful branch reports its
 * outcome in chat.
 */
public record TeleportToNetherPacket(boolean toSpawn) implements class_8710 {
    public static final class_8710.class_9154<TeleportToNetherPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("new_mod", "teleport_to_nether"));

    /**
     * The single toSpawn boolean is written with class_9135.field_48547, and the record is rebuilt
     * through its constructor on decoding.
     */
    public static final class_9139<class_9129, TeleportToNetherPacket> CODEC =
            class_9139.method_56434(
                    class_9135.field_48547,
                    TeleportToNetherPacket::toSpawn,
                    TeleportToNetherPacket::new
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
        // Players failing method_31481 or lacking ModItems.TELEPORTER are dropped without a
        // message.
        if (player == null || player.method_31481() || !player.method_24518(ModItems.TELEPORTER)) return;

        if (player.method_5682() == null) {
            player.method_7353(class_2561.method_43470("无法连接到服务器"), false);
            return;
        }

        class_3218 netherWorld = player.method_5682().method_3847(class_1937.field_25180);
        if (netherWorld == null) {
            player.method_7353(class_2561.method_43470("下界维度未加载"), false);
            return;
        }

        // Exceptions from either branch, including from the respawn checks, end up here as a chat
        // message plus a printed stack trace.
        try {
            if (toSpawn) {
                teleportToSpawn(player, netherWorld);
            } else {
                teleportToSameCoords(player, netherWorld);
            }
        } catch (Exception e) {
            player.method_7353(class_2561.method_43470("传送失败: " + e.getMessage()), false);
            e.printStackTrace();
        }
    }

    /**
     * The respawn position is tried only when method_26281 names this same world key. A position
     * stored for any other world, a null position, or a block that fails the validity checks falls
     * through to the world spawn.
     */
    private static void teleportToSpawn(class_3222 player, class_3218 netherWorld) {
        // 1. 尝试传送到重生点（如果玩家在下界有重生点且有效）
        if (player.method_26281() == class_1937.field_25180) {
            class_2338 respawnPos = player.method_26280();
            if (respawnPos != null && isValidRespawnAnchor(netherWorld, respawnPos)) {
                teleportToRespawnAnchor(player, netherWorld, respawnPos);
                return;
            }
        }

        // 2. 传送到下界世界出生点
        teleportToWorldSpawn(player, netherWorld);
    }

    /**
     * A position is valid only if it holds a class_4969 block, that block's field_23153 value is
     * above zero, and the block below passes method_26212. For example, a charge of 0 returns
     * false before the block below is examined.
     */
    private static boolean isValidRespawnAnchor(class_3218 world, class_2338 pos) {
        // 检查方块状态
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_4969)) return false;
        // 检查充能状态
        if (state.method_11654(class_4969.field_23153) <= 0) return false;
        // 检查下方方块是否为实心方块
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }

    private static void teleportToRespawnAnchor(
            class_3222 player,
            class_3218 world,
            class_2338 pos
    ) {
        // Adding 0.5 centres the player on the block in X and Z, and Y goes 1.1 above the block's
        // base. For example, position (10, 64, -3) becomes (10.5, 65.1, -2.5).
        player.method_14251(
                world,
                pos.method_10263() + 0.5,
                pos.method_10264() + 1.1, // 略高于重生锚
                pos.method_10260() + 0.5,
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("已传送到你的重生锚位置"), false);
    }

    private static void teleportToWorldSpawn(class_3222 player, class_3218 world) {
        // Unlike the respawn case, Y is used as is, with no offset; only X and Z are centred.
        class_2338 spawnPos = world.method_43126();
        player.method_14251(
                world,
                spawnPos.method_10263() + 0.5,
                spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5,
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("已传送到下界世界出生点"), false);
    }

    private static void teleportToSameCoords(class_3222 player, class_3218 netherWorld) {
        // Coordinates are copied unchanged, with no scaling between the source and target worlds.
        player.method_14251(
                netherWorld,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("已传送到下界相同坐标位置"), false);
    }

    // 发送传送请求到服务器
    public static void send(boolean toSpawn) {
        // As with the other packets, send failures are printed rather than thrown.
        try {
            ClientPlayNetworking.send(new TeleportToNetherPacket(toSpawn));
        } catch (Exception e) {
            System.err.println("Failed to send teleport packet: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
