/*
 * Grants status effects to a class_1657 wearing a matching armor set. The method_7888 override
 * only acts when method_8608() is false, the entity is a class_1657, and all four armor slots hold
 * something. It then runs evaluateArmorEffects, which walks MATERIAL_TO_EFFECT_MAP. For every
 * material that all four slots match, it hands each template effect to addStatusEffectForMaterial,
 * which adds a copy only while the player lacks that effect. The map is static and shared by all
 * instances.
 */
package s22.new_mod.item.custom;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import s22.new_mod.item.ModArmorMaterials;

public class ModArmorItem extends class_1738 {

    public ModArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Effects are applied only when method_8608() is false; the super call below runs in both
        // cases.
        if(!world.method_8608()) {
            // The cheap non-empty slot test comes first, so the per-material comparison runs only
            // for a complete set of four stacks.
            if(entity instanceof class_1657 player && hasFullSuitOfArmor(player)) {

                evaluateArmorEffects(player);

            }
        }

        super.method_7888(stack, world, entity, slot, selected);
    }

    /**
     * Keys are compared by reference (==) in hasCorrectArmorSet, so a key matches only if it is
     * the same instance that comp_349() returns for the worn items' materials. Every template
     * lasts 1000 and uses amplifier 1, except the last, which uses amplifier 2.
     */
    private static final Map<class_1741, List<class_1293>> MATERIAL_TO_EFFECT_MAP = new ImmutableMap.Builder<class_1741, List<class_1293>>()
            .put(ModArmorMaterials.ENRICHED_INGOT.comp_349(), Arrays.asList(
                    new class_1293(class_1294.field_5918, 1000, 1 ,false,false,true),
                    new class_1293(class_1294.field_5904, 1000, 1 ,false,false,true),
                    new class_1293(class_1294.field_5924, 1000, 1 ,false,false,true),
                    new class_1293(class_1294.field_5917, 1000, 1 ,false,false,true),
                    new class_1293(class_1294.field_5910, 1000, 1 ,false,false,true),
                    new class_1293(class_1294.field_5907, 1000, 2 ,false,false,true)
            ))
            .build();

    private void evaluateArmorEffects(class_1657 player) {
        for (Map.Entry<class_1741, List<class_1293>> entry: MATERIAL_TO_EFFECT_MAP.entrySet()) {
            class_1741 mapArmorMaterial = entry.getKey();
            List<class_1293> mapStatusEffectInstance = entry.getValue();

            if(hasCorrectArmorSet(player, mapArmorMaterial)) {
                for (class_1293 effectInstance: mapStatusEffectInstance) {
                    addStatusEffectForMaterial(player, effectInstance);
                }
            }
        }
    }

    /**
     * Returns false as soon as any stack in field_7548 holds an item that is not a class_1738; the
     * casts of slots 0 to 3 below rely on that check. After that, all four pieces must report the
     * same material reference as the argument.
     */
    private boolean hasCorrectArmorSet(class_1657 player, class_1741 material) {
        for (class_1799 armorStack:player.method_31548().field_7548) {
            if(!(armorStack.method_7909() instanceof class_1738)) {
                return false;
            }
        }

        class_1738 boots = ((class_1738)player.method_31548().method_7372(0).method_7909());
        class_1738 leggings = ((class_1738)player.method_31548().method_7372(1).method_7909());
        class_1738 chestplate = ((class_1738)player.method_31548().method_7372(2).method_7909());
        class_1738 helmet = ((class_1738)player.method_31548().method_7372(3).method_7909());

        return  helmet.method_7686().comp_349() == material
                && chestplate.method_7686().comp_349() == material
                && leggings.method_7686().comp_349() == material
                && boots.method_7686().comp_349() == material;
    }

    /**
     * An effect is added only while the player lacks it, so a running effect is not refreshed
     * until it expires. A new instance is built from the template so the entries in
     * MATERIAL_TO_EFFECT_MAP are never handed to a player.
     */
    private void addStatusEffectForMaterial(class_1657 player, class_1293 effect) {
        boolean hasPlayerEffect = player.method_6059(effect.method_5579());

        if(!hasPlayerEffect) {
            player.method_6092(new class_1293(effect));
        }
    }

    /**
     * True only when none of slots 0 to 3 reports method_7960(). It checks presence alone and says
     * nothing about which items or materials fill the slots.
     */
    private boolean hasFullSuitOfArmor(class_1657 player) {
        class_1799 boots = player.method_31548().method_7372(0);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 chestplate = player.method_31548().method_7372(2);
        class_1799 helmet = player.method_31548().method_7372(3);

        return !helmet.method_7960() && !chestplate.method_7960() && !leggings.method_7960() && !boots.method_7960();
    }
}
