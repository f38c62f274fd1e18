// Stand-in for Minecraft's BlockTags (host): only the members this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_3481 {
    /** Host side: the blocks each vanilla tag holds (only the tags the running mod reads are filled). */
    private static final Map<class_6862<class_2248>, Set<class_2248>> CONTENTS = new HashMap<>();

    public static final class_6862<class_2248> field_15493 = of("buttons");
    public static final class_6862<class_2248> field_15504 = of("walls");
    public static final class_6862<class_2248> field_16584 = of("fences");
    public static final class_6862<class_2248> field_17619 = of("wooden_fences");
    public static final class_6862<class_2248> field_21952 = of("fire");
    public static final class_6862<class_2248> field_23210 = of("logs_that_burn");
    public static final class_6862<class_2248> field_25147 = of("fence_gates");
    public static final class_6862<class_2248> field_25588 = of("infiniburn_overworld");
    public static final class_6862<class_2248> field_25807 = of("base_stone_nether");
    public static final class_6862<class_2248> field_28992 = of("stone_ore_replaceables");
    public static final class_6862<class_2248> field_29822 = of("dirt");
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33718 = of("needs_iron_tool");
    public static final class_6862<class_2248> field_33719 = of("needs_stone_tool");
    public static final class_6862<class_2248> field_42968 = of("impermeable");
    public static final class_6862<class_2248> field_49925 = of("incorrect_for_netherite_tool");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");
    public static final class_6862<class_2248> field_52288 = of("mob_interactable_doors");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }

    static void add(class_6862<class_2248> tag, class_2248... blocks) {
        CONTENTS.computeIfAbsent(tag, t -> new HashSet<>()).addAll(Set.of(blocks));
    }

    /**
     * A tag that no call to add filled gives false here, unlike the host, where tag contents come
     * from the loaded data packs.
     */
    static boolean contains(class_6862<class_2248> tag, class_2248 block) {
        return CONTENTS.getOrDefault(tag, Set.of()).contains(block);
    }
}
