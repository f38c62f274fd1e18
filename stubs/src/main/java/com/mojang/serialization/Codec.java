// Stand-in for DataFixerUpper's Codec: only Codec.unit, whose codec always yields its one value.
package com.mojang.serialization;

public interface Codec<A> {
    /** The value this codec decodes to. */
    A standinDefault();

    static <A> Codec<A> unit(A value) {
        return () -> value;
    }
}
