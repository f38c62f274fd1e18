/*
 * Recognizes a 3×3×3 altar by comparing every block of the cube that starts at a center position
 * and rises two layers against a fixed template, scanning from the bottom layer up.
 * HimAltarHandler's sibling, HematiteSerenityAltarHandler, calls it with the position two blocks
 * below the fire block and continues the ritual only when it returns true.
 */
package s22.new_mod.ritual;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

import s22.new_mod.block.ModBlocks;

public class HematiteSerenityAltarChecker {
    // 三维数组结构 [高度y][x][z]
    private static final class_2248[][][] ALTAR_TEMPLATE = {
            // 底层
            {
                    {ModBlocks.VOID_VERSES_STONE_3, ModBlocks.VOID_VERSES_STONE_3, ModBlocks.VOID_VERSES_STONE_3},
                    {ModBlocks.VOID_VERSES_STONE_3, ModBlocks.VOID_VERSES_STONE_5, ModBlocks.VOID_VERSES_STONE_3},
                    {ModBlocks.VOID_VERSES_STONE_3, ModBlocks.VOID_VERSES_STONE_3, ModBlocks.VOID_VERSES_STONE_3}
            },
            // 中层
            {
                    {ModBlocks.ICE_ETHER_SLAB, class_2246.field_10295, ModBlocks.ICE_ETHER_SLAB},
                    {class_2246.field_10295, class_2246.field_10384, class_2246.field_10295},
                    {ModBlocks.ICE_ETHER_SLAB, class_2246.field_10295, ModBlocks.ICE_ETHER_SLAB}
            },
            // 顶层
            {
                    {class_2246.field_10124, class_2246.field_10124, class_2246.field_10124}, // 第1行（3个）
                    {class_2246.field_10124, ModBlocks.BLUE_FIRE, class_2246.field_10124}, // 第2行（3个）
                    {class_2246.field_10124, class_2246.field_10124, class_2246.field_10124}  // 第3行（3个）
            }
    };

    /**
     * Returns false at the first of the 27 positions whose block differs. For example, offset
     * (x=-1, y=1, z=1) is compared against ALTAR_TEMPLATE[1][0][2]. The cube spans center.y to
     * center.y+2, with x and z within ±1.
     */
    public static boolean isCompleteAltar(class_1937 world, class_2338 center) {
        for (int y = 0; y < 3; y++) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2248 expectedBlock = ALTAR_TEMPLATE[y][x + 1][z + 1]; // 偏移 -1..1 映射到索引 0..2
                    if (!world.method_8320(pos).method_27852(expectedBlock)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
