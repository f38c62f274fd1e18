/*
 * Reports in chat what the item is used on. Clicking a block scans below it for blocks whose name
 * text contains "ore" and prints each match with its coordinates; clicking an entity prints the
 * entity's name. Messages are sent only on the server, and every message group ends with a dashed
 * separator line. A scan covers a 5 by 5 column from y -64 up to the clicked block, or a single
 * column when the player is sneaking. Each scan costs one point of durability.
 */
package s22.new_mod.item.custom;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_437;

public class Block_Organism_Ore_detector extends class_1792 {
    public Block_Organism_Ore_detector(class_1792.class_1793 settings) {
        super(settings);
    }

    int mode = 0;

    @Override
    public class_1269 method_7884(class_1838 context) {
        // With this modifier held, only the clicked block's name is reported and no durability is
        // spent. The key is read only where a client runs: a dedicated server has no keyboard nor
        // the screen class, and scans instead.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT && class_437.method_25441()) {
            class_1937 world = context.method_8045();
            if (!world.method_8608()) {
                class_2338 pos = context.method_8037();
                class_2680 blockState = world.method_8320(pos);
                String name = blockState.method_26204().method_9518().getString();
                class_1657 player = context.method_8036();
                player.method_43496(class_2561.method_30163("方块:" + name));
                player.method_43496(class_2561.method_30163("-------------------------"));
            }
            // The client also reaches this line and only returns the parent's result, so the name
            // is sent once, from the server.
            return super.method_7884(context);
        }
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1937 world = context.method_8045();
        if (!world.method_8608()) {
            boolean foundBlock = false;
            if (!player.method_5715()) {
                // The range runs from the fixed y -64 up to and including the clicked y. For a
                // block at y 12 that is 77 layers of 25 positions, or 1925 block reads.
                for (int i = -64; i <= pos.method_10264(); i++) {
                    for (int j = -2; j <= 2; j++) {
                        for (int k = -2; k <= 2; k++) {
                            // j and k shift x and z by -2..2 around the clicked block, which gives
                            // the 5 by 5 footprint.
                            class_2338 scanPos = new class_2338(pos.method_10263() + j, i, pos.method_10260() + k);
                            class_2680 blockState = world.method_8320(scanPos);
                            String name = blockState.method_26204().method_9518().getString();

                            // Every match is reported, so a vein of ore gives one pair of messages
                            // per block.
                            if (isRightBlock(blockState)) {
                                player.method_43496(class_2561.method_30163("探测到" + name + "!"));
                                player.method_43496(
                                        class_2561.method_30163("坐标 x" + scanPos.method_10263() + ",y" + scanPos.method_10264() + ",z" + scanPos.method_10260()));
                                foundBlock = true;
                            }
                        }
                    }
                }

                // This is sent only when no position in the whole range matched.
                if (!foundBlock) {
                    player.method_43496(class_2561.method_30163("未探测到矿物!"));
                }
                player.method_43496(class_2561.method_30163("-------------------------"));
            } else {
                // Sneaking narrows the scan to the single column directly under the clicked block,
                // over the same y range.
                for (int i = -64; i <= pos.method_10264(); i++) {
                    class_2338 scanPos = new class_2338(pos.method_10263(), i, pos.method_10260());
                    class_2680 blockState = world.method_8320(scanPos);
                    String name = blockState.method_26204().method_9518().getString();

                    if (isRightBlock(blockState)) {
                        player.method_43496(class_2561.method_30163("探测到" + name + "!"));
                        player.method_43496(
                                class_2561.method_30163("坐标 x" + scanPos.method_10263() + ",y" + scanPos.method_10264() + ",z" + scanPos.method_10260()));
                        foundBlock = true;
                    }
                }
                if (!foundBlock) {
                    player.method_43496(class_2561.method_30163("未探测到矿物!"));
                }

                player.method_43496(class_2561.method_30163("-------------------------"));
            }

            // Durability is spent after either scan, whether or not ore was found. The hand in use
            // selects the slot passed along with the damage.
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            return class_1269.field_5812;
        } else {
            // The client never scans; it returns the parent's result.
            return super.method_7884(context);
        }
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Only the server sends the entity's name, so the player sees it once.
        if (!user.method_37908().method_8608()) {
            String name = entity.method_5477().getString();
            user.method_43496(class_2561.method_30163("生物:" + name));
            user.method_43496(class_2561.method_30163("-------------------------"));
        }
        return super.method_7847(stack, user, entity, hand);
    }

    private boolean isRightBlock(class_2680 blockState) {
        // String.valueOf is applied to the name text object itself, not to its getString result as
        // in the messages. Any block whose resulting string contains "ore" counts as a match.
        String name = String.valueOf(blockState.method_26204().method_9518());
        if (name.contains("ore")) {
            return true;
        }
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // While the modifier this checks is held, the alternate translated line is shown;
        // otherwise the normal one is.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("item.new-mod.prospector.shift_tooltip"));
        } else {
            tooltip.add(class_2561.method_43471("item.new-mod.prospector.tooltip"));
        }
    }
}
