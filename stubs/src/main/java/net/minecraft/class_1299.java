// Stand-in for Minecraft's EntityType (host): only the members this mod calls.
package net.minecraft;

/**
 * Registers a few vanilla entity types at class load. Only the first five get factories, so create
 * gives null for the rest, such as pig or cow, where Minecraft builds the entity.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1642::new, class_1311.field_6302, 0.6f, 1.95f);
    public static final class_1299<class_1628> field_6079 = vanilla("spider", class_1628::new, class_1311.field_6302, 1.4f, 0.9f);
    public static final class_1299<class_1545> field_6099 = vanilla("blaze", class_1545::new, class_1311.field_6302, 0.6f, 1.8f);
    public static final class_1299<class_4466> field_20346 = vanilla("bee", class_4466::new, class_1311.field_6294, 0.7f, 0.6f);
    public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1538::new, class_1311.field_17715, 0.0f, 0.0f);
    // Types whose entity classes this stand-in does not have: they exist and are registered, but create nothing.
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, class_1311.field_17715, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = vanilla("item", null, class_1311.field_17715, 0.25f, 0.25f);
    public static final class_1299<class_1668> field_6066 = vanilla("fireball", null, class_1311.field_17715, 1.0f, 1.0f);
    public static final class_1299<class_1308> field_6093 = vanilla("pig", null, class_1311.field_6294, 0.9f, 0.9f);
    public static final class_1299<class_1308> field_6085 = vanilla("cow", null, class_1311.field_6294, 0.9f, 1.4f);
    public static final class_1299<class_1308> field_6132 = vanilla("chicken", null, class_1311.field_6294, 0.4f, 0.7f);
    public static final class_1299<class_1308> field_6115 = vanilla("sheep", null, class_1311.field_6294, 0.9f, 1.3f);
    public static final class_1299<class_1308> field_6140 = vanilla("rabbit", null, class_1311.field_6294, 0.4f, 0.5f);
    public static final class_1299<class_1308> field_6042 = vanilla("polar_bear", null, class_1311.field_6294, 1.4f, 1.4f);
    public static final class_1299<class_1308> field_6098 = vanilla("stray", null, class_1311.field_6302, 0.6f, 1.99f);
    public static final class_1299<class_1308> field_6047 = vanilla("snow_golem", null, class_1311.field_6294, 0.7f, 1.9f);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, class_1311 group, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id),
                new class_1299<>(factory, group, width, height));
    }

    // create: a new entity of this type in the world (not yet spawned); null for a type that can't be made here
    public T method_5883(class_1937 world) {
        // Minecraft also gives null for a type not enabled in the world's feature set. This stub
        // checks no feature flags.
        return factory == null ? null : factory.create(this, world);
    }

    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? class_2561.method_43470("entity") : class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    public float standinWidth() {
        return width;
    }

    public float standinHeight() {
        return height;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "EntityType[" + id + ", " + spawnGroup + "]";
    }

    // EntityType.EntityFactory
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    // EntityType.Builder
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        // dimensions
        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, spawnGroup, width, height);
        }
    }
}
