/*
 * Binds a skill key, R by default, and at the end of each client tick sends a use-skill message
 * for the hand holding a HimSkillBookItem. register must run first: it creates useSkillKey and
 * only then adds the tick listener that reads it.
 */
package s22.new_mod.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import s22.new_mod.item.custom.HimSkillBookItem;
import s22.new_mod.networking.ModMessages;

public class KeyInputHandler {
    public static final String KEY_CATEGORY = "key.category.new_mod.him";
    public static final String KEY_USE_SKILL = "key.new_mod.use_skill";

    /**
     * Null until register assigns it; the tick listener dereferences it on every tick.
     */
    public static class_304 useSkillKey;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (useSkillKey.method_1436()) {
                if (client.field_1724 != null) {
                    // 检查玩家主手和副手是否持有HimSkillBookItem
                    for (class_1268 hand : class_1268.values()) {
                        class_1799 stack = client.field_1724.method_5998(hand);
                        // Hands are tried in class_1268.values() order, and the break stops at the
                        // first match. So at most one sendUseSkill goes out per tick in which the
                        // method_1436 check passes.
                        if (stack.method_7909() instanceof HimSkillBookItem) {
                            // 发送网络包到服务端，触发技能
                            ModMessages.sendUseSkill(hand);
                            break;
                        }
                    }
                }
            }
        });
    }
    public static void register() {
        useSkillKey = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_USE_SKILL,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                KEY_CATEGORY
        ));

        registerKeyInputs();
    }
}
