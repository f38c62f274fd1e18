/*
 * Declares and registers a second creative tab, new-mod:new_group_funny, built the same way as the
 * main tab and with the same call-once rule.
 */
package s22.new_mod.item;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import s22.new_mod.NEWMod;

public class ModItemGroups_funny {
    public static final class_5321<class_1761> NEW_GROUP_FUNNY = register("new_group_funny");
    private static class_5321<class_1761> register(String id){
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("new-mod", id));
    }
    public static void registerModItemGroups(){
        // Its name needs the language key itemGroup.new-mod.new_group_funny.
        class_2378.method_39197(class_7923.field_44687, NEW_GROUP_FUNNY, class_1761.method_47307(null, -1)
                .method_47321(class_2561.method_43471("itemGroup.new-mod.new_group_funny"))
                .method_47320(() -> new class_1799(ModItems.JNTM_MUSIC_DISC)).method_47317((displayContext, entries) -> {
                    // The disc is both the icon and the only entry, so the tab shows a single
                    // stack.
                    entries.method_45421(ModItems.JNTM_MUSIC_DISC);
                })
                .method_47324());
        NEWMod.LOGGER.info("Registering Item Groups");
    }
}
