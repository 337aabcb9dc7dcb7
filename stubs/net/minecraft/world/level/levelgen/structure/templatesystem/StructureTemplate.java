// Stand-in for Minecraft 1.20.1: a structure template (host data): its blocks, and where it was placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    /** The template's blocks, by position relative to where it is placed. */
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    /** The positions it was placed at, in order. */
    public final List<BlockPos> placedAt = new ArrayList<>();

    public boolean m_230328_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) { // placeInWorld
        placedAt.add(pos);
        blocks.forEach((offset, state) -> level.m_7731_(pos.m_121955_(offset), state, flags));
        return true;
    }
}
