// Stand-in for Minecraft/Forge: StringRepresentable.
package net.minecraft.util;

import java.util.function.Supplier;

public interface StringRepresentable {
    String m_7912_(); // getSerializedName

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) { // fromEnum
        return new EnumCodec<>(values.get());
    }

    /**
     * Only looks names up here; Minecraft's EnumCodec is also a Codec.
     */
    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final E[] values;

        public EnumCodec(E[] values) {
            this.values = values;
        }

        public E m_262792_(String name, E fallback) { // byName
            for (E e : values) {
                if (e.m_7912_().equals(name)) return e;
            }
            return fallback;
        }
    }
}
