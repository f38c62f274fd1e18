package s22.new_mod.networking;

import net.minecraft.class_1268;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Carries only the hand between client and server, under the id defined in ModMessages. The codec
 * writes the hand with method_10817 and reads it back with method_10818 using class_1268.class, so
 * both sides must share the same constants.
 */
public record UseSkillPayload(class_1268 hand) implements class_8710 {
    public static final class_8710.class_9154<UseSkillPayload> ID = new class_8710.class_9154<>(ModMessages.USE_SKILL_PACKET_ID);
    public static final class_9139<class_2540, UseSkillPayload> CODEC = class_9139.method_56438(
            (UseSkillPayload payload, class_2540 buf) -> buf.method_10817(payload.hand),
            (class_2540 buf) -> new UseSkillPayload(buf.method_10818(class_1268.class))
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
