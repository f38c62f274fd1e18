// Stand-in for Fabric API's FabricBlockSettings (deprecated in 1.21): Block settings with chainable yarn-named calls.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings() {
    }

    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    public FabricBlockSettings strength(float strength) {
        method_9632(strength);
        return this;
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        method_9629(hardness, resistance);
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        method_22488();
        return this;
    }

    public FabricBlockSettings requiresTool() {
        method_29292();
        return this;
    }

    public FabricBlockSettings sounds(class_2498 soundGroup) {
        method_9626(soundGroup);
        return this;
    }
}
