/*
 * Defines three food settings, each built once at class load by chaining hunger, saturation
 * modifier and optional status effects onto a fresh builder; ModItems hands them to its item
 * settings.
 */
package s22.new_mod.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoodComponents {
    public static final class_4174 CHEESE = new class_4174.class_4175().method_19238(8)
            .method_19237(0.8f).method_19242();

    /**
     * 600 is the effect's length in ticks, 30 seconds, and 0.50f is the chance it is applied each
     * time the strawberry is eaten.
     */
    public static final class_4174 STRAWBERRY = new class_4174.class_4175().method_19238(4)
            .method_19237(0.6f).method_19239(new class_1293(class_1294.field_5918, 600), 0.50f).method_19242();

    public static final class_4174 ICE_ETHER_APPLE = new class_4174.class_4175().method_19238(100)
            .method_19237(1.2f).method_19239(new class_1293(class_1294.field_5924, 10000, 1), 1f)
            .method_19239(new class_1293(class_1294.field_5907, 10000, 0), 1f)
            .method_19239(new class_1293(class_1294.field_5918, 10000, 0), 1f)
            .method_19239(new class_1293(class_1294.field_5898, 10000, 3), 1f).method_19240().method_19242();
}
