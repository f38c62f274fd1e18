// Stand-in for Minecraft's LootContextPredicate (host): only the members this mod calls.
package net.minecraft;

public class class_5258 {
}
