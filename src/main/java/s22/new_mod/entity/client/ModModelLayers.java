/*
 * Holds the model-layer keys that entity renderers pass to their context to get baked model parts.
 * Each key pairs an identifier in the "new-mod" namespace, named after one entity, with the layer
 * name "main", so every entity here uses a single layer.
 */
package s22.new_mod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 HIM = new class_5601(class_2960.method_60655("new-mod", "him"), "main");

    public static final class_5601 HEMATICSERENITY = new class_5601(class_2960.method_60655("new-mod", "hematicserenity"), "main");

    public static final class_5601 SPRING_HERALD = new class_5601(class_2960.method_60655("new-mod", "spring_herald"), "main");

    public static final class_5601 SUMMER_HERALD = new class_5601(class_2960.method_60655("new-mod", "summer_herald"), "main");

    public static final class_5601 AUTUMN_HERALD = new class_5601(class_2960.method_60655("new-mod", "autumn_herald"), "main");

    public static final class_5601 WINTER_HERALD = new class_5601(class_2960.method_60655("new-mod", "winter_herald"), "main");}
