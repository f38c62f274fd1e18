// Stand-in for Minecraft's SaplingGenerator (host): only the members this mod calls.
package net.minecraft;

import java.util.Optional;

/**
 * Only keeps the name and tree keys, while Minecraft's class also grows the tree.
 */
public class class_8813 {
    public final String name;
    public final Optional<class_5321<class_2975<?, ?>>> megaVariant;
    public final Optional<class_5321<class_2975<?, ?>>> regularVariant;
    public final Optional<class_5321<class_2975<?, ?>>> beesVariant;

    public class_8813(String name, Optional<class_5321<class_2975<?, ?>>> megaVariant,
            Optional<class_5321<class_2975<?, ?>>> regularVariant, Optional<class_5321<class_2975<?, ?>>> beesVariant) {
        this.name = name;
        this.megaVariant = megaVariant;
        this.regularVariant = regularVariant;
        this.beesVariant = beesVariant;
    }
}
