// Stand-in for Minecraft's Random (host): only the members this mod calls.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    private class_5819(Random random) { this.random = random; }

    public static class_5819 method_43047() { return new class_5819(new Random()); }

    // Stand-in host hook: reseeds this random so a run or test can replay its rolls.
    public void standinSetSeed(long seed) { random.setSeed(seed); }


    public int method_43048(int bound) { return random.nextInt(bound); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
    public boolean method_43056() { return random.nextBoolean(); }
    public double method_43059() { return random.nextGaussian(); }
}
