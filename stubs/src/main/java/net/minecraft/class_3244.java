// Stand-in for Minecraft's ServerPlayNetworkHandler (host): only the members this mod calls.
package net.minecraft;

public class class_3244 {
    // Packets to the client go nowhere here: the stand-in client has no sound or network to act on them.
    public void method_52391(Object packet, Object callbacks) {
    }
}
