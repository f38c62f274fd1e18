package s22.new_mod.block;

import java.util.stream.Stream;

import net.minecraft.class_5794;

/**
 * Block families for model generation. Every block named here gets its state and model from the
 * family, so none of them may also be listed singly in ModModelsProvider.
 */
public class ModBlockFamilies {
    public static final class_5794 ICE_ETHER = new class_5794.class_5795(ModBlocks.ICE_ETHER_BLOCK)
            .method_33493(ModBlocks.ICE_ETHER_STAIRS)
            .method_33492(ModBlocks.ICE_ETHER_SLAB)
            .method_33482(ModBlocks.ICE_ETHER_BUTTON)
            .method_33494(ModBlocks.ICE_ETHER_PRESSURE_PLATE)
            .method_33490(ModBlocks.ICE_ETHER_FENCE)
            .method_33491(ModBlocks.ICE_ETHER_FENCE_GATE)
            .method_33497(ModBlocks.ICE_ETHER_WALL)
            .method_33489(ModBlocks.ICE_ETHER_DOOR)
            .method_33496(ModBlocks.ICE_ETHER_TRAPDOOR)
            .method_33481();

    public static Stream<class_5794> getFamilies() {
        return Stream.of(ICE_ETHER);
    }
}
