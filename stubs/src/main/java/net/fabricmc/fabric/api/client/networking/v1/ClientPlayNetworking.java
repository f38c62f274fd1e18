// Stand-in for Fabric API's ClientPlayNetworking: client and server share one process, so send() calls the server receiver directly.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    /** Set by the host while a client is connected: the server-side context of the client's player. */
    public static Supplier<ServerPlayNetworking.Context> serverContext;

    private ClientPlayNetworking() {
    }

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        if (PayloadTypeRegistry.playC2S().get(id) == null) {
            throw new IllegalArgumentException("Payload type " + id + " is not registered for C2S");
        }
        if (serverContext == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        ServerPlayNetworking.PlayPayloadHandler<class_8710> receiver =
                (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.getReceiver(id);
        if (receiver != null) {
            receiver.receive(payload, serverContext.get());
        }
    }
}
