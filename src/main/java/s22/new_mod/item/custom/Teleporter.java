/*
 * An item that, on use, opens a teleporter screen when method_8608() is true and does nothing else
 * otherwise. The returned result passes that same flag to method_29237.
 */
package s22.new_mod.item.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class Teleporter extends class_1792 {
    public Teleporter(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (world.method_8608()) {
            openTeleporterScreen();
        }

        return class_1271.method_29237(itemStack, world.method_8608());
    }

    /**
     * Reflection looks up s22.new_mod.ClientUtils by name and invokes its static no-argument
     * openTeleporterScreen. Any exception is printed to standard error and swallowed, so the use
     * result is unaffected.
     */
    @Environment(EnvType.CLIENT)
    private void openTeleporterScreen() {

        try {
            Class<?> clientUtilsClass = Class.forName("s22.new_mod.ClientUtils");
            clientUtilsClass.getMethod("openTeleporterScreen").invoke(null);
        } catch (Exception e) {
            System.err.println("Failed to open teleporter screen: " + e.getMessage());
        }

    }
}
