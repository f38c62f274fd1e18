// Stand-in for Minecraft's TrackedDataHandler (host): here only the value class a tracked value must have.
package net.minecraft;

public final class class_2941<T> {
    private final Class<T> type;

    public class_2941(Class<T> type) {
        this.type = type;
    }

    T cast(Object value) {
        return type.cast(value);
    }
}
