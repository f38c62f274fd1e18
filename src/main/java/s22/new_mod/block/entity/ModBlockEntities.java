/*
 * Holds the block entity type for the target detector block. The type is built with
 * FabricBlockEntityTypeBuilder and passed to class_2378.method_10230 under the id
 * new-mod:target_detector.
 */
package s22.new_mod.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import s22.new_mod.NEWMod;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.block.custom.TargetDetectorBlockEntity;

public class ModBlockEntities {
    public static final class_2591<TargetDetectorBlockEntity> TARGET_DETECTOR = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("new-mod", "target_detector"),
            FabricBlockEntityTypeBuilder.create(TargetDetectorBlockEntity::new,
                    ModBlocks.TARGET_DETECTOR).build()
    );

    /**
     * Only logs, but calling it forces class initialization, which runs the TARGET_DETECTOR
     * initializer if it has not run yet.
     */
    public static void register() {
        NEWMod.LOGGER.info("Registering block entities for new-mod");
    }
}
