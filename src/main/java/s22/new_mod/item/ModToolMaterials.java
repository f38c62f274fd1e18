package s22.new_mod.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

/**
 * Tool tiers. Fire ether tools are crafted straight from fire ether and sit at diamond level; the
 * enriched tools are their smithing upgrade and sit at netherite level.
 */
public enum ModToolMaterials implements class_1832 {
    FIRE_ETHER(class_3481.field_49926, 1561, 8.0f, 3.0f, 10,
            () -> class_1856.method_8091(ModItems.FIRE_ETHER)),
    ENRICHED_INGOT(class_3481.field_49925, 2031, 9.0f, 4.0f, 15,
            () -> class_1856.method_8091(ModItems.ENRICHED_INGOT));

    private final class_6862<class_2248> inverseTag;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    // Read only when asked for, so ModItems is not needed while its own fields are being built.
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterials(class_6862<class_2248> inverseTag, int itemDurability, float miningSpeed, float attackDamage,
                     int enchantability, Supplier<class_1856> repairIngredient) {
        this.inverseTag = inverseTag;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return this.itemDurability;
    }

    @Override
    public float method_8027() {
        return this.miningSpeed;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return this.inverseTag;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient.get();
    }
}
