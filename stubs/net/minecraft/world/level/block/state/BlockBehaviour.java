// Stand-in for Minecraft/Forge: BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The overridable behaviour of a block, with the defaults the stand-in's level relies on. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return InteractionResult.PASS;
    }

    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) { // attack
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getShape
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getCollisionShape
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { // canSurvive
        return true;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbour, BlockPos neighbourPos, boolean isMoving) { // neighborChanged
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { // updateShape
        return state;
    }

    /** Called by Level.setBlock on the old state; by default drops the block entity when the block changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) { // onPlace
    }

    public boolean m_6724_(BlockState state) { // isRandomlyTicking
        return properties.isRandomlyTicking;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { // randomTick
    }

    public RenderShape m_7514_(BlockState state) { // getRenderShape
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) { // rotate
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) { // mirror
        return state;
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) { // canBeReplaced
        // Ignores the context; the game also refuses when the held item is this block's own item.
        return properties.replaceable;
    }

    public FluidState m_5888_(BlockState state) { // getFluidState
        return Fluids.EMPTY.m_76145_();
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos); // test
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean isRandomlyTicking;
        public boolean replaceable;
        public boolean isAir;
        public boolean noLootTable;
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public MapColor mapColor = MapColor.f_283808_;
        public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        /**
         * Both predicates default to true here; the game's defaults test for a full-block
         * collision shape, and suffocation also needs the state to block motion.
         */
        public StatePredicate isRedstoneConductor = (s, l, p) -> true;
        public StatePredicate isSuffocating = (s, l, p) -> true;

        public static Properties m_284310_() { // of
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) { // copy
            Properties from = block.properties, p = new Properties();
            p.hasCollision = from.hasCollision;
            p.canOcclude = from.canOcclude;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.replaceable = from.replaceable;
            p.isAir = from.isAir;
            p.noLootTable = from.noLootTable;
            p.destroyTime = from.destroyTime;
            p.explosionResistance = from.explosionResistance;
            p.soundType = from.soundType;
            p.mapColor = from.mapColor;
            p.instrument = from.instrument;
            p.isRedstoneConductor = from.isRedstoneConductor;
            p.isSuffocating = from.isSuffocating;
            return p;
        }

        public Properties m_60955_() { // noOcclusion
            canOcclude = false;
            return this;
        }

        public Properties m_60910_() { // noCollission
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60977_() { // randomTicks
            isRandomlyTicking = true;
            return this;
        }

        public Properties m_222994_() { // noLootTable
            noLootTable = true;
            return this;
        }

        public Properties m_60978_(float strength) { // strength
            return m_60913_(strength, strength);
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType soundType) { // sound
            this.soundType = soundType;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) { // mapColor
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) { // instrument
            this.instrument = instrument;
            return this;
        }

        public Properties m_60960_(StatePredicate predicate) { // isRedstoneConductor
            this.isRedstoneConductor = predicate;
            return this;
        }

        public Properties m_60971_(StatePredicate predicate) { // isSuffocating
            this.isSuffocating = predicate;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties air() {
            // The game's air() only sets isAir; this stub also makes the block replaceable,
            // collisionless and without loot.
            isAir = true;
            replaceable = true;
            hasCollision = false;
            noLootTable = true;
            return this;
        }
    }
}
