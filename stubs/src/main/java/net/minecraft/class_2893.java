// Stand-in for Minecraft's GenerationStep (host): only the members this mod calls.
package net.minecraft;

public class class_2893 {
    // GenerationStep.Feature; standinIndex is the step's place among the 11 feature steps.
    public enum class_2895 {
        field_13176(6),
        field_13178(9);

        final int standinIndex;

        class_2895(int index) {
            this.standinIndex = index;
        }
    }
}
