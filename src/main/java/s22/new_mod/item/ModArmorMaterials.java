package s22.new_mod.item;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Both materials are registered when this class loads. Ice ether armour is crafted like diamond
 * armour and has its values; the enriched pieces are its smithing upgrade and have netherite's.
 */
public class ModArmorMaterials {
    public static final class_6880<class_1741> ICE_ETHER = register("ice_ether", defense(3, 6, 8, 3), 10,
            class_3417.field_15103, () -> class_1856.method_8091(ModItems.ICE_ETHER), 2.0f, 0.0f);
    public static final class_6880<class_1741> ENRICHED_INGOT = register("enriched_ingot", defense(3, 6, 8, 3), 15,
            class_3417.field_21866, () -> class_1856.method_8091(ModItems.ENRICHED_INGOT), 3.0f, 0.1f);

    private static EnumMap<class_1738.class_8051, Integer> defense(int boots, int leggings, int chestplate, int helmet) {
        EnumMap<class_1738.class_8051, Integer> map = new EnumMap<>(class_1738.class_8051.class);
        map.put(class_1738.class_8051.field_41937, boots);
        map.put(class_1738.class_8051.field_41936, leggings);
        map.put(class_1738.class_8051.field_41935, chestplate);
        map.put(class_1738.class_8051.field_41934, helmet);
        return map;
    }

    /**
     * The id doubles as the single layer name, so the textures are looked up under that name.
     */
    private static class_6880<class_1741> register(String name, EnumMap<class_1738.class_8051, Integer> defense,
                                                   int enchantability, class_6880<class_3414> equipSound,
                                                   Supplier<class_1856> repairIngredient, float toughness,
                                                   float knockbackResistance) {
        class_2960 id = class_2960.method_60655("new-mod", name);
        List<class_1741.class_9196> layers = List.of(new class_1741.class_9196(id));
        return class_2378.method_47985(class_7923.field_48976, id,
                new class_1741(defense, enchantability, equipSound, repairIngredient, layers, toughness, knockbackResistance));
    }
}
