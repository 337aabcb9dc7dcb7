package net.dralalin.ramadancraft.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.dralalin.ramadancraft.block.ChairEntity;
import net.dralalin.ramadancraft.block.RamadanChairBlock;
import net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * ✅ ADVANCED IFTAR TABLE HELPER
 *
 * Checks for multi-table groups and calculates player counts
 * Implements Minecraft-compatible BFS algorithm for adjacency checking
 */
public class IftarTableHelper {

    // Maximum blocks to search for table group
    public static final int MAX_TABLE_GROUP = 100;

    /**
     * Find all connected tables starting from a position
     * Uses BFS (Breadth-First Search) to find adjacent tables
     *
     * @param level The world
     * @param startPos Starting table position
     * @return Set of all table positions in the group
     */
    public static Set<BlockPos> findTableGroup(Level level, BlockPos startPos) {
        // Insertion order keeps the BFS order. The start position is included even if it is not a
        // table, so the result is never empty.
        Set<BlockPos> visited = new LinkedHashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();

        queue.add(startPos);
        visited.add(startPos);

        // The cap is checked only before a position is expanded, so one expansion can push the
        // size past it; for example, 99 plus three new neighbours gives 102. Tables still waiting
        // in the queue when the loop stops are left out.
        while (!queue.isEmpty() && visited.size() < MAX_TABLE_GROUP) {
            BlockPos current = queue.poll();

            // Check all 4 horizontal directions
            for (Direction dir : Direction.Plane.HORIZONTAL) {
                // Only horizontal neighbours at the same height join the group. Tables stacked
                // vertically or touching diagonally form separate groups.
                BlockPos neighbor = current.m_121945_(dir);

                // Skip if already visited
                if (visited.contains(neighbor)) {
                    continue;
                }

                BlockState blockState = level.m_8055_(neighbor);

                // Add if it's a table
                if (blockState.m_60734_() instanceof RamadanTableBlockAdvanced) {
                    visited.add(neighbor);
                    queue.add(neighbor);
                }
            }
        }

        return visited;
    }

    /**
     * Find all chairs around a table group
     *
     * @param level The world
     * @param tableGroup Set of table positions
     * @return List of chair positions around the group
     */
    public static List<BlockPos> findChairsAroundTableGroup(Level level, Set<BlockPos> tableGroup) {
        List<BlockPos> chairs = new ArrayList<>();

        for (BlockPos tablePos : tableGroup) {
            // Check all 4 horizontal directions around each table
            for (Direction dir : Direction.Plane.HORIZONTAL) {
                BlockPos checkPos = tablePos.m_121945_(dir);
                BlockState blockState = level.m_8055_(checkPos);

                if (!(blockState.m_60734_() instanceof RamadanChairBlock)) {
                    continue;
                }

                // Check if chair faces a table in the group
                Direction chairFacing = blockState.m_61143_(RamadanChairBlock.FACING);
                // A chair counts only if its facing points into a table of this group. A chair
                // beside the group that faces away is ignored.
                BlockPos chairFront = checkPos.m_121945_(chairFacing);

                if (tableGroup.contains(chairFront)) {
                    // A chair touching two tables of the group is reached twice, so duplicates are
                    // filtered here.
                    if (!chairs.contains(checkPos)) {
                        chairs.add(checkPos);
                    }
                }
            }
        }

        return chairs;
    }

    /**
     * Get list of players currently sitting on chairs around a table group
     *
     * @param level The world
     * @param tableGroup Set of table positions
     * @return List of players
     */
    public static List<Player> getPlayersAtTable(Level level, Set<BlockPos> tableGroup) {
        // tableGroup must not be empty. With an empty set, the min and max helpers return
        // Integer.MAX_VALUE and Integer.MIN_VALUE coordinates.
        List<BlockPos> chairs = findChairsAroundTableGroup(level, tableGroup);
        List<Player> players = new ArrayList<>();

        // Get all ChairEntities in the area
        List<ChairEntity> allChairs = level.m_45976_(ChairEntity.class,
            new AABB(getGroupMinPos(tableGroup).m_7918_(-2, -1, -2),
                    getGroupMaxPos(tableGroup).m_7918_(2, 2, 2)));

        // The search box is the group's bounds widened by 2 horizontally, 1 below and 2 above,
        // which covers chairs one block out from the tables. Only the first passenger of each
        // chair entity is considered, and each player is listed once.
        for (ChairEntity chairEntity : allChairs) {
            if (chairs.contains(chairEntity.getChairPos()) && !chairEntity.m_20197_().isEmpty()) {
                Entity passenger = chairEntity.m_20197_().get(0);
                if (passenger instanceof Player && !players.contains(passenger)) {
                    players.add((Player) passenger);
                }
            }
        }

        return players;
    }

    /**
     * Find the table group that a player is sitting at
     *
     * @param level The world
     * @param player The player
     * @return Set of table positions in the group, or null if not at a table
     */
    public static Set<BlockPos> getTableGroupForPlayer(Level level, Player player) {
        // Each failing step returns null: the player is not riding, is riding something other than
        // a chair, the chair block is gone from the entity's position, or there is no table in
        // front of the chair.
        if (!player.m_20159_()) {
            return null;
        }

        Entity vehicle = player.m_20202_();
        if (!(vehicle instanceof ChairEntity)) {
            return null;
        }

        ChairEntity chair = (ChairEntity) vehicle;
        BlockPos chairPos = chair.getChairPos();

        // Find the table in front of the chair
        BlockState chairState = level.m_8055_(chairPos);
        if (!(chairState.m_60734_() instanceof RamadanChairBlock)) {
            return null;
        }

        Direction facing = chairState.m_61143_(RamadanChairBlock.FACING);
        BlockPos tablePos = chairPos.m_121945_(facing);

        if (!(level.m_8055_(tablePos).m_60734_() instanceof RamadanTableBlockAdvanced)) {
            return null;
        }

        // Find the entire group starting from this table
        return findTableGroup(level, tablePos);
    }

    /**
     * Calculate multiplier based on player count
     * Formula: 1 + (playerCount - 1) × 0.2
     *
     * Examples:
     * - 1 player: 1.0 (100%)
     * - 2 players: 1.2 (120%)
     * - 3 players: 1.4 (140%)
     * - 4 players: 1.6 (160%)
     *
     * @param playerCount Number of players
     * @return Multiplier value
     */
    public static double calculateTableMultiplier(int playerCount) {
        if (playerCount <= 1) {
            return 1.0;
        }
        // There is no upper cap; for example, 5 players give 1.8 and 10 give 2.8. Zero or negative
        // counts give 1.0.
        return 1.0 + (playerCount - 1) * 0.20;
    }

    /**
     * Get the minimum position (bottom-left corner) of a group
     */
    private static BlockPos getGroupMinPos(Set<BlockPos> group) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
        for (BlockPos pos : group) {
            minX = Math.min(minX, pos.m_123341_());
            minY = Math.min(minY, pos.m_123342_());
            minZ = Math.min(minZ, pos.m_123343_());
        }
        return new BlockPos(minX, minY, minZ);
    }

    /**
     * Get the maximum position (top-right corner) of a group
     */
    private static BlockPos getGroupMaxPos(Set<BlockPos> group) {
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
        for (BlockPos pos : group) {
            maxX = Math.max(maxX, pos.m_123341_());
            maxY = Math.max(maxY, pos.m_123342_());
            maxZ = Math.max(maxZ, pos.m_123343_());
        }
        return new BlockPos(maxX, maxY, maxZ);
    }
}
