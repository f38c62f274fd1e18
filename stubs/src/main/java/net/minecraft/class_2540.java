// Stand-in for Minecraft's PacketByteBuf (host): written values kept in order, read back first in first out.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_2540 {
    private final Deque<Object> values = new ArrayDeque<>();

    public class_2540 method_10817(Enum<?> value) {
        values.addLast(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[(Integer) values.removeFirst()];
    }

    public class_2540 writeBoolean(boolean value) {
        values.addLast(value);
        return this;
    }

    public boolean readBoolean() {
        return (Boolean) values.removeFirst();
    }
}
