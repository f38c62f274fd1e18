// Stand-in for Minecraft's TextRenderer (host): only the members this mod calls.
package net.minecraft;

public class class_327 {
}
