/*
 * Client-side menu that mirrors NetherTeleportScreen for the Overworld. Two buttons call
 * TeleportToOverworldPacket.send with true for the spawn point or false for the coordinate mode,
 * then method_25419. A back button calls method_25419 only. Here both mode buttons also carry
 * method_46436 tooltips. The layout is recomputed in method_25426 from field_22789 and
 * field_22790, and the title is drawn after the superclass in method_25394.
 */
package s22.new_mod.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import s22.new_mod.networking.TeleportToOverworldPacket;

@Environment(EnvType.CLIENT)
public class OverworldTeleportScreen extends class_437 {
    public OverworldTeleportScreen() {
        super(class_2561.method_43470("主世界传送选项"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Integer division centres the button; with an odd leftover, such as width 321, it gives
        // 60, leaving one extra pixel on the right.
        int centerX = (this.field_22789 - buttonWidth) / 2;
        int buttonY = this.field_22790 / 2 - 30;

        // 传送到出生点按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("传送到主世界出生点"),
            button -> {
                TeleportToOverworldPacket.send(true);
                this.method_25419();
            }
        ).method_46433(centerX, buttonY).method_46437(buttonWidth, buttonHeight)
         .method_46436(class_7919.method_47407(class_2561.method_43470("传送到主世界默认出生点")))
         .method_46431());

        // 按玩家坐标传送按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("按玩家坐标传送"),
            button -> {
                // The tooltip describes a 1:8 Nether-to-Overworld conversion, but this screen
                // performs none and passes only the false flag.
                TeleportToOverworldPacket.send(false);
                this.method_25419();
            }
        ).method_46433(centerX, buttonY + 30).method_46437(buttonWidth, buttonHeight)
         .method_46436(class_7919.method_47407(class_2561.method_43470("根据当前维度智能转换坐标\n下界→主世界: 1:8\n其他维度: 直接传送")))
         .method_46431());

        // 返回按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("返回"),
            button -> this.method_25419()
        ).method_46433(centerX, buttonY + 90).method_46437(buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawing order matters: super draws the background before the buttons, and the title
        // comes after it, or one would cover the other.
        super.method_25394(context, mouseX, mouseY, delta);
        
        // 渲染标题
        context.method_27534(
            this.field_22793,
            this.field_22785,
            this.field_22789 / 2,
            30,
            0xFFFFFF
        );
    }
}
