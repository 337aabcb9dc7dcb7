// Stand-in for Minecraft 1.20.1: a click with an item on a block (who, which hand, where).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hitResult);
    }

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
        this.itemStack = itemStack;
        this.level = level;
    }

    public BlockPos m_8083_() { // getClickedPos
        return hitResult.m_82425_();
    }

    public Direction m_43719_() { // getClickedFace
        return hitResult.m_82434_();
    }

    public Vec3 m_43720_() { // getClickLocation
        return hitResult.m_82450_();
    }

    public ItemStack m_43722_() { // getItemInHand
        return itemStack;
    }

    public Player m_43723_() { // getPlayer
        return player;
    }

    public InteractionHand m_43724_() { // getHand
        return hand;
    }

    public Level m_43725_() { // getLevel
        return level;
    }

    /** The horizontal direction the player faces (from its yaw: 0 south, 90 west, 180 north, 270 east); north without a player. */
    public Direction m_8125_() { // getHorizontalDirection
        if (player == null) return Direction.NORTH;
        int index = (int) Math.floor(player.m_146908_() / 90.0 + 0.5) & 3;
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[index];
    }
}
