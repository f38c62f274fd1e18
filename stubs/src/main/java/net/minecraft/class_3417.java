// Stand-in for Minecraft's SoundEvents (host): only the members this mod calls.
package net.minecraft;

public class class_3417 {
    // Names the stand-in is not sure of are "sound_<field number>".
    public static final class_6880.class_6883<class_3414> field_15152 = reference("entity.generic.explode");
    public static final class_6880.class_6883<class_3414> field_15103 = reference("item.armor.equip_diamond");
    public static final class_6880.class_6883<class_3414> field_21866 = reference("item.armor.equip_netherite");
    /**
     * Unlike Minecraft, these sounds are registered under their sound_ names, so looking one up by
     * the game's own sound name finds nothing.
     */
    public static final class_3414 field_14545 = register("sound_14545");
    public static final class_3414 field_14550 = register("sound_14550");
    public static final class_3414 field_14576 = register("sound_14576");
    public static final class_3414 field_14583 = register("sound_14583");
    public static final class_3414 field_14588 = register("sound_14588");
    public static final class_3414 field_14632 = register("sound_14632");
    public static final class_3414 field_14657 = register("sound_14657");
    public static final class_3414 field_14671 = register("sound_14671");
    public static final class_3414 field_14703 = register("sound_14703");
    public static final class_3414 field_14713 = register("sound_14713");
    public static final class_3414 field_14733 = register("sound_14733");
    public static final class_3414 field_14736 = register("sound_14736");
    public static final class_3414 field_14738 = register("sound_14738");
    public static final class_3414 field_14773 = register("sound_14773");
    public static final class_3414 field_14782 = register("sound_14782");
    public static final class_3414 field_14792 = register("sound_14792");
    public static final class_3414 field_14826 = register("sound_14826");
    public static final class_3414 field_14858 = register("sound_14858");
    public static final class_3414 field_14865 = register("entity.lightning_bolt.thunder");
    public static final class_3414 field_14869 = register("sound_14869");
    public static final class_3414 field_14879 = register("sound_14879");
    public static final class_3414 field_14891 = register("sound_14891");
    public static final class_3414 field_14931 = register("sound_14931");
    public static final class_3414 field_14937 = register("sound_14937");
    public static final class_3414 field_14941 = register("sound_14941");
    public static final class_3414 field_14967 = register("sound_14967");
    public static final class_3414 field_14970 = register("sound_14970");
    public static final class_3414 field_14993 = register("sound_14993");
    public static final class_3414 field_15026 = register("sound_15026");
    public static final class_3414 field_15037 = register("sound_15037");
    public static final class_3414 field_15060 = register("sound_15060");
    public static final class_3414 field_15071 = register("sound_15071");
    public static final class_3414 field_15078 = register("sound_15078");
    public static final class_3414 field_15081 = register("block.glass.break");
    public static final class_3414 field_15102 = register("sound_15102");
    public static final class_3414 field_15107 = register("sound_15107");
    public static final class_3414 field_15136 = register("sound_15136");
    public static final class_3414 field_15145 = register("item.flintandsteel.use");
    public static final class_3414 field_15150 = register("sound_15150");
    public static final class_3414 field_15163 = register("sound_15163");
    public static final class_3414 field_15165 = register("sound_15165");
    public static final class_3414 field_15193 = register("sound_15193");
    public static final class_3414 field_15203 = register("sound_15203");
    public static final class_3414 field_15209 = register("sound_15209");
    public static final class_3414 field_15210 = register("sound_15210");
    public static final class_3414 field_15231 = register("sound_15231");
    public static final class_3414 field_15238 = register("sound_15238");
    public static final class_3414 field_15240 = register("sound_15240");
    public static final class_3414 field_17265 = register("sound_17265");
    public static final class_3414 field_19153 = register("sound_19153");
    public static final class_3414 field_19344 = register("sound_19344");
    public static final class_3414 field_20602 = register("sound_20602");
    public static final class_3414 field_20604 = register("sound_20604");
    public static final class_3414 field_20605 = register("sound_20605");
    public static final class_3414 field_20610 = register("sound_20610");
    public static final class_3414 field_20612 = register("sound_20612");
    public static final class_3414 field_21070 = register("sound_21070");
    public static final class_3414 field_21075 = register("sound_21075");
    public static final class_3414 field_21882 = register("sound_21882");
    public static final class_3414 field_21907 = register("sound_21907");
    public static final class_3414 field_26980 = register("sound_26980");
    public static final class_3414 field_28565 = register("sound_28565");
    public static final class_3414 field_38830 = register("sound_38830");
    public static final class_3414 field_38831 = register("sound_38831");
    public static final class_3414 field_42556 = register("sound_42556");
    public static final class_3414 field_43154 = register("sound_43154");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    private static class_6880.class_6883<class_3414> reference(String name) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
