// Stand-in for Minecraft/Forge: Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/**
 * Equality is identity here; the game compares name, value class and values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = values;
    }

    public Class<T> m_61709_() { // getValueClass
        return clazz;
    }

    public Collection<T> m_6908_() { // getPossibleValues
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
