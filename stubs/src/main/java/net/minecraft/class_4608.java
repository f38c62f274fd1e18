// Stand-in for Minecraft's OverlayTexture (host): only the members this mod calls.
package net.minecraft;

public class class_4608 {
    // No white flash (u 0), not hurt (v 10), packed as u | v << 16.
    public static final int field_21444 = 10 << 16;
}
