// Stand-in for Mojang DataFixerUpper: a codec (only a type here; nothing is encoded through it).
package com.mojang.serialization;

public interface Codec<A> {
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
        };
    }
}
