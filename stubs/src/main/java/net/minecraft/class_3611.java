// Stand-in for Minecraft's Fluid (host): only the members this mod calls.
package net.minecraft;

public class class_3611 {
}
