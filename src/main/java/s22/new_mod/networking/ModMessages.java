package s22.new_mod.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import s22.new_mod.item.custom.HimSkillBookItem;

/**
 * Registers the use-skill payload and routes it from client to server. The client calls
 * sendUseSkill with a hand, and the server receiver reads that hand back. On the server's execute
 * queue it checks whether the stack in that hand is a HimSkillBookItem and, if so, fires that
 * book's current skill. The registered flag makes repeated calls to registerC2SPackets return
 * early.
 */
public class ModMessages {
    public static final class_2960 USE_SKILL_PACKET_ID = class_2960.method_60655("new_mod", "use_skill");
    /**
     * Static guard shared by all callers; it is set only after both registrations return, so an
     * exception during registration leaves it false and a later call retries.
     */
    private static boolean registered = false;

    public static void registerC2SPackets() {
        if (registered) {
            return;
        }

        // 注册 Payload 类型
        PayloadTypeRegistry.playC2S().register(UseSkillPayload.ID, UseSkillPayload.CODEC);

        // 注册接收器
        ServerPlayNetworking.registerGlobalReceiver(UseSkillPayload.ID, ModMessages::receiveUseSkill);

        registered = true;
    }

    public static void receiveUseSkill(UseSkillPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        class_1268 hand = payload.hand();

        // The stack is looked up when the queued task runs, so the item checked is whatever is in
        // that hand at that moment, not when the packet arrived.
        player.method_5682().execute(() -> {
            class_1799 stack = player.method_5998(hand);
            // Anything other than a HimSkillBookItem in that hand is ignored without any reply to
            // the player.
            if (stack.method_7909() instanceof HimSkillBookItem) {
                HimSkillBookItem bookItem = (HimSkillBookItem) stack.method_7909();
                int skillId = bookItem.getCurrentSkill(stack);
                HimSkillBookItem.useSkill(player.method_37908(), player, skillId);
            }
        });
    }

    public static void sendUseSkill(class_1268 hand) {
        ClientPlayNetworking.send(new UseSkillPayload(hand));
    }
}
