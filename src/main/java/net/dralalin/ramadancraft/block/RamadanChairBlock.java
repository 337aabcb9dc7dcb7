package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Collision shapes are drawn for NORTH and mirrored by hand for the other three facings. Units are
 * pixels, 16 to a block.
 */
public class RamadanChairBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    // 4 ayak
    private static final VoxelShape LEG_NW = Block.m_49796_(2, 0, 2, 4, 4, 4);
    /**
     * The four legs are the same in every facing; only the backrest moves.
     */
    private static final VoxelShape LEG_NE = Block.m_49796_(12, 0, 2, 14, 4, 4);
    private static final VoxelShape LEG_SW = Block.m_49796_(2, 0, 12, 4, 4, 14);
    private static final VoxelShape LEG_SE = Block.m_49796_(12, 0, 12, 14, 4, 14);
    
    // Kare oturak yüzeyi
    private static final VoxelShape SEAT = Block.m_49796_(2, 4, 2, 14, 6, 14);
    
    // Arkalık (kuzey yönü için, güney tarafında)
    private static final VoxelShape BACKREST_MAIN = Block.m_49796_(4, 6, 13, 12, 16, 14);
    /**
     * The side rails run z 3-14 and stand 4 pixels tall (y 6-10), beside the 10-pixel main
     * backrest (y 6-16).
     */
    private static final VoxelShape BACKREST_LEFT = Block.m_49796_(2, 6, 3, 3, 10, 14);
    private static final VoxelShape BACKREST_RIGHT = Block.m_49796_(13, 6, 3, 14, 10, 14);
    
    // Arkalık köşeleri
    private static final VoxelShape BACKREST_CORNER_LEFT = Block.m_49796_(3, 6, 12, 4, 14, 14);
    private static final VoxelShape BACKREST_CORNER_RIGHT = Block.m_49796_(12, 6, 12, 13, 14, 14);

    // Kuzey yön için çarpışma şekli  
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
        LEG_NW, LEG_NE, LEG_SW, LEG_SE, 
        SEAT,
        BACKREST_MAIN, BACKREST_LEFT, BACKREST_RIGHT,
        BACKREST_CORNER_LEFT, BACKREST_CORNER_RIGHT
    );
    
    public RamadanChairBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The chair faces opposite the context's direction. isPlayerSittingAtTable looks for the
        // table one step along FACING, so that side must hold the table.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    /**
     * SHAPE_SOUTH, SHAPE_EAST and SHAPE_WEST are declared below this method and reference SEAT.
     * They must stay below SEAT, because static fields initialize in textual order.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.m_61143_(FACING);
        return switch (facing) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            // FACING holds only horizontal values; default just completes the switch over all six
            // Direction values.
            default -> SHAPE_NORTH;
        };
    }

    // Güney yön şekli - arkalık kuzey tarafında
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
        Block.m_49796_(12, 0, 12, 14, 4, 14), // SE ayak
        Block.m_49796_(2, 0, 12, 4, 4, 14),   // SW ayak
        Block.m_49796_(12, 0, 2, 14, 4, 4),   // NE ayak
        Block.m_49796_(2, 0, 2, 4, 4, 4),     // NW ayak
        SEAT,
        Block.m_49796_(4, 6, 2, 12, 16, 3),      // Ana arkalık (kuzey taraf)
        Block.m_49796_(13, 6, 2, 14, 10, 13),   // Sağ arkalık
        Block.m_49796_(2, 6, 2, 3, 10, 13),     // Sol arkalık
        Block.m_49796_(12, 6, 2, 13, 14, 4),    // Sağ köşe
        Block.m_49796_(3, 6, 2, 4, 14, 4)       // Sol köşe
    );

    // Batı yön şekli - arkalık doğu tarafında
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
        Block.m_49796_(2, 0, 2, 4, 4, 4),     // NW ayak
        Block.m_49796_(2, 0, 12, 4, 4, 14),   // SW ayak
        Block.m_49796_(12, 0, 2, 14, 4, 4),   // NE ayak
        Block.m_49796_(12, 0, 12, 14, 4, 14), // SE ayak
        SEAT,
        Block.m_49796_(13, 6, 4, 14, 16, 12),    // Ana arkalık (doğu taraf)
        Block.m_49796_(3, 6, 2, 14, 10, 3),     // Üst arkalık
        Block.m_49796_(3, 6, 13, 14, 10, 14),   // Alt arkalık
        Block.m_49796_(12, 6, 3, 14, 14, 4),    // Sağ köşe
        Block.m_49796_(12, 6, 12, 14, 14, 13)   // Sol köşe
    );

    // Doğu yön şekli - arkalık batı tarafında
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
        Block.m_49796_(12, 0, 12, 14, 4, 14), // SE ayak
        Block.m_49796_(12, 0, 2, 14, 4, 4),   // NE ayak
        Block.m_49796_(2, 0, 12, 4, 4, 14),   // SW ayak
        Block.m_49796_(2, 0, 2, 4, 4, 4),     // NW ayak
        SEAT,
        Block.m_49796_(2, 6, 4, 3, 16, 12),      // Ana arkalık (batı taraf)
        Block.m_49796_(2, 6, 13, 13, 10, 14),   // Alt arkalık
        Block.m_49796_(2, 6, 2, 13, 10, 3),     // Üst arkalık
        Block.m_49796_(2, 6, 12, 4, 14, 13),    // Sol köşe
        Block.m_49796_(2, 6, 3, 4, 14, 4)       // Sağ köşe
    );

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the server spawns the entity and mounts the player; the client returns CONSUME.
        if (!pLevel.f_46443_) {
            // Oyuncu zaten bir şeye biniyorsa işlem yapma
            if (pPlayer.m_20159_()) {
                // A player already riding something gets no second ChairEntity.
                return InteractionResult.PASS;
            }

            // Yeni ChairEntity oluştur
            ChairEntity chairEntity = new ChairEntity(pLevel, pPos, ModEntities.CHAIR_ENTITY.get());
            // The entity joins the level before the player is told to ride it.
            pLevel.m_7967_(chairEntity);

            // Oyuncuyu sandalyeye bindir
            pPlayer.m_20329_(chairEntity);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    /**
     * Oyuncu verilen pozisyondaki sandalyede oturuyor ve sandalyenin önünde masa var mı kontrol eder
     */
    public static boolean isPlayerSittingAtTable(Level level, BlockPos chairPos, Player player) {
        // Returns false unless the player rides a ChairEntity whose stored position equals
        // chairPos, that position still holds a chair, and a RamadanTableBlockAdvanced lies
        // directly along FACING. For example, a chair at x=0, z=0 facing north needs the table at
        // z=-1.
        if (!player.m_20159_()) return false;
        
        if (player.m_20202_() instanceof ChairEntity chairEntity) {
            // Oyuncu bu sandalyede mi oturuyor
            if (!chairEntity.getChairPos().equals(chairPos)) {
                return false;
            }

            BlockState chairState = level.m_8055_(chairPos);
            if (!(chairState.m_60734_() instanceof RamadanChairBlock)) {
                return false;
            }

            // Sandalyenin baktığı yönde masa var mı
            Direction facing = chairState.m_61143_(FACING);
            BlockPos frontPos = chairPos.m_121945_(facing);
            BlockState frontBlock = level.m_8055_(frontPos);
            return frontBlock.m_60734_() instanceof RamadanTableBlockAdvanced;
        }
        return false;
    }

    /**
     * Genel olarak oyuncu bir masada oturuyor mu kontrol eden metod
     */
    public static boolean checkPlayerAtTable(Level level, Player player) {
        if (player.m_20159_() && player.m_20202_() instanceof ChairEntity chairEntity) {
            // The position comes from the ridden entity, so the result depends only on that chair
            // and the block in front of it.
            BlockPos chairPos = chairEntity.getChairPos();
            return isPlayerSittingAtTable(level, chairPos, player);
        }
        return false;
    }
}
