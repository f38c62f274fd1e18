// Stand-in for Minecraft's ServerPlayNetworkHandler (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    // Packets sent to this player's client, in order.
    public final List<Object> standinSentPackets = new ArrayList<>();

    public void method_52391(Object packet, Object callbacks) {
        standinSentPackets.add(packet);
    }
}
