/*
 * Loudspeaker block that can hang on a floor, ceiling or wall and carries a ticking block entity.
 * Placement walks the directions the context lists and keeps the first candidate state that passes
 * m_60710_. The attached face and facing of that state then choose the hit box. A ticker is handed
 * out only for the loudspeaker's block entity type, and it forwards each tick to
 * MosqueLoudspeakerBlockEntity.tick.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.block.entity.MosqueLoudspeakerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class MosqueLoudspeakerBlock extends FaceAttachedHorizontalDirectionalBlock implements EntityBlock {
    // Hitbox: Duvara yapışan taraf içeri baksın, ters taraf çıksın.
    // Kuzey duvarı için: Z ekseninin 0 olduğu taraf sabit.
    protected static final VoxelShape FLOOR_SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 14.0, 14.0);
    /**
     * Every wall box measures 12 by 12 by 12 and touches one side of the block. This one spans z 0
     * to 12, NORTH spans z 4 to 16, EAST spans x 0 to 12, and WEST spans x 4 to 16.
     */
    protected static final VoxelShape WALL_SHAPE = Block.m_49796_(2.0, 2.0, 0.0, 14.0, 14.0, 12.0); // Z ekseninde kalınlık
    // The same shape turned for the south, west and east walls (facing north, east and west).
    protected static final VoxelShape WALL_SHAPE_NORTH = Block.m_49796_(2.0, 2.0, 4.0, 14.0, 14.0, 16.0);
    protected static final VoxelShape WALL_SHAPE_EAST = Block.m_49796_(0.0, 2.0, 2.0, 12.0, 14.0, 14.0);
    protected static final VoxelShape WALL_SHAPE_WEST = Block.m_49796_(4.0, 2.0, 2.0, 16.0, 14.0, 14.0);

    public MosqueLoudspeakerBlock(Properties properties) {
        super(properties);
        // m_7926_ must declare both properties set here, since the default state cannot hold a
        // property missing from the state definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_53179_, AttachFace.FLOOR));
    }

    // Tıklanan yüze göre zemin, tavan veya duvar yerleşimi seçilir
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Directions are tried in the context's order, and the first candidate that m_60710_
        // accepts at context.m_8083_() wins. If no candidate passes, the method returns null.
        for (Direction direction : context.m_6232_()) {
            BlockState blockstate;
            if (direction.m_122434_() == Direction.Axis.Y) {
                blockstate = this.m_49966_().m_61124_(f_53179_, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(f_54117_, context.m_8125_());
            } else {
                blockstate = this.m_49966_().m_61124_(f_53179_, AttachFace.WALL).m_61124_(f_54117_, direction.m_122424_());
            }
            if (blockstate.m_60710_(context.m_43725_(), context.m_8083_())) return blockstate;
        }
        return null;
    }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; } // Model kullanacağız

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Basitçe duvar/zemin kontrolü ile Hitbox
        if (state.m_61143_(f_53179_) == AttachFace.WALL) return switch (state.m_61143_(f_54117_)) {
            case NORTH -> WALL_SHAPE_NORTH;
            case EAST -> WALL_SHAPE_EAST;
            case WEST -> WALL_SHAPE_WEST;
            default -> WALL_SHAPE; // facing south, on a north wall
        };
        return FLOOR_SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MosqueLoudspeakerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The type comparison makes the cast on be match the object it receives. Every other type
        // gets null and no ticker, and because no side check is made here, any level that asks
        // receives the same ticker.
        return type == ModBlockEntities.MOSQUE_LOUDSPEAKER_BE.get()
                ? (lvl, pos, blockState, be) -> MosqueLoudspeakerBlockEntity.tick(lvl, pos, blockState, (MosqueLoudspeakerBlockEntity) be)
                : null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_53179_);
    }
}
