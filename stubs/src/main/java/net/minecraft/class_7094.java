// Stand-in for Minecraft's AnimationState (host): only the members this mod calls.
package net.minecraft;

public class class_7094 {
    private boolean running;
    private int startAge;

    // startIfNotRunning: remembers the entity age at which the animation started
    public void method_41322(int age) {
        if (!running) {
            running = true;
            startAge = age;
        }
    }

    // isRunning
    public boolean method_41327() {
        return running;
    }

    // Host (for model animation): milliseconds run by entity age `age` (in ticks) at the given speed
    public long standinTimeRunning(float age, float speed) {
        return (long) ((age - startAge) * 50.0f * speed);
    }
}
