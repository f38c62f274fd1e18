// Stand-in for Minecraft's AdvancementCriterion (host): only the members this mod calls.
package net.minecraft;

public record class_175<T extends class_4558.class_8788>(class_4558<T> trigger, T conditions) {
}
