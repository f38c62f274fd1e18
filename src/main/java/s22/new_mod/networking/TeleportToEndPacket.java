package s22.new_mod.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import s22.new_mod.item.ModItems;

/**
 * Defines an empty payload that asks the server to move the sending player into the world found
 * under the class_1937.field_25181 key. register() makes the payload known in both directions and
 * installs the server receiver. The receiver silently drops players failing the method_31481 or
 * TELEPORTER checks and reports a missing server or world in chat. Otherwise it places the player
 * at fixed coordinates 100, 49, 0, keeping their method_36454/method_36455 values. send() is the
 * client-side trigger.
 */
public record TeleportToEndPacket() implements class_8710 {
    public static final class_8710.class_9154<TeleportToEndPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("new_mod", "teleport_to_end"));

    /**
     * The payload has no fields, so the codec is built from one fixed instance and nothing is
     * written to the buffer.
     */
    public static final class_9139<class_9129, TeleportToEndPacket> CODEC =
            class_9139.method_56431(new TeleportToEndPacket());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    // 注册方法
    public static void register() {
        // Both directions must be registered before any send or receive of this id; the server
        // receiver below only handles the client-to-server direction.
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
        PayloadTypeRegistry.playC2S().register(ID, CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            // These checks return with no message at all, unlike the later checks, which tell the
            // player why nothing happened.
            if (player == null || player.method_31481() || !player.method_24518(ModItems.TELEPORTER)) return;

            // 安全检查
            if (player.method_5682() == null) {
                player.method_7353(class_2561.method_43470("无法连接到服务器"), false);
                return;
            }

            class_3218 endWorld = player.method_5682().method_3847(class_1937.field_25181);
            if (endWorld == null) {
                player.method_7353(class_2561.method_43470("末地维度未加载或不可用"), false);
                return;
            }

            try {
                // The value returned here is not used; the destination stays the fixed coordinates
                // passed below.
                endWorld.method_43126();

                player.method_14251(
                        endWorld,
                        100, 49, 0,
                        player.method_36454(),
                        player.method_36455()
                );

                player.method_7353(class_2561.method_43470("已成功传送到末地"), false);
            } catch (Exception e) {
                player.method_7353(class_2561.method_43470("传送失败: " + e.getMessage()), false);
                e.printStackTrace(); // 打印堆栈跟踪以便调试
            }
        });
    }

    // 客户端发送方法
    public static void send() {
        // Send failures are only logged to stderr, so the caller gets no signal that the request
        // was lost.
        try {
            ClientPlayNetworking.send(new TeleportToEndPacket());
        } catch (Exception e) {
            System.err.println("Failed to send teleport packet: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
