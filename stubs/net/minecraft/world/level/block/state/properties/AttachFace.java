// Stand-in for Minecraft 1.20.1: whether a face-attached block sits on the floor, a wall or the ceiling.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum AttachFace implements StringRepresentable {
    FLOOR, WALL, CEILING;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
