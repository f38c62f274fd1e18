// Stand-in for Minecraft's StopSoundS2CPacket (host): only the members this mod calls.
package net.minecraft;

public class class_2770 {
    private final class_2960 soundId;
    private final class_3419 category;

    public class_2770(class_2960 soundId, class_3419 category) {
        this.soundId = soundId;
        this.category = category;
    }

    @Override
    public String toString() {
        return "StopSound[" + soundId + ", " + category + "]";
    }
}
