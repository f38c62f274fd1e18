// Stand-in for Minecraft's BirdNavigation (host): only the members this mod calls.
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    // Fliers need no ground under the target.
    @Override
    public boolean method_6333(class_2338 pos) {
        return true;
    }
}
