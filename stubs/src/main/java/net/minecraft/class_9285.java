// Stand-in for Minecraft's AttributeModifiersComponent (host): the attack damage and speed a tool helper gives.
package net.minecraft;

public record class_9285(double attackDamage, double attackSpeed) {
}
