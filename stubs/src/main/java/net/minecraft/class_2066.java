// Stand-in for Minecraft's InventoryChangedCriterion (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;

public class class_2066 extends class_4558<class_2066.class_2068> {
    static final class_2066 STANDIN_INSTANCE = new class_2066();

    @Override
    public Codec<class_2068> method_54937() {
        // The game's codec reads and writes player, slot and item predicates; this unit codec
        // ignores its input and decodes conditions with no items.
        return Codec.unit(new class_2068(List.of()));
    }

    // InventoryChangedCriterion.Conditions
    public static class class_2068 implements class_4558.class_8788 {
        private final List<class_1792> items;

        class_2068(List<class_1792> items) {
            this.items = items;
        }

        public static class_175<class_2068> method_8959(class_1935... items) {
            return new class_175<>(STANDIN_INSTANCE, new class_2068(java.util.Arrays.stream(items).map(class_1935::method_8389).toList()));
        }

        @Override
        public Optional<class_5258> comp_2029() {
            return Optional.empty();
        }

        JsonObject standinJson() {
            JsonObject json = new JsonObject();
            JsonArray predicates = new JsonArray();
            for (class_1792 item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", class_2446.standinItemId(item).toString());
                predicates.add(predicate);
            }
            json.add("items", predicates);
            return json;
        }
    }
}
