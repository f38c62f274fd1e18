// Stand-in for Minecraft's SinglePartEntityModel (host): only the members this mod calls.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public abstract class_630 method_32008();

    @Override
    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        method_32008().method_22698(matrices, vertices, light, overlay);
    }

    // Walk-style animation driven by limb motion: limbAngle counts ticks (50 ms each), and the
    // pose is weighted by how fast the limbs move (capped at 1).
    protected void method_48741(class_7184 animation, float limbAngle, float limbDistance, float limbAngleScale, float limbDistanceScale) {
        long runningTime = (long) (limbAngle * 50f * limbAngleScale);
        class_7187.animate(this, animation, runningTime, Math.min(limbDistance * limbDistanceScale, 1f));
    }

    protected void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier) {
        if (state.method_41327()) class_7187.animate(this, animation, state.standinTimeRunning(animationProgress, speedMultiplier), 1f);
    }
}
