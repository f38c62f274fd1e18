// Stand-in for Minecraft's AbstractFireBlock (host): only the members this mod calls.
package net.minecraft;

public abstract class class_4770 extends class_2248 {
    private final float damage;

    public class_4770(class_4970.class_2251 settings, float damage) {
        super(settings);
        this.damage = damage;
    }
}
