/*
 * Opens the teleporter screen with a literal title; the class is marked to exist only in the
 * client environment.
 */
package s22.new_mod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import s22.new_mod.screen.TeleporterScreen;

@Environment(EnvType.CLIENT)
public class ClientUtils {
    /**
     * 打开传送器界面 - 客户端安全方法
     */
    public static void openTeleporterScreen() {
        class_310.method_1551().method_1507(new TeleporterScreen(class_2561.method_43470("传送器")));
    }
}
