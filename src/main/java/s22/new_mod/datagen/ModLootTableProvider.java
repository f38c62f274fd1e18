/*
 * Registers one loot table per listed block when method_10379 runs. Each line either hands a block
 * to method_46025 or passes it through method_45988 with a table built first. The ore tables come
 * from the oreDrops and copperOreLikeDrops helpers below, which read the inherited field_51845 and
 * are called only from method_10379 in this class.
 */
package s22.new_mod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_212;
import net.minecraft.class_2248;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_94;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.block.custom.StrawberryCropBlock;
import s22.new_mod.item.ModItems;

/**
 * Block loot tables. Blocks given to method_46025 need no extra settings. The ores, the crop, the
 * doors (lower half only) and the slab (two from a double slab) get a table built here and handed
 * to method_45988.
 */
public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        method_46025(ModBlocks.ICE_ETHER_BLOCK);
        method_46025(ModBlocks.RAW_ICE_ETHER_BLOCK);

        // The ice ether ore is the only ore sent through copperOreLikeDrops, so its raw ice ether
        // count range is fixed at 2 to 5 rather than passed in.
        method_45988(ModBlocks.ICE_ETHER_ORE, copperOreLikeDrops(ModBlocks.ICE_ETHER_ORE, ModItems.RAW_ICE_ETHER));

        // Drop counts run from min to max as passed to oreDrops: void ether 1 to 2, the four
        // season ores 2 to 4, and fire ether 1 to 3.
        method_45988(ModBlocks.VOID_ETHER_ORE, oreDrops(ModBlocks.VOID_ETHER_ORE, ModItems.VOID_ETHER, 1f, 2f));

        method_45988(ModBlocks.SPRING_ORE, oreDrops(ModBlocks.SPRING_ORE, ModItems.SPRING_ORIGIN, 2f, 4f));
        method_45988(ModBlocks.SUMMER_ORE, oreDrops(ModBlocks.SUMMER_ORE, ModItems.SUMMER_ORIGIN, 2f, 4f));
        method_45988(ModBlocks.AUTUMN_ORE, oreDrops(ModBlocks.AUTUMN_ORE, ModItems.AUTUMN_ORIGIN, 2f, 4f));
        method_45988(ModBlocks.WINTER_ORE, oreDrops(ModBlocks.WINTER_ORE, ModItems.WINTER_ORIGIN, 2f, 4f));

        method_45988(ModBlocks.FIRE_ETHER_ORE, oreDrops(ModBlocks.FIRE_ETHER_ORE, ModItems.RAW_FIRE_ETHER, 1f, 3f));

        method_46025(ModBlocks.ICE_ETHER_BUTTON);
        // Each door line passes the same block twice, once as the key for method_45988 and once to
        // method_46022 to build its table.
        method_45988(ModBlocks.ICE_ETHER_DOOR, method_46022(ModBlocks.ICE_ETHER_DOOR));
        method_45988(ModBlocks.ICE_ETHER_DOOR_LOCK, method_46022(ModBlocks.ICE_ETHER_DOOR_LOCK));
        method_46025(ModBlocks.ICE_ETHER_FENCE);
        method_46025(ModBlocks.ICE_ETHER_TRAPDOOR_LOCK);
        method_46025(ModBlocks.ICE_ETHER_TRAPDOOR);
        method_46025(ModBlocks.ICE_ETHER_FENCE_GATE);
        method_46025(ModBlocks.ICE_ETHER_PRESSURE_PLATE);
        method_45988(ModBlocks.ICE_ETHER_SLAB, method_45980(ModBlocks.ICE_ETHER_SLAB));
        method_46025(ModBlocks.ICE_ETHER_WALL);
        method_46025(ModBlocks.ICE_ETHER_STAIRS);

        method_46025(ModBlocks.SUNNY_DETECTOR);
        method_46025(ModBlocks.RAIN_DETECTOR);
        method_46025(ModBlocks.THUNDER_DETECTOR);
        method_46025(ModBlocks.TARGET_DETECTOR);

        method_46025(ModBlocks.PLAYER_DETECTOR);
        method_46025(ModBlocks.WALLPASS_PLAYER_DETECTOR);

        method_46025(ModBlocks.FIRE_ETHER_BLOCK);
        method_46025(ModBlocks.VOID_ETHER_BLOCK);

        method_46025(ModBlocks.ICE_ETHER_SAPLING);

        method_46025(ModBlocks.ICE_ETHER_LOG);
        method_46025(ModBlocks.ICE_ETHER_PLANKS);
        method_46025(ModBlocks.ICE_ETHER_WOOD);
        method_46025(ModBlocks.STRIPPED_ICE_ETHER_LOG);
        method_46025(ModBlocks.STRIPPED_ICE_ETHER_WOOD);

        // The condition starts from the crop block via class_212.method_900 and adds a property
        // check pairing StrawberryCropBlock.AGE with StrawberryCropBlock.MAX_AGE, so changing that
        // constant in the crop class changes which crop state this condition names.
        class_5341.class_210 ripeCondition = class_212.method_900(ModBlocks.STRAWBERRY_CROP).method_22584(class_4559.class_4560.method_22523().method_22524(StrawberryCropBlock.AGE, StrawberryCropBlock.MAX_AGE));
        method_45988(ModBlocks.STRAWBERRY_CROP, this.method_45982(ModBlocks.STRAWBERRY_CROP, ModItems.STRAWBERRY, ModItems.STRAWBERRY_SEEDS, ripeCondition));


    }

    /**
     * Builds the table in layers: an entry for dropItem, then two functions attached in order by
     * method_438, first a count from class_5662.method_32462(min, max), then one made by
     * class_94.method_455 from the fetched enchantment. That entry is wrapped by method_45977 and
     * then method_45989, both given the ore block, so oreDrops(SPRING_ORE, SPRING_ORIGIN, 2f, 4f)
     * yields these layers with 2 and 4 as the range.
     */
    public class_52.class_53  oreDrops(class_2248 drop, class_1792 dropItem, Float min, Float max) {
        // The enchantment is looked up anew on every call by taking the class_7924.field_41265
        // registry from field_51845 and reading the class_1893.field_9130 key from it with
        // method_46747.
        class_7225.class_7226<class_1887> enchantments = this.field_51845.method_46762(class_7924.field_41265);
        return this.method_45989(drop, method_45977(drop, class_77.method_411(dropItem).method_438(class_141.method_621(class_5662.method_32462(min, max))).method_438(class_94.method_455(enchantments.method_46747(class_1893.field_9130)))));
    }

    /**
     * This is the same table as oreDrops with the range fixed at 2 to 5, so oreDrops(drop, item,
     * 2f, 5f) gives an identical result.
     */
    public class_52.class_53 copperOreLikeDrops(class_2248 drop, class_1792 dropItem) {
        class_7225.class_7226<class_1887> enchantments = this.field_51845.method_46762(class_7924.field_41265);
        return this.method_45989(drop, method_45977(drop, class_77.method_411(dropItem).method_438(class_141.method_621(class_5662.method_32462(2.0f, 5.0f))).method_438(class_94.method_455(enchantments.method_46747(class_1893.field_9130)))));
    }

}
