// Stand-in for Minecraft 1.20.1: a named wood type (signs, boats).
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public class WoodType {
    public static final Set<WoodType> VALUES = new LinkedHashSet<>();
    /**
     * Only oak is registered here; the game registers every vanilla wood type.
     */
    public static final WoodType f_61830_ = m_61844_(new WoodType("oak", BlockSetType.f_271198_)); // OAK

    public final String name;
    public final BlockSetType setType;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
        this.setType = setType;
    }

    public static WoodType m_61844_(WoodType type) { // register
        VALUES.add(type);
        return type;
    }
}
