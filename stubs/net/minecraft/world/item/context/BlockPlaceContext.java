// Stand-in for Minecraft 1.20.1: a click that places a block (where the block goes, which way the player looks).
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(player.m_9236_(), player, hand, stack, hit);
    }

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(),
                new BlockHitResult(context.m_43720_(), context.m_43719_(), context.m_8083_(), false));
    }

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.m_82425_().m_121945_(hit.m_82434_());
        this.replaceClicked = level.m_8055_(hit.m_82425_()).m_60629_(this);
    }

    /** The clicked block when it can be replaced, otherwise the space next to the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    public boolean m_7059_() { // canPlace
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }

    /** All six directions, the one the player looks along most first. */
    public Direction[] m_6232_() { // getNearestLookingDirections
        if (m_43723_() == null) return Direction.values();
        Vec3 view = m_43723_().m_20252_(1.0F);
        Direction[] all = Direction.values();
        Arrays.sort(all, Comparator.comparingDouble((Direction d) ->
                -(d.m_122429_() * view.f_82479_ + d.m_122430_() * view.f_82480_ + d.m_122431_() * view.f_82481_)));
        return all;
    }
}
