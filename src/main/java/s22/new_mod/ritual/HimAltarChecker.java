/*
 * Checks a second 3×3×3 altar. The center must lie in ModBiomes.STONE_BIOME, and then all 27
 * blocks from the center upward must match the template, scanned from bottom to top.
 * HimAltarHandler calls it with the position two blocks under the fire block.
 */
package s22.new_mod.ritual;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_6880;

import s22.new_mod.world.biome.ModBiomes;

public class HimAltarChecker {
    /**
     * Same [y][x+1][z+1] layout as the other checker. The x= labels on the rows are array indexes,
     * which equal the offset x plus one.
     */
    private static final class_2248[][][] ALTAR_TEMPLATE = {
            // 底层 [y=0]
            {
                    {class_2246.field_10205, class_2246.field_10205, class_2246.field_10205}, // x=0
                    {class_2246.field_10205, class_2246.field_10205, class_2246.field_10205}, // x=1
                    {class_2246.field_10205, class_2246.field_10205, class_2246.field_10205}  // x=2
            },
            // 中层 [y=1]
            {
                    {class_2246.field_10124, class_2246.field_10523, class_2246.field_10124}, // x=0
                    {class_2246.field_10523, class_2246.field_10515, class_2246.field_10523}, // x=1
                    {class_2246.field_10124, class_2246.field_10523, class_2246.field_10124}  // x=2
            },
            // 顶层 [y=2]
            {
                    {class_2246.field_10124, class_2246.field_10124, class_2246.field_10124}, // x=0
                    {class_2246.field_10124, class_2246.field_10036, class_2246.field_10124}, // x=1
                    {class_2246.field_10124, class_2246.field_10124, class_2246.field_10124}  // x=2
            }
    };

    public static boolean isCompleteAltar(class_1937 world, class_2338 center) {
        // 检查生物群系
        class_6880<class_1959> biome = world.method_23753(center);
        // The biome test comes first, so a correct structure anywhere else fails without any block
        // being read.
        if (!biome.method_40225(ModBiomes.STONE_BIOME)) {
            return false;
        }
        for (int y = 0; y < 3; y++) {          // 底层 → 中层 → 顶层
            for (int x = -1; x <= 1; x++) {   // 西 → 中 → 东
                for (int z = -1; z <= 1; z++) {// 北 → 中 → 南
                    class_2338 pos = center.method_10069(x, y, z);
                    // Returns on the first mismatch. For example, the block at offset (1,2,-1) is
                    // compared against ALTAR_TEMPLATE[2][2][0].
                    if (!world.method_8320(pos).method_27852(ALTAR_TEMPLATE[y][x + 1][z + 1])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
