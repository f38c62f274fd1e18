// Stand-in for Minecraft's Enchantment (host): only the members this mod calls.
package net.minecraft;

public class class_1887 {
}
