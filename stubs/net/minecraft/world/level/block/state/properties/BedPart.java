// Stand-in for Minecraft 1.20.1: the head or foot half of a two-block bed-like block.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum BedPart implements StringRepresentable {
    HEAD, FOOT;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
