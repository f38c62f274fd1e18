/*
 * A prospecting tool that reports, in chat, nearby blocks whose name string contains "ore". When
 * method_8608() is false, method_7884 picks a scan by method_5715(). Without it, the tool scans a
 * 5x5 column from y = -64 up to the clicked height; with it, the single column beneath the clicked
 * block. A "not found" line follows when nothing matched, and a separator line always ends the
 * report. The stack then takes one point of damage and field_5812 is returned; otherwise the super
 * method decides the result.
 */
package s22.new_mod.item.custom;

import java.util.List;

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

public class Prospector extends class_1792 {
    public Prospector(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2338 positionClicked = context.method_8037();
        class_1657 player = context.method_8036();
        class_1937 world = context.method_8045();

        if(!world.method_8608()) {
            boolean foundBlock = false;

            // Unless the player sneaks (Shift), searches a 5x5 column from y = -64 up to the clicked
            // height. Clicking at y = 10 checks 75 layers of 25 blocks, 1875 positions, and every
            // match sends two messages.
            if(!player.method_5715()) {
                // The upper bound is inclusive, so the clicked block's own layer is scanned. If
                // the clicked y is below -64, the loop never runs and only the not-found line and
                // the separator are sent.
                for (int i = -64; i <= positionClicked.method_10264() ; i++) {
                    for (int j = -2; j <= 2 ; j++) {
                        for (int k = -2; k <= 2; k++) {
                            class_2338 scanPos = new class_2338(positionClicked.method_10263() + j, i, positionClicked.method_10260() + k);
                            class_2680 blockState = world.method_8320(scanPos);
                            String blockName = blockState.method_26204().method_9518().getString();

                            if(isRightBlock(blockState)) {
                                player.method_43496(class_2561.method_30163("探测到" + blockName + '!'));
                                player.method_43496(class_2561.method_30163("坐标 x" + scanPos.method_10263() + ",y" + scanPos.method_10264() + ",z" + scanPos.method_10260()));
                                foundBlock = true;
                            }
                        }
                    }
                }

                if(!foundBlock) {
                    player.method_43496(class_2561.method_30163("未探测到矿物!"));
                }

                player.method_43496(class_2561.method_30163("-------------------------"));

            } else {
                // Scan straight down from the clicked block to the bottom of the world (y = -64)
                for (int i = 0; i <= positionClicked.method_10264() + 64; i++) {
                    // Offset 0 is the clicked block itself, so y + 65 blocks are read; from y = 10
                    // that is 75 blocks, ending at y = -64.
                    class_2338 posDown = positionClicked.method_10087(i);
                    class_2680 blockState = world.method_8320(posDown);
                    String blockName = blockState.method_26204().method_9518().getString();

                    if(isRightBlock(blockState)) {
                        player.method_43496(class_2561.method_30163("探测到" + blockName + '!'));
                        player.method_43496(class_2561.method_30163("坐标 x" + posDown.method_10263() + ",y" + posDown.method_10264()
                                + ",z" + posDown.method_10260()));
                        foundBlock = true;
                    }
                }

                if(!foundBlock) {
                    player.method_43496(class_2561.method_30163("未探测到矿物!"));
                }

                player.method_43496(class_2561.method_30163("-------------------------"));
            }

            // Durability is charged once per use in either scan mode, whether or not anything was
            // found.
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            return class_1269.field_5812;
        }
        return super.method_7884(context);
    }

    /**
     * A case-sensitive substring test on String.valueOf of the name value, so "ore" appearing
     * anywhere in that string counts as a match.
     */
    private boolean isRightBlock(class_2680 block) {
        String name = String.valueOf(block.method_26204().method_9518());
        if(name.contains("ore")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);

        // The tooltip follows the Shift key, whose sneaking selects the scan mode.
        if(class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("item.new-mod.prospector.shift_tooltip"));
        } else {
            tooltip.add(class_2561.method_43471("item.new-mod.prospector.tooltip"));
        }
    }
}
