/*
 * Defines a basin block that faces one of four horizontal directions and has a block entity
 * recording who is using it. On the server, right-clicking checks the player's prayer capability
 * and then asks the basin entity whether this player may use it. If so, it records the user, sets
 * IN_USE to true, plays a sound and spawns particles, then sends the player a packet that opens a
 * screen. finishUse is the matching step: it clears the user and sets IN_USE back to false, so
 * IN_USE stays true until something calls it. One north-facing shape is built and rotated into the
 * other three facings once, when the class loads.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.AblutionBasinBlockEntity;
import net.dralalin.ramadancraft.data.PrayerData;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.OpenAblutionScreenS2CPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AblutionBasinBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * FACING and IN_USE are the two state properties registered below; every placed state carries
     * both.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty IN_USE = BooleanProperty.m_61465_("in_use");

    // --- NORTH-FACING shapes ---
    // Body with base layers
    private static final VoxelShape NORTH_BODY = Shapes.m_83124_(
            Block.m_49796_(3.0D, 3.0D, 5.0D, 13.0D, 8.0D, 15.0D),
            Block.m_49796_(2.5D, 1.0D, 4.5D, 13.5D, 3.0D, 15.5D),
            Block.m_49796_(2.0D, 0.0D, 4.0D, 14.0D, 1.0D, 16.0D)
    );

    // Walls (top surrounding frame)
    private static final VoxelShape NORTH_WALLS = Shapes.m_83124_(
            Block.m_49796_(1.5D, 9.0D, 5.0D, 2.5D, 10.0D, 14.0D),
            Block.m_49796_(13.5D, 9.0D, 5.0D, 14.5D, 10.0D, 14.0D),
            Block.m_49796_(3.0D, 9.0D, 3.5D, 13.0D, 10.0D, 4.5D)
    );

    // Top rim ring around the sink hole
    private static final VoxelShape NORTH_SINK_SURFACE = Shapes.m_83124_(
            Block.m_49796_(2.5D, 8.0D, 5.0D, 13.5D, 9.0D, 8.0D),
            Block.m_49796_(3.0D, 8.0D, 4.5D, 13.0D, 9.0D, 5.0D),
            Block.m_49796_(2.5D, 8.0D, 11.5D, 13.5D, 9.0D, 15.0D),
            Block.m_49796_(2.5D, 8.0D, 8.0D, 6.0D, 9.0D, 11.5D),
            Block.m_49796_(10.0D, 8.0D, 8.0D, 13.5D, 9.0D, 11.5D)
    );

    // Back wall + integrated spout
    private static final VoxelShape NORTH_BACK_WALL = Shapes.m_83124_(
            Block.m_49796_(3.0D, 8.0D, 15.0D, 13.0D, 14.0D, 16.0D),
            Block.m_49796_(3.0D, 14.0D, 15.0D, 13.0D, 15.0D, 16.0D),
            Block.m_49796_(4.0D, 15.0D, 15.0D, 12.0D, 16.0D, 16.0D),
            Block.m_49796_(5.0D, 16.0D, 15.0D, 11.0D, 17.0D, 16.0D)
    );

    // Corner decorations
    private static final VoxelShape NORTH_DECOR = Shapes.m_83124_(
            Block.m_49796_(2.0D, 9.0D, 4.0D, 3.0D, 10.0D, 5.0D),
            Block.m_49796_(13.0D, 9.0D, 4.0D, 14.0D, 10.0D, 5.0D),
            Block.m_49796_(2.0D, 9.0D, 14.0D, 3.0D, 14.0D, 15.0D),
            Block.m_49796_(13.0D, 9.0D, 14.0D, 14.0D, 14.0D, 15.0D)
    );

    /**
     * The north-facing shape is the union of the five part groups above, and it is the only shape
     * written out by hand; the other facings are derived from it.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            NORTH_BODY, NORTH_WALLS, NORTH_SINK_SURFACE, NORTH_BACK_WALL, NORTH_DECOR
    );

    // Cache rotations
    private static final VoxelShape SHAPE_SOUTH = rotateShape(Direction.NORTH, Direction.SOUTH, SHAPE_NORTH);
    /**
     * Each rotated shape is computed once, in static initialisation, so the outline lookup only
     * picks a cached value and never rebuilds geometry per call.
     */
    private static final VoxelShape SHAPE_WEST = rotateShape(Direction.NORTH, Direction.WEST, SHAPE_NORTH);
    private static final VoxelShape SHAPE_EAST = rotateShape(Direction.NORTH, Direction.EAST, SHAPE_NORTH);

    public AblutionBasinBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state faces NORTH and is not in use; placement and use overwrite these values.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(IN_USE, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, IN_USE});
    }

    /**
     * FACING is the opposite of the placing player's horizontal facing, so the basin's front turns
     * toward the player; IN_USE always starts false.
     */
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(IN_USE, false);
    }

    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client-side pass only reports success; every check and state change below runs on
        // the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // A lambda cannot assign to a local variable, so a one-element array carries the flag out;
        // if the player has no prayer capability, the flag stays false.
        boolean[] hasAblution = {false};
        player.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent((PrayerData prayerData) -> {
            if (prayerData.hasAblution()) {
                hasAblution[0] = true;
            }
        });
        // A player who already has ablution gets a yellow overlay message and the basin is left
        // untouched.
        if (hasAblution[0]) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.ablution.already_have").m_130940_(ChatFormatting.YELLOW), true);
            return InteractionResult.SUCCESS;
        }

        BlockEntity be = level.m_7702_(pos);
        // PASS when the block entity is missing or of another type, so no use state is changed.
        if (!(be instanceof AblutionBasinBlockEntity basin)) return InteractionResult.PASS;

        // The basin entity decides by the player's UUID whether this player may use it; if not,
        // the player is told it is in use and the click is consumed.
        if (!basin.canUse(player.m_20148_())) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.ablution.in_use"), true);
            return InteractionResult.CONSUME;
        }

        // The user is recorded in the block entity first; the block state change on the next line
        // only mirrors that for rendering and the shape.
        basin.startUsing(player.m_20148_());
        // Flag 3 notifies neighbours and sends the new state to clients.
        level.m_7731_(pos, state.m_61124_(IN_USE, true), 3);
        level.m_5594_(null, pos, SoundEvents.f_11917_, SoundSource.BLOCKS, 0.6F, 1.0F);
        if (level instanceof ServerLevel serverLevel) {
            // Fifteen particles centred above the basin, spread 0.3, 0.2 and 0.3 blocks on x, y
            // and z, at speed 0.02.
            serverLevel.m_8767_(ParticleTypes.f_123769_,
                    pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D,
                    15, 0.3D, 0.2D, 0.3D, 0.02D);
        }

        // Casting to ServerPlayer relies on the client-side return above, since only the server
        // pass reaches here; the packet carries the basin position so the screen can refer back to
        // it.
        ModMessages.sendToPlayer(new OpenAblutionScreenS2CPacket(pos), (ServerPlayer) player);
        return InteractionResult.CONSUME;
    }

    /**
     * Counterpart to a successful use: if the position still holds a basin entity, its user is
     * cleared and IN_USE is set false; otherwise nothing changes.
     */
    public static void finishUse(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof AblutionBasinBlockEntity basin) {
            basin.stopUsing();
            level.m_7731_(pos, state.m_61124_(IN_USE, false), 3);
        }
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AblutionBasinBlockEntity(pos, state);
    }

    // --- Rotation ---
    private static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
        // Slot 0 holds the shape being turned and slot 1 collects the turned boxes; array slots
        // are used because the box callback cannot reassign locals.
        VoxelShape[] buffer = new VoxelShape[]{shape, Shapes.m_83040_()};
        // The number of quarter turns is the difference of the two directions' horizontal indices;
        // adding 4 before the modulo keeps it in 0..3, so a difference of -2 gives (−2 + 4) % 4 =
        // 2 turns.
        int times = (to.m_122416_() - from.m_122416_() + 4) % 4;
        for (int i = 0; i < times; i++) {
            // Each box is mapped to x' = 1 − z and z' = x, in unit-block coordinates with y
            // unchanged, which turns it a quarter about the vertical axis; for example, a box
            // spanning z 0.25 to 1.0 ends up spanning x 0.0 to 0.75.
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
                buffer[1] = Shapes.m_83110_(buffer[1],
                        Shapes.m_83048_(1.0D - maxZ, minY, minX, 1.0D - minZ, maxY, maxX));
            });
            // After each pass the turned result becomes the input for the next turn, and the
            // collector is reset to empty.
            buffer[0] = buffer[1];
            buffer[1] = Shapes.m_83040_();
        }
        return buffer[0];
    }

    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Any facing other than SOUTH, WEST or EAST, including NORTH, falls back to the hand-built
        // north shape.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }
}
