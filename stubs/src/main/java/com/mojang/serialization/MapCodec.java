// Stand-in for DataFixerUpper's MapCodec: used by the mod only as a return type.
package com.mojang.serialization;

public interface MapCodec<A> {
}
