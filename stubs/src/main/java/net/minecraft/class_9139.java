// Stand-in for Minecraft's PacketCodec (host): only the members this mod calls.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56431(V value) {
        // Encoding ignores the value here, whereas Minecraft's unit codec throws on any value
        // other than its own.
        return of((buf, v) -> { }, buf -> value);
    }

    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return of((buf, v) -> encoder.accept(v, buf), decoder);
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter, Function<T1, C> factory) {
        return of((buf, value) -> codec.encode(buf, getter.apply(value)), buf -> factory.apply(codec.decode(buf)));
    }

    private static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.accept(buf, value);
            }
        };
    }
}
