// Stand-in for Minecraft's PlacedFeature (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public class class_6796 {
    private final class_6880<class_2975<?, ?>> feature;
    private final class_2975<?, ?> inlineFeature;
    private final List<class_6797> modifiers;

    public class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> modifiers) {
        this.feature = feature;
        this.inlineFeature = null;
        // Copies the modifiers, unlike Minecraft's record, which keeps the given list; a null
        // modifier throws here.
        this.modifiers = List.copyOf(modifiers);
    }

    class_6796(class_2975<?, ?> inlineFeature, List<class_6797> modifiers) {
        this.feature = null;
        this.inlineFeature = inlineFeature;
        this.modifiers = List.copyOf(modifiers);
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        JsonElement featureJson = feature != null ? class_7877.standinEntry(feature) : inlineFeature.standinJson();
        json.add("feature", featureJson);
        JsonArray placement = new JsonArray();
        modifiers.forEach(m -> placement.add(m.standinJson()));
        json.add("placement", placement);
        return json;
    }
}
