/*
 * Caches a text form of the world time read from client.field_1687. updateTime refreshes it and
 * getFormattedTime reads it. The empty string remains until the first update with a non-null
 * field_1687, and a null field_1687 keeps the last text.
 */
package s22.new_mod.item.custom;

import net.minecraft.class_310;

public class TimeDisplayHelper {
    private static String formattedTime = "";

    public static void updateTime(class_310 client) {
        if (client.field_1687 != null) {
            long time = client.field_1687.method_8510();
            long day = time / 24000;
            long currentTick = time % 24000;
            // Tick 0 shows 06:00; time 30500 gives day 1, tick 6500, hour 12 and minute 30.
            int hour = (int) ((currentTick / 1000 + 6) % 24);
            int minute = (int) ((currentTick % 1000) * 60 / 1000);

            formattedTime = String.format("Day %d, %02d:%02d", day, hour, minute);
        }
    }

    public static String getFormattedTime() {
        return formattedTime;
    }
}
