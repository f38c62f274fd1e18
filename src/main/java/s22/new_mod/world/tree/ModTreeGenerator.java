/*
 * Defines ICE_ETHER_TREE as a class_8813 named new-mod:ice_ether_tree. Its only filled option is
 * ModConfiguredFeatures.ICE_ETHER_TREE_KEY, in the second of three Optional slots.
 */
package s22.new_mod.world.tree;

import java.util.Optional;

import net.minecraft.class_8813;

import s22.new_mod.world.ModConfiguredFeatures;

public class ModTreeGenerator {


    public static final class_8813 ICE_ETHER_TREE = new class_8813("new-mod:ice_ether_tree", Optional.empty(),
            Optional.of(ModConfiguredFeatures.ICE_ETHER_TREE_KEY), Optional.empty());
}
