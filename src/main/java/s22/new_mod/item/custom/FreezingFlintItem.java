/*
 * Places a BLUE_FIRE block on top of a clicked block, either by clicking its top face or by
 * right-clicking while looking at a block within five blocks. method_7884 checks the face and
 * whether the space above can be replaced. On the server it then clears that space, sets the fire,
 * plays a sound and adds one damage. method_7836 casts a ray and sends the hit through that same
 * method_7884 path, so both ways of using the item share one set of rules.
 */
package s22.new_mod.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

import s22.new_mod.block.ModBlocks;

public class FreezingFlintItem extends class_1792 {

    public FreezingFlintItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 targetPos = context.method_8037(); // 被点击方块的坐标
        class_1657 player = context.method_8036();
        class_1268 hand = context.method_20287(); // 使用物品的手
        class_2350 side = context.method_8038(); // 被点击的面

        // Any face but the top is refused on both sides. Only the client plays the refusal sound,
        // so the player hears it once.
        if (side != class_2350.field_11036) { // 验证点击面是否为顶部
            if (world.field_9236) {
                player.method_5783(class_3417.field_15102, 0.5f, 1.0f); // 客户端提示音效
            }
            return class_1269.field_5814;
        }

        // The fire goes one block above the clicked block: clicking (10, 64, 10) targets (10, 65,
        // 10).
        class_2338 placePos = targetPos.method_10084(); // 计算上方位置的坐标
        class_2680 placeState = world.method_8320(placePos);

        // 验证上方位置是否可替换（空气/液体/植物等）
        boolean canReplace = placeState.method_26215() ||
                placeState.method_45474() ||
                placeState.method_26204() instanceof class_2261 ||
                placeState.method_26204() instanceof class_2488;

        // Placement happens only on the server. The client answers below.
        if (!world.field_9236 && canReplace) {
            // 销毁原有方块
            if (!placeState.method_26215()) {
                // The occupant is broken without drops, so plants or snow there give no items. Air
                // is skipped because there is nothing to break.
                world.method_8651(placePos, false, player);
            }

            // 放置蓝色火焰方块
            world.method_8501(placePos, ModBlocks.BLUE_FIRE.method_9564());

            // 播放放置音效
            world.method_8396(null, placePos,
                    class_3417.field_15145,
                    class_3419.field_15245,
                    1.0f, 1.0f);

            // 消耗耐久度
            class_1799 stack = context.method_8041();
            int damage = stack.method_7919();
            stack.method_7974(damage + 1);

            // Success is returned only after the block, sound and damage are all applied.
            return class_1269.field_5812;
        }

        // The client accepts a replaceable space, as the server places there, and does not go on
        // to use the item; a space above that cannot be replaced gives PASS.
        return canReplace ? class_1269.field_5812 : class_1269.field_5811;

    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // 检测玩家视线方向5格内的方块
        class_239 hitResult = user.method_5745(5.0, 0.0f, false);

        // 仅处理方块碰撞
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // A block-type hit is cast to the block-hit class, which the context constructor below
            // needs.
            class_3965 blockHit = (class_3965) hitResult;

            // 创建ItemUsageContext（用于调用method_7884）
            class_1838 context = new class_1838(user, hand, blockHit);

            // 调用方块点击逻辑
            class_1269 actionResult = this.method_7884(context);

            // 将ActionResult转换为ItemStack结果
            if (actionResult.method_23665()) {
                // method_7884 has already damaged this same held stack on the server, so the stack
                // is simply returned as a success.
                return class_1271.method_22427(user.method_5998(hand));
            }
        }

        // Misses, non-block hits and refused placements all return pass.
        return class_1271.method_22430(user.method_5998(hand));
    }
}
