// Stand-in for Minecraft's DimensionOptions (host): only the members this mod calls.
package net.minecraft;

public class class_5363 {
}
