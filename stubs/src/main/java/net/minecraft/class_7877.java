// Stand-in for Minecraft's RegistryBuilder (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class class_7877 {
    private final Map<class_5321<?>, Consumer<?>> bootstraps = new LinkedHashMap<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, Consumer<class_7891<T>> bootstrap) {
        if (bootstraps.put(registryRef, bootstrap) != null) throw new IllegalStateException("Duplicate registry " + registryRef);
        return this;
    }

    // Runs the bootstraps in the order they were added and returns the registries they filled.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_7225.class_7874 standinBuild() {
        Map<class_2960, Wrapper<?>> registries = new LinkedHashMap<>();
        class_7225.class_7874 lookup = new class_7225.class_7874() {
            @Override
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                return (class_7225.class_7226<T>) registries.computeIfAbsent(registryRef.method_29177(), id -> new Wrapper<>(registryRef));
            }
        };
        bootstraps.forEach((registryRef, bootstrap) -> {
            Wrapper wrapper = (Wrapper) lookup.method_46762((class_5321) registryRef);
            ((Consumer) bootstrap).accept(new class_7891<Object>() {
                @Override
                public class_6880.class_6883<Object> method_46838(class_5321<Object> key, Object value) {
                    return wrapper.register(key, value);
                }

                @Override
                public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> ref) {
                    return lookup.method_46762(ref);
                }
            });
        });
        return lookup;
    }

    // The JSON a data pack holds for a value of one of the dynamic registries built here.
    public static JsonElement standinJson(Object value) {
        if (value instanceof class_2975<?, ?> feature) return feature.standinJson();
        if (value instanceof class_6796 placed) return placed.standinJson();
        if (value instanceof class_1959 biome) return biome.standinJson();
        if (value instanceof class_2874 type) return type.standinJson();
        if (value instanceof class_9793 song) {
            JsonObject json = new JsonObject();
            json.addProperty("comparator_output", song.comparatorOutput());
            JsonObject description = new JsonObject();
            description.addProperty("translate", song.description().getString());
            json.add("description", description);
            json.addProperty("length_in_seconds", song.lengthInSeconds());
            json.addProperty("sound_event", standinEntryId(song.soundEvent()));
            return json;
        }
        throw new IllegalArgumentException("No JSON form for " + value);
    }

    static String standinEntryId(class_6880<?> entry) {
        return entry.method_40230().map(key -> key.method_29177().toString()).orElseThrow();
    }

    static JsonElement standinEntry(class_6880<?> entry) {
        return entry.method_40230().<JsonElement>map(key -> new JsonPrimitive(key.method_29177().toString()))
                .orElseGet(() -> standinJson(entry.comp_349()));
    }

    private static final class Wrapper<T> implements class_7225.class_7226<T> {
        private final class_5321<? extends class_2378<? extends T>> registryRef;
        private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

        Wrapper(class_5321<? extends class_2378<? extends T>> registryRef) {
            this.registryRef = registryRef;
        }

        class_6880.class_6883<T> register(class_5321<T> key, T value) {
            if (entries.containsKey(key)) throw new IllegalStateException("Duplicate registration for " + key.method_29177());
            class_6880.class_6883<T> ref = new class_6880.class_6883<>(key, value);
            entries.put(key, ref);
            return ref;
        }

        @Override
        public class_6880.class_6883<T> method_46747(class_5321<T> key) {
            class_6880.class_6883<T> ref = entries.get(key);
            if (ref != null) return ref;
            // Vanilla entries are not built here: they are referred to by key alone.
            if (key.method_29177().method_12836().equals("minecraft")) return new class_6880.class_6883<>(key, null);
            // A key outside the minecraft namespace must already be registered when it is looked
            // up here. Minecraft's bootstrap lookup instead hands out a reference for a key
            // registered later and fails only if it is still unbound after building, so here a
            // registry has to be added after the ones it refers to.
            throw new IllegalStateException("Missing element " + key.method_29177() + " in " + registryRef.method_29177());
        }

        @Override
        public Stream<class_6880.class_6883<T>> method_42017() {
            return entries.values().stream();
        }

        @Override
        public class_5321<? extends class_2378<? extends T>> method_46765() {
            return registryRef;
        }
    }
}
