/*
 * Client-side top-level teleport menu whose title comes from the caller. The Overworld and Nether
 * buttons hand field_22787.method_1507 a new OverworldTeleportScreen or NetherTeleportScreen. The
 * End button acts here instead: it posts a message and stops when the player's world key is
 * class_1937.field_25181, and otherwise calls TeleportToEndPacket.send. method_25419 is overridden
 * to pass null to method_1507.
 */
package s22.new_mod.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import s22.new_mod.networking.TeleportToEndPacket;

@Environment(EnvType.CLIENT)
public class TeleporterScreen extends class_437 {

    public TeleporterScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // With no field_22787 the method returns before adding any button, so the screen shows
        // nothing clickable.
        if (this.field_22787 == null) return;
        
        int buttonWidth = 200;
        int buttonHeight = 20;
        int centerX = (this.field_22789 - buttonWidth) / 2;
        // Unlike the sub-screens, this one uses rows +0, +30 and +60; a height of 240 gives y 90,
        // 120 and 150.
        int buttonY = this.field_22790 / 2 - 30;

        // 主世界按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("主世界"),
            button -> {
                // The lambda runs on a later click, not during method_25426, so field_22787 is
                // checked again at that time.
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new OverworldTeleportScreen());
                }
            }
        ).method_46433(centerX, buttonY).method_46437(buttonWidth, buttonHeight)
         .method_46436(class_7919.method_47407(class_2561.method_43470("点击选择主世界传送方式")))
         .method_46431());

        // 下界按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("下界"),
            button -> {
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new NetherTeleportScreen());
                }
            }
        ).method_46433(centerX, buttonY + 30).method_46437(buttonWidth, buttonHeight)
         .method_46436(class_7919.method_47407(class_2561.method_43470("点击选择下界传送方式")))
         .method_46431());

        // 末地按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("末地"),
            button -> {
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    // 检查是否已经在末地
                    if (this.field_22787.field_1724.method_37908().method_27983() == class_1937.field_25181) {
                        this.field_22787.field_1724.method_7353(class_2561.method_43470("你已经在末地了"), false);
                        return;
                    }
                    
                    // 发送传送数据包
                    try {
                        // If send throws, method_25419 is skipped and the error text is shown; a
                        // null message prints as null after the prefix.
                        TeleportToEndPacket.send();
                        this.method_25419();
                    } catch (Exception e) {
                        if (this.field_22787.field_1724 != null) {
                            this.field_22787.field_1724.method_7353(class_2561.method_43470("传送失败: " + e.getMessage()), false);
                        }
                    }
                }
            }
        ).method_46433(centerX, buttonY + 60).method_46437(buttonWidth, buttonHeight)
         .method_46436(class_7919.method_47407(class_2561.method_43470("点击传送到末地")))
         .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super draws the background and then the widgets; the title is drawn over them.
        super.method_25394(context, mouseX, mouseY, delta);
        
        // 渲染标题
        if (this.field_22793 != null) {
            context.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                30,
                0xFFFFFF
            );
        }
    }

    @Override
    public void method_25419() {
        // Closing passes null to method_1507, the same call the buttons use to switch screens;
        // with no field_22787 nothing happens.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(null);
        }
    }

    public boolean method_25421() {
        return false;
    }
}
