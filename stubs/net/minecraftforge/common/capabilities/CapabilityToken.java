// Stand-in for Forge 47: a type token, subclassed anonymously so its type argument can be read.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    protected CapabilityToken() {
    }

    /** The name of T, read from the anonymous subclass's generic superclass. */
    String getType() {
        Type arg = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return arg instanceof ParameterizedType p ? p.getRawType().getTypeName() : arg.getTypeName();
    }
}
