// Stand-in for Minecraft's Feature (host): only the members this mod calls.
package net.minecraft;

public class class_3031<FC extends class_3037> {
    /**
     * Unlike Minecraft, where each feature is registered under its id, these features only keep
     * their id string and are never registered.
     */
    public static final class_3031<class_4643> field_24134 = new class_3031<>("minecraft:tree");
    public static final class_3031<class_4638> field_21219 = new class_3031<>("minecraft:flower");
    public static final class_3031<class_3175> field_13518 = new class_3031<>("minecraft:simple_block");
    public static final class_3031<class_3124> field_13517 = new class_3031<>("minecraft:ore");

    final String standinId;

    class_3031(String id) {
        this.standinId = id;
    }
}
