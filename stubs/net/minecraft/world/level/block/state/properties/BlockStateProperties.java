// Stand-in for Minecraft 1.20.1: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = DirectionProperty.m_156003_("facing", // HORIZONTAL_FACING
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class); // ATTACH_FACE
    public static final EnumProperty<BedPart> f_61391_ = EnumProperty.m_61587_("part", BedPart.class); // BED_PART
    public static final IntegerProperty f_61418_ = IntegerProperty.m_61631_("level", 1, 3); // LEVEL_CAULDRON
}
