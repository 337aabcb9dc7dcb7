/*
 * A table block that joins with neighbouring tables of the same type. Each state holds four cloth
 * flags and four corner-leg flags. updateTableState derives all eight from which of the four
 * horizontal neighbours are tables, and it runs both on placement and on every neighbour change in
 * a Level. The collision shape is then built from the flags: the top is always present, and a leg
 * or cloth box is added only where its flag is true. A row of tables therefore has cloth only on
 * its outer edges and legs only at its outer corners.
 */
package net.dralalin.ramadancraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RamadanTableBlockAdvanced extends Block {
    // Her yüzdeki bezin açık/kapalı durumu
    public static final BooleanProperty CLOTH_NORTH = BooleanProperty.m_61465_("cloth_north");
    public static final BooleanProperty CLOTH_SOUTH = BooleanProperty.m_61465_("cloth_south");
    public static final BooleanProperty CLOTH_EAST = BooleanProperty.m_61465_("cloth_east");
    public static final BooleanProperty CLOTH_WEST = BooleanProperty.m_61465_("cloth_west");

    // Hangi köşelerde ayak olacağının durumu
    public static final BooleanProperty LEG_NW = BooleanProperty.m_61465_("leg_nw");
    public static final BooleanProperty LEG_NE = BooleanProperty.m_61465_("leg_ne");
    public static final BooleanProperty LEG_SW = BooleanProperty.m_61465_("leg_sw");
    public static final BooleanProperty LEG_SE = BooleanProperty.m_61465_("leg_se");

    /**
     * All flags true is the state of a table with no table neighbours, which matches what
     * updateTableState returns in that case.
     */
    public RamadanTableBlockAdvanced(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(CLOTH_NORTH, true)
                .m_61124_(CLOTH_SOUTH, true)
                .m_61124_(CLOTH_EAST, true)
                .m_61124_(CLOTH_WEST, true)
                .m_61124_(LEG_NW, true)
                .m_61124_(LEG_NE, true)
                .m_61124_(LEG_SW, true)
                .m_61124_(LEG_SE, true)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All eight flags must be declared here for the m_61124_ calls in the constructor and in
        // updateTableState to be valid.
        builder.m_61104_(CLOTH_NORTH, CLOTH_SOUTH, CLOTH_EAST, CLOTH_WEST, LEG_NW, LEG_NE, LEG_SW, LEG_SE);
    }

    // Komşulara göre bez ve ayak durumlarını güncelleyen merkezi metot
    private BlockState updateTableState(BlockState state, Level level, BlockPos pos) {
        // For example, with a table only to the east, e is true: CLOTH_EAST, LEG_NE and LEG_SE
        // become false, and the other five flags stay true.
        boolean n = isTable(level, pos.m_122012_());
        boolean s = isTable(level, pos.m_122019_());
        boolean e = isTable(level, pos.m_122029_());
        boolean w = isTable(level, pos.m_122024_());

        // Örn: Eğer kuzeyde masa yoksa, kuzey bezi görünmesi gerekir (true)
        return state
                .m_61124_(CLOTH_NORTH, !n)
                .m_61124_(CLOTH_SOUTH, !s)
                .m_61124_(CLOTH_EAST, !e)
                .m_61124_(CLOTH_WEST, !w)
                // Örn: Kuzeyde ve batıda masa yoksa, kuzeybatı köşesinde ayak olmalı (true)
                .m_61124_(LEG_NW, !n && !w)
                .m_61124_(LEG_NE, !n && !e)
                .m_61124_(LEG_SW, !s && !w)
                .m_61124_(LEG_SE, !s && !e);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement applies the same neighbour rule, using the level and position from the
        // context.
        return updateTableState(this.m_49966_(), context.m_43725_(), context.m_8083_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState nState, LevelAccessor level, BlockPos pos, BlockPos nPos) {
        // The changed direction and the neighbour state are ignored; all four neighbours are read
        // again each time. A non-Level accessor falls through to super and leaves the flags as
        // they are.
        if (level instanceof Level realLevel) {
            return updateTableState(state, realLevel, pos);
        }
        return super.m_7417_(state, dir, nState, level, pos, nPos);
    }

    private boolean isTable(BlockGetter level, BlockPos pos) {
        // The instanceof test means subclasses of this block also count as joining tables.
        return level.m_8055_(pos).m_60734_() instanceof RamadanTableBlockAdvanced;
    }

    // --- COLLISION SHAPES ---
    
    // 1. Table Top Shape
    // The table top is always full width: 0-16, from y=14 to y=16.
    private static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 14, 0, 16, 16, 16);
    
    // 2. Legs (below the top, at the corners)
    // Width is 2.
    // Height is 14 (from y=0 to y=14).
    private static final VoxelShape SHAPE_LEG_NW = Block.m_49796_(0, 0, 0, 2, 14, 2);
    /**
     * Coordinates are in sixteenths of a block; each leg is a 2x2 post under the top at its own
     * corner.
     */
    private static final VoxelShape SHAPE_LEG_NE = Block.m_49796_(14, 0, 0, 16, 14, 2);
    private static final VoxelShape SHAPE_LEG_SW = Block.m_49796_(0, 0, 14, 2, 14, 16);
    private static final VoxelShape SHAPE_LEG_SE = Block.m_49796_(14, 0, 14, 16, 14, 16);

    // 3. Cloth Drape (Hangs over the side)
    // Spans from y=8 to y=14.
    // Thickness is 0.5 (from 0 to 0.5 or 15.5 to 16).
    private static final VoxelShape SHAPE_CLOTH_NORTH = Block.m_49796_(0, 8, 0, 16, 14, 0.5);
    /**
     * Each cloth box is a 0.5-thick panel on the outer face of its side, hanging from y=8 up to
     * the top.
     */
    private static final VoxelShape SHAPE_CLOTH_SOUTH = Block.m_49796_(0, 8, 15.5, 16, 14, 16);
    private static final VoxelShape SHAPE_CLOTH_EAST  = Block.m_49796_(15.5, 8, 0, 16, 14, 16);
    private static final VoxelShape SHAPE_CLOTH_WEST  = Block.m_49796_(0, 8, 0, 0.5, 14, 16);
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // If a table has tables on all four sides, every flag is false and the shape is just this
        // top slab.
        VoxelShape finalShape = SHAPE_TOP;

        if (state.m_61143_(LEG_NW)) finalShape = Shapes.m_83110_(finalShape, SHAPE_LEG_NW);
        if (state.m_61143_(LEG_NE)) finalShape = Shapes.m_83110_(finalShape, SHAPE_LEG_NE);
        if (state.m_61143_(LEG_SW)) finalShape = Shapes.m_83110_(finalShape, SHAPE_LEG_SW);
        if (state.m_61143_(LEG_SE)) finalShape = Shapes.m_83110_(finalShape, SHAPE_LEG_SE);

        if (state.m_61143_(CLOTH_NORTH)) finalShape = Shapes.m_83110_(finalShape, SHAPE_CLOTH_NORTH);
        if (state.m_61143_(CLOTH_SOUTH)) finalShape = Shapes.m_83110_(finalShape, SHAPE_CLOTH_SOUTH);
        if (state.m_61143_(CLOTH_EAST)) finalShape = Shapes.m_83110_(finalShape, SHAPE_CLOTH_EAST);
        if (state.m_61143_(CLOTH_WEST)) finalShape = Shapes.m_83110_(finalShape, SHAPE_CLOTH_WEST);

        return finalShape;
    }
    
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Returns exactly the shape from m_5940_, so both shape queries follow the same flags.
        return m_5940_(state, level, pos, context);
    }
}
