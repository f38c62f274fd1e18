// Stand-in for Minecraft's LimbAnimator (host): only the members this mod calls.
package net.minecraft;

public class class_8080 {
    private float speed;
    private float pos;

    // updateLimbs: speed eases toward the new speed; the swing position advances by it
    public void method_48568(float speed, float multiplier) {
        this.speed += (speed - this.speed) * multiplier;
        this.pos += this.speed;
    }

    public float method_48566() { return speed; }
    public float method_48569() { return pos; }
}
