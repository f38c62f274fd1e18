// Stand-in for Minecraft's BedBlock (host): only the members this mod calls.
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244(class_4970.class_2251 settings) {
        super(settings);
        this.fullCube = false;
    }

    /** Beds work everywhere except the Nether and the End. */
    public static boolean method_27352(class_1937 world) {
        return world.method_27983() != class_1937.field_25180 && world.method_27983() != class_1937.field_25181;
    }
}
