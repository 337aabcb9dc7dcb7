// Stand-in for Minecraft/Forge: BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block with one value for each of its properties; setting a value gives the matching state. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public Block m_60734_() { // getBlock
        return block;
    }

    public boolean m_61138_(Property<?> property) { // hasProperty
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return property.m_61709_().cast(value);
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return m_61143_(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }

    public boolean m_60713_(Block other) { // is
        return block == other;
    }

    public boolean is(Block other) {
        return m_60713_(other);
    }

    public boolean m_204336_(TagKey<Block> tag) { // is
        return tag.contains(block);
    }

    public boolean m_60795_() { // isAir
        return block.properties.isAir;
    }

    public boolean m_155947_() { // hasBlockEntity
        return block instanceof EntityBlock;
    }

    public FluidState m_60819_() { // getFluidState
        return block.m_5888_(this);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { // getShape
        return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { // getCollisionShape
        return block.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { // canSurvive
        return block.m_7898_(this, level, pos);
    }

    public boolean m_60629_(BlockPlaceContext context) { // canBeReplaced
        return block.m_6864_(this, context);
    }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { // updateShape
        return block.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    /** Lets each neighbour recompute its state from this one (tables join, for example). */
    public void m_60701_(LevelAccessor level, BlockPos pos, int flags) { // updateNeighbourShapes
        // Unlike the game, neighbours are visited in Direction.values() order rather than west,
        // east, north, south, down, up, and a neighbour whose update turns it to air is set
        // directly, where the game destroys it.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState old = level.m_8055_(n);
            BlockState updated = old.m_60728_(d.m_122424_(), this, level, n, pos);
            if (updated != old) level.m_7731_(n, updated, flags & ~1);
        }
    }

    public BlockState m_60717_(Rotation rotation) { // rotate
        return block.m_6843_(this, rotation);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60686_(Level level, BlockPos pos, Player player) { // attack
        block.m_6256_(this, level, pos, player);
    }

    @Override
    public String toString() {
        return "Block{" + block + "}" + (values.isEmpty() ? "" : values.toString());
    }
}
