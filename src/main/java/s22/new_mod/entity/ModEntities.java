/*
 * Creates and registers seven entity types under the "new-mod" namespace through static field
 * initializers, so registration happens once, in field order, when the class is first initialized.
 * Each type is built from its constructor reference and the same class_1311.field_6302 group, with
 * two float sizes passed to method_17687 before build(). register() only exists to trigger that
 * initialization.
 */
package s22.new_mod.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import s22.new_mod.entity.custom.AutumnHeraldEntity;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.HimEntity;
import s22.new_mod.entity.custom.PumpkinWarriorEntity;
import s22.new_mod.entity.custom.SpringHeraldEntity;
import s22.new_mod.entity.custom.SummerHeraldEntity;
import s22.new_mod.entity.custom.WinterHeraldEntity;

public class ModEntities {
    /**
     * The path "him" joined to the namespace gives the id "new-mod:him" in class_7923.field_41177,
     * and lookups elsewhere must use that exact pair.
     */
    public static final class_1299<HimEntity> HIM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "him"),
            class_1299.class_1300.method_5903(HimEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 1.8f)
                    .build()
    );

    /**
     * This path is "hematicserenity" with no underscore, unlike "spring_herald" or
     * "pumpkin_warrior", so any lookup must match that spelling exactly.
     */
    public static final class_1299<HematicSerenityEntity> HEMATICSERENITY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "hematicserenity"),
            class_1299.class_1300.method_5903(HematicSerenityEntity::new, class_1311.field_6302)
                    .method_17687(1.3F, 2.3F)
                    .build()
    );


    /**
     * The four herald types differ only in their size pairs: 1.2/1.5 for spring, 1.3/2.9 for
     * summer, 1.3/2.0 for autumn and 1.2/2.0 for winter.
     */
    public static final class_1299<SpringHeraldEntity> SPRING_HERALD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "spring_herald"),
            class_1299.class_1300.method_5903(SpringHeraldEntity::new, class_1311.field_6302)
                    .method_17687(1.2F, 1.5F)
                    .build()
    );
    public static final class_1299<SummerHeraldEntity> SUMMER_HERALD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "summer_herald"),
            class_1299.class_1300.method_5903(SummerHeraldEntity::new, class_1311.field_6302)
                    .method_17687(1.3f, 2.9f)
                    .build()
    );
    public static final class_1299<AutumnHeraldEntity> AUTUMN_HERALD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "autumn_herald"),
            class_1299.class_1300.method_5903(AutumnHeraldEntity::new, class_1311.field_6302)
                    .method_17687(1.3f, 2.0f)
                    .build()
    );


    public static final class_1299<WinterHeraldEntity> WINTER_HERALD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "winter_herald"),
            class_1299.class_1300.method_5903(WinterHeraldEntity::new, class_1311.field_6302)
                    .method_17687(1.2F, 2.0F)
                    .build()
    );
    /**
     * Its size pair is 0.9/1.8, with the same second value as HIM's 0.6/1.8.
     */
    public static final class_1299<PumpkinWarriorEntity> PUMPKIN_WARRIOR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("new-mod", "pumpkin_warrior"),
            class_1299.class_1300.method_5903(PumpkinWarriorEntity::new, class_1311.field_6302)
                    .method_17687(0.9f, 1.8f)
                    .build()
    );


    /**
     * Calling it makes the JVM run the field initializers above if the class is not yet
     * initialized, and later calls do nothing.
     */
    public static void register() {

    }
}
