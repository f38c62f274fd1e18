// Stand-in for Minecraft's ItemModelGenerator (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> models;
    private final Set<class_2960> written = new HashSet<>();

    // models receives each model id (e.g. new-mod:item/ice_ether) with its JSON.
    public class_4915(BiConsumer<class_2960, JsonObject> models) {
        this.models = models;
    }

    public void method_25733(class_1792 item, class_4943 model) {
        class_2960 id = class_2446.standinItemId(item);
        class_2960 modelId = class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
        if (!written.add(modelId)) throw new IllegalStateException("Duplicate model definition for " + modelId);
        models.accept(modelId, class_4910.standinModel(model.standinParent, "layer0", modelId.toString()));
    }

    public void method_48523(class_1738 armor) {
        method_25733(armor, class_4943.field_22938);
    }
}
