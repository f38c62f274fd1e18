/*
 * Client-side menu of three stacked 200-by-20 buttons for choosing how a Nether teleport is
 * requested. The spawn-point button calls TeleportToNetherPacket.send with true and the coordinate
 * button calls it with false, each followed by method_25419. The back button calls method_25419
 * alone. method_25426 lays the buttons out from field_22789 and field_22790, and method_25394
 * draws the field_22785 title centred at y 30 after the superclass has drawn.
 */
package s22.new_mod.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import s22.new_mod.networking.TeleportToNetherPacket;

@Environment(EnvType.CLIENT)
public class NetherTeleportScreen extends class_437 {
    public NetherTeleportScreen() {
        super(class_2561.method_43470("下界传送选项"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int buttonWidth = 200;
        int buttonHeight = 20;
        // This is the left edge that centres a 200-wide button: a width of 480 gives (480 - 200) /
        // 2 = 140, so the button spans 140 to 340.
        int centerX = (this.field_22789 - buttonWidth) / 2;
        // Rows sit at buttonY, +30 and +90, so the +60 slot stays empty; a height of 240 puts them
        // at y 90, 120 and 180.
        int buttonY = this.field_22790 / 2 - 30;

        // 传送到出生点按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("传送到下界出生点"),
            button -> {
                TeleportToNetherPacket.send(true);
                this.method_25419();
            }
        ).method_46433(centerX, buttonY).method_46437(buttonWidth, buttonHeight).method_46431());

        // 按玩家坐标传送按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("按玩家坐标传送"),
            button -> {
                TeleportToNetherPacket.send(false);
                this.method_25419();
            }
        ).method_46433(centerX, buttonY + 30)
         .method_46436(class_7919.method_47407(class_2561.method_43470("根据当前维度智能转换坐标\n主世界→下界: 8:1\n其他维度: 直接传送")))
         .method_46437(buttonWidth, buttonHeight)
         .method_46431());

        // 返回按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("返回"),
            button -> this.method_25419()
        ).method_46433(centerX, buttonY + 90).method_46437(buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super draws the background and then the buttons over it, then the title at y 30 goes on
        // top.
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
