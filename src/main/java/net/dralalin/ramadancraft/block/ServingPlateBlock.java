/*
 * Implements a serving plate that can only stand on a RamadanTableBlockAdvanced and can hold food,
 * a fork and spoon, a glass with a drink, and a date jar with dates. What is present is stored as
 * block-state flags, while the food item, drink amount, date count and raw sherbet string live in
 * a ServingPlateBlockEntity. Each handler updates the entity first and then writes the matching
 * state flags back, so the two stay in step. getInteractionPart maps a hit point back into the
 * plate's unrotated frame to decide which part a click targets. Use-clicks then route to per-part
 * handlers that delegate eating, drinking and food storage to the entity, and m_6256_ removes one
 * part per call and drops it as items.
 */
package net.dralalin.ramadancraft.block;

import java.util.EnumMap;
import java.util.Map;

import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ServingPlateBlock extends Block implements EntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * The HAS_ flags only say whether a part is present. Handlers check them before reading the
     * block entity, and the shape code reads them to decide which accessory shapes to add.
     */
    public static final BooleanProperty HAS_FORK_SPOON = BooleanProperty.m_61465_("has_fork_spoon");
    public static final BooleanProperty HAS_GLASS = BooleanProperty.m_61465_("has_glass");
    public static final BooleanProperty HAS_DATE_JAR = BooleanProperty.m_61465_("has_date_jar");
    public static final BooleanProperty HAS_FOOD = BooleanProperty.m_61465_("has_food");
    public static final BooleanProperty HAS_DRINK = BooleanProperty.m_61465_("has_drink");
    /**
     * Mirrors the block entity's date count from 0 to 5. It is rewritten from getDateCount() after
     * every add or eat, so the block entity count is the source of truth.
     */
    public static final IntegerProperty DATES = IntegerProperty.m_61631_("dates", 0, 5);

    /**
     * Sherbet kinds stored in SHERBET_TYPE. Each serialized name matches a case string in
     * getGlassDrop, so adding a kind means adding a case there too.
     */
    public enum SherbetType implements StringRepresentable {
        NONE("none"),
        DATE_SHERBET("date_sherbet"),
        APPLE_SHERBET("apple_sherbet"),
        GLOW_BERRIES_SHERBET("glow_berries_sherbet"),
        CHORUS_FRUIT_SHERBET("chorus_fruit_sherbet"),
        WATER("water");

        private final String name;

        SherbetType(String name) {
            this.name = name;
        }

        @Override
        public String m_7912_() {
            return name;
        }

        /**
         * Matches without regard to case and returns NONE for any unknown or unmatched name rather
         * than throwing. For example "Apple_Sherbet" gives APPLE_SHERBET and "grape" gives NONE.
         */
        public static SherbetType fromString(String name) {
            for (SherbetType type : values()) {
                if (type.name.equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /**
     * State copy of the drink kind. getGlassDrop uses it only when the block entity reports
     * "none", so the two must be written together.
     */
    public static final EnumProperty<SherbetType> SHERBET_TYPE = EnumProperty.m_61587_("sherbet_type", SherbetType.class);

    /**
     * Boxes are authored in sixteenths in the NORTH frame, because rotateShape leaves NORTH
     * coordinates unchanged.
     */
    private static final VoxelShape PLATE_BASE = Shapes.m_83124_(
            Block.m_49796_(6, 0, 4, 10, 1, 8),
            Block.m_49796_(4.5, 0.5, 2.5, 11.5, 1.25, 4),
            Block.m_49796_(5.25, 0.25, 3.25, 10.75, 0.5, 4),
            Block.m_49796_(5.25, 0.25, 8, 10.75, 0.5, 8.75),
            Block.m_49796_(10, 0.25, 4, 10.75, 0.5, 8),
            Block.m_49796_(5.25, 0.25, 4, 6, 0.5, 8),
            Block.m_49796_(4.5, 1, 2, 11.5, 1.75, 2.5),
            Block.m_49796_(4.5, 1, 9.5, 11.5, 1.75, 10),
            Block.m_49796_(4, 1, 2.5, 4.5, 1.75, 9.5),
            Block.m_49796_(11.5, 1, 2.5, 12, 1.75, 9.5),
            Block.m_49796_(4.5, 0.5, 8, 11.5, 1.25, 9.5),
            Block.m_49796_(4.5, 0.5, 4, 6, 1.25, 8),
            Block.m_49796_(10, 0.5, 4, 11.5, 1.25, 8)
    );

    /**
     * Two utensil pieces: one at x 14–15 and one at x 1–2, both running along z from 3. The
     * FORK_SPOON hit regions in getInteractionPart are cut to the same strips.
     */
    private static final VoxelShape FORK_SPOON_SHAPE = Shapes.m_83124_(
            Block.m_49796_(14, 0, 3, 15, 0.3, 6.5),
            Block.m_49796_(14, 0, 6.5, 15, 0.3, 8.1),
            Block.m_49796_(1, 0, 3, 2, 0.2, 6.5),
            Block.m_49796_(1, 0, 6.5, 2, 0.2, 7.8)
    );

    /**
     * The glass sits at x 13–15 and the jar at x 1–3, both at z 12–14.3. These are the same areas
     * that getInteractionPart tests, expressed as fractions such as 13/16 = 0.8125.
     */
    private static final VoxelShape GLASS_SHAPE = Block.m_49796_(13, 0, 12, 15, 2.6, 14.3);
    private static final VoxelShape DATE_JAR_SHAPE = Block.m_49796_(1, 0, 12, 3, 0.8, 14.3);

    /**
     * Pre-rotated shapes keyed by facing, so the shape getters only do a map lookup instead of
     * rebuilding geometry on every query.
     */
    private static final Map<Direction, VoxelShape> PLATE_CACHE = new EnumMap<>(Direction.class);
    private static final Map<Direction, VoxelShape> FORK_SPOON_CACHE = new EnumMap<>(Direction.class);
    private static final Map<Direction, VoxelShape> GLASS_CACHE = new EnumMap<>(Direction.class);
    private static final Map<Direction, VoxelShape> DATE_JAR_CACHE = new EnumMap<>(Direction.class);

    static {
        // Fills every cache for each direction in Direction.Plane.HORIZONTAL. A FACING value
        // outside that set would make the get calls in the shape methods return null.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            PLATE_CACHE.put(dir, rotateShape(PLATE_BASE, dir));
            FORK_SPOON_CACHE.put(dir, rotateShape(FORK_SPOON_SHAPE, dir));
            GLASS_CACHE.put(dir, rotateShape(GLASS_SHAPE, dir));
            DATE_JAR_CACHE.put(dir, rotateShape(DATE_JAR_SHAPE, dir));
        }
    }

    /**
     * The default state faces SOUTH and is empty: no parts, 0 dates and sherbet type NONE.
     */
    public ServingPlateBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60955_());
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.SOUTH)
                .m_61124_(HAS_FORK_SPOON, false)
                .m_61124_(HAS_GLASS, false)
                .m_61124_(HAS_DATE_JAR, false)
                .m_61124_(HAS_FOOD, false)
                .m_61124_(HAS_DRINK, false)
                .m_61124_(DATES, 0)
                .m_61124_(SHERBET_TYPE, SherbetType.NONE)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, HAS_FORK_SPOON, HAS_GLASS, HAS_DATE_JAR,
                HAS_FOOD, HAS_DRINK, DATES, SHERBET_TYPE);
    }

    /**
     * Returns null unless belowState's block is a RamadanTableBlockAdvanced. Otherwise FACING
     * comes from the context direction passed through m_122424_.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockPos below = pos.m_7495_();

        BlockState belowState = level.m_8055_(below);
        if (!(belowState.m_60734_() instanceof RamadanTableBlockAdvanced)) {
            return null;
        }

        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Uses the same table-underneath rule as placement. The neighbour handler reuses it to decide
     * whether the plate may stay.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        return belowState.m_60734_() instanceof RamadanTableBlockAdvanced;
    }

    /**
     * This runs only when f_46443_ is false. dropPlateAndContents reads the block entity at pos,
     * so it must run before m_7471_ changes that position.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.f_46443_ && !m_7898_(state, level, pos)) {
            dropPlateAndContents(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    /**
     * Returns the bare plate for the current facing and ignores accessories. The method below adds
     * them.
     */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return PLATE_CACHE.get(state.m_61143_(FACING));
    }

    /**
     * Starts from the plate shape and adds, through Shapes.m_83110_, each accessory whose flag is
     * set, all from the same facing's caches.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        VoxelShape shape = PLATE_CACHE.get(facing);

        if (state.m_61143_(HAS_FORK_SPOON)) {
            shape = Shapes.m_83110_(shape, FORK_SPOON_CACHE.get(facing));
        }
        if (state.m_61143_(HAS_GLASS)) {
            shape = Shapes.m_83110_(shape, GLASS_CACHE.get(facing));
        }
        if (state.m_61143_(HAS_DATE_JAR)) {
            shape = Shapes.m_83110_(shape, DATE_JAR_CACHE.get(facing));
        }

        return shape;
    }

    /**
     * Walks every box of the shape and re-adds it with axes mirrored or swapped for the facing.
     * The callback's coordinates are multiplied by 16 to return to the sixteenths scale the
     * constants use.
     */
    private static VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        // A one-element array holds the running result because the lambda cannot reassign a local
        // variable.
        VoxelShape[] buffer = new VoxelShape[]{Shapes.m_83040_()};
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
            switch (direction) {
                // SOUTH mirrors both x and z. For example, the plate box x 6–10, z 4–8 becomes x
                // 16·(1−10/16)=6 to 10 and z 16·(1−8/16)=8 to 12.
                case SOUTH -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Block.m_49796_(
                                16 * (1 - maxX),
                                16 * minY,
                                16 * (1 - maxZ),
                                16 * (1 - minX),
                                16 * maxY,
                                16 * (1 - minZ)
                        ));
                case NORTH -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Block.m_49796_(
                                16 * minX,
                                16 * minY,
                                16 * minZ,
                                16 * maxX,
                                16 * maxY,
                                16 * maxZ
                        ));
                // EAST maps authored z to world x (mirrored) and authored x to world z. For
                // example, the glass box x 13–15, z 12–14.3 becomes x 1.7–4, z 13–15. WEST does
                // the mirror-image swap.
                case EAST -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Block.m_49796_(
                                16 * (1 - maxZ),
                                16 * minY,
                                16 * minX,
                                16 * (1 - minZ),
                                16 * maxY,
                                16 * maxX
                        ));
                case WEST -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Block.m_49796_(
                                16 * minZ,
                                16 * minY,
                                16 * (1 - maxX),
                                16 * maxZ,
                                16 * maxY,
                                16 * (1 - minX)
                        ));
            }
        });
        return buffer[0];
    }

    /**
     * Picks the item for the part under the cursor using the same hit logic as clicks. A non-block
     * target falls back to the empty plate.
     */
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        if (target instanceof BlockHitResult hit) {
            InteractionPart part = getInteractionPart(hit, state);
            return switch (part) {
                case GLASS -> new ItemStack(ModItems.EMPTY_GLASS.get());
                case DATE_JAR -> new ItemStack(ModItems.EMPTY_DATE_JAR.get());
                case FORK_SPOON -> new ItemStack(ModItems.FORK_AND_SPOON.get());
                case PLATE -> new ItemStack(ModItems.EMPTY_PLATE.get());
            };
        }
        return new ItemStack(ModItems.EMPTY_PLATE.get());
    }

    /**
     * Removes at most one part per call, and only when f_46443_ is false. Each branch drops that
     * part's items and then clears its flags with flag 3 on m_7731_.
     */
    @Override
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        if (level.f_46443_) return;

        // Does nothing while m_20159_ holds, which is the same condition the eating handlers
        // require for sitting. A seated diner therefore cannot knock parts off their plate.
        if (player.m_20159_()) {
            return;
        }

        // Re-casts the player's own ray of reach 5 because this callback receives no hit result.
        // The part is then chosen exactly as in getCloneItemStack.
        BlockHitResult hit = (BlockHitResult) player.m_19907_(5, 0, false);
        InteractionPart part = getInteractionPart(hit, state);

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof ServingPlateBlockEntity plateEntity)) return;

        switch (part) {
            case GLASS -> {
                if (state.m_61143_(HAS_GLASS)) {
                    ItemStack glassDrop = getGlassDrop(state, level, pos);
                    Block.m_49840_(level, pos, glassDrop);
                    // The glass, the drink flag and the sherbet type go together, since a drink
                    // cannot exist without the glass. The drop is computed before the state is
                    // cleared, because getGlassDrop reads HAS_DRINK and SHERBET_TYPE from the old
                    // state.
                    level.m_7731_(pos, state
                            .m_61124_(HAS_GLASS, false)
                            .m_61124_(HAS_DRINK, false)
                            .m_61124_(SHERBET_TYPE, SherbetType.NONE), 3);
                    // Re-fetches the block entity after the state write instead of reusing
                    // plateEntity, then zeroes the drink so a later glass does not inherit it.
                    BlockEntity glassBe = level.m_7702_(pos);
                    if (glassBe instanceof ServingPlateBlockEntity plateBe) {
                        plateBe.setDrinkAmount(0);
                        plateBe.setSherbetType("none");
                    }
                }
            }
            // The date jar leaves with its dates, so DATES is reset to 0 together with the flag.
            // The block entity is cleared inside dropDateJar.
            case DATE_JAR -> {
                if (state.m_61143_(HAS_DATE_JAR)) {
                    dropDateJar(level, pos, plateEntity);
                    level.m_7731_(pos, state
                            .m_61124_(HAS_DATE_JAR, false)
                            .m_61124_(DATES, 0), 3);
                }
            }
            case FORK_SPOON -> {
                if (state.m_61143_(HAS_FORK_SPOON)) {
                    Block.m_49840_(level, pos, new ItemStack(ModItems.FORK_AND_SPOON.get()));
                    level.m_7731_(pos, state.m_61124_(HAS_FORK_SPOON, false), 3);
                }
            }
            // Food is removed before the plate itself. A plate holding food and a glass therefore
            // drops only the food on the first hit, and on the next hit drops the plate, the glass
            // and any remaining parts.
            case PLATE -> {
                if (state.m_61143_(HAS_FOOD)) {
                    dropFood(level, pos, plateEntity);
                    level.m_7731_(pos, state.m_61124_(HAS_FOOD, false), 3);
                } else {
                    dropPlateAndContents(state, level, pos);
                    level.m_7471_(pos, false);
                }
            }
        }
    }

    /**
     * Drops the stored stack only if it is non-empty, and clears the entity only in that case.
     */
    private void dropFood(Level level, BlockPos pos, ServingPlateBlockEntity be) {
        ItemStack food = be.getStoredFood();
        if (!food.m_41619_()) {
            Block.m_49840_(level, pos, food);
            be.clearFood();
        }
    }

    /**
     * An empty glass is returned whenever HAS_DRINK is false, whatever sherbet type is recorded.
     * Otherwise the block entity's string is preferred.
     */
    private ItemStack getGlassDrop(BlockState state, Level level, BlockPos pos) {
        if (!state.m_61143_(HAS_DRINK)) {
            return new ItemStack(ModItems.EMPTY_GLASS.get());
        }

        String type = "none";
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof ServingPlateBlockEntity plateBe) {
            type = plateBe.getSherbetType();
        }

        // Falls back to the state's enum name when the entity is missing or says "none". For
        // example, entity "none" with state APPLE_SHERBET gives "apple_sherbet", which yields an
        // apple sherbet glass.
        if (type.equals("none")) {
            type = state.m_61143_(SHERBET_TYPE).m_7912_();
        }

        // Any string without a case, including "none", drops an empty glass, so the glass itself
        // is never lost.
        return switch (type) {
            case "date_sherbet" -> new ItemStack(ModItems.DATE_SHERBET_GLASS.get());
            case "apple_sherbet" -> new ItemStack(ModItems.APPLE_SHERBET_GLASS.get());
            case "glow_berries_sherbet" -> new ItemStack(ModItems.GLOW_BERRIES_SHERBET_GLASS.get());
            case "chorus_fruit_sherbet" -> new ItemStack(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get());
            case "water" -> new ItemStack(ModItems.WATER_GLASS.get());
            default -> new ItemStack(ModItems.EMPTY_GLASS.get());
        };
    }

    /**
     * All stored dates drop as one stack of dateCount. The empty jar always drops, even with zero
     * dates, and the entity's count is then cleared.
     */
    private void dropDateJar(Level level, BlockPos pos, ServingPlateBlockEntity be) {
        int dateCount = be.getDateCount();
        if (dateCount > 0) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.DATE.get(), dateCount));
        }
        Block.m_49840_(level, pos, new ItemStack(ModItems.EMPTY_DATE_JAR.get()));
        be.clearDates();
    }

    /**
     * Block entity–backed parts (food and dates) are skipped when the entity is absent. The glass
     * still drops because getGlassDrop can fall back to the state.
     */
    private void dropPlateAndContents(BlockState state, Level level, BlockPos pos) {
        ServingPlateBlockEntity plateEntity = (ServingPlateBlockEntity) level.m_7702_(pos);

        if (state.m_61143_(HAS_FOOD) && plateEntity != null) {
            dropFood(level, pos, plateEntity);
        }
        if (state.m_61143_(HAS_GLASS)) {
            Block.m_49840_(level, pos, getGlassDrop(state, level, pos));
        }
        if (state.m_61143_(HAS_DATE_JAR) && plateEntity != null) {
            dropDateJar(level, pos, plateEntity);
        }
        if (state.m_61143_(HAS_FORK_SPOON)) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.FORK_AND_SPOON.get()));
        }
        // The plate item drops in every case, after its contents.
        Block.m_49840_(level, pos, new ItemStack(ModItems.EMPTY_PLATE.get()));
    }

    /**
     * On the side where f_46443_ is true this returns SUCCESS at once, so all the real logic runs
     * only on the other side.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof ServingPlateBlockEntity plateEntity)) return InteractionResult.PASS;

        ItemStack heldItem = player.m_21120_(hand);

        // Holding any of these eight items returns PASS and leaves the plate untouched. A sherbet
        // jug is not in the list, so it reaches handleGlassInteraction for refilling.
        if (!heldItem.m_150930_(ModItems.WATER_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.GLOW_BERRIES_SHERBET_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.DATE_SHERBET_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.APPLE_SHERBET_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.EMPTY_GLASS.get()) &&
                !heldItem.m_150930_(ModItems.EMPTY_DATE_JAR.get()) &&
                !heldItem.m_150930_(ModItems.FORK_AND_SPOON.get())) {

            InteractionPart part = getInteractionPart(hit, state);

            // Runs for every interaction that passes the held-item gate, before dispatch and
            // regardless of whether the part handler succeeds.
            plateEntity.checkAndTriggerPerfectTable(player);

            return switch (part) {
                case GLASS -> handleGlassInteraction(state, level, pos, player, hand, plateEntity);
                case DATE_JAR -> handleDateJarInteraction(state, level, pos, player, hand, plateEntity);
                case FORK_SPOON -> InteractionResult.PASS;
                case PLATE -> handlePlateInteraction(state, level, pos, player, hand, heldItem, plateEntity);
            };
        }

        return InteractionResult.PASS;
    }

    /**
     * Picks the clicked part from where the ray hit inside the block. Accessory regions are tested
     * first, and each wins only if its flag is set, so clicking where a missing glass would be
     * counts as the plate.
     */
    private InteractionPart getInteractionPart(BlockHitResult hit, BlockState state) {
        // Subtracting the floor keeps the fraction in 0–1 even for negative world coordinates. For
        // example, −3.2 gives 0.8.
        double x = hit.m_82450_().f_82479_ - Math.floor(hit.m_82450_().f_82479_);
        double z = hit.m_82450_().f_82481_ - Math.floor(hit.m_82450_().f_82481_);
        Direction facing = state.m_61143_(FACING);

        double adjustedX = x;
        double adjustedZ = z;

        // These mappings invert rotateShape's per-facing transforms, bringing the hit back into
        // the authored NORTH frame so that one set of rectangles serves all facings.
        switch (facing) {
            case SOUTH -> {
                adjustedX = 1 - x;
                adjustedZ = 1 - z;
            }
            case NORTH -> {
                adjustedX = x;
                adjustedZ = z;
            }
            case EAST -> {
                adjustedX = z;
                adjustedZ = 1 - x;
            }
            case WEST -> {
                adjustedX = 1 - z;
                adjustedZ = x;
            }
        }

        // Glass region x 13/16–15/16, z 12/16–14/16. Facing NORTH, a hit at (0.9, 0.8) is GLASS
        // when HAS_GLASS is set, and otherwise falls through to PLATE.
        if (adjustedX >= 0.8125 && adjustedX <= 0.9375 && adjustedZ >= 0.75 && adjustedZ <= 0.875) {
            if (state.m_61143_(HAS_GLASS)) {
                return InteractionPart.GLASS;
            }
        }

        if (adjustedX >= 0.0625 && adjustedX <= 0.1875 && adjustedZ >= 0.75 && adjustedZ <= 0.875) {
            if (state.m_61143_(HAS_DATE_JAR)) {
                return InteractionPart.DATE_JAR;
            }
        }

        // Either utensil strip counts, matching the two FORK_SPOON_SHAPE pieces.
        if ((adjustedX >= 0.0625 && adjustedX <= 0.125 && adjustedZ >= 0.1875 && adjustedZ <= 0.5) ||
                (adjustedX >= 0.875 && adjustedX <= 0.9375 && adjustedZ >= 0.1875 && adjustedZ <= 0.5)) {
            if (state.m_61143_(HAS_FORK_SPOON)) {
                return InteractionPart.FORK_SPOON;
            }
        }

        // Both this test and the final return give PLATE, so any hit outside an occupied accessory
        // region is treated as the plate.
        if (adjustedX >= 0.25 && adjustedX <= 0.75 && adjustedZ >= 0.125 && adjustedZ <= 0.625) {
            return InteractionPart.PLATE;
        }

        return InteractionPart.PLATE;
    }

    /**
     * With food present, the player must be seated, at this exact plate and have a fork and spoon,
     * checked in that order; the first failure sends its message and returns FAIL. Without food,
     * the plate can only receive food.
     */
    private InteractionResult handlePlateInteraction(BlockState state, Level level, BlockPos pos, Player player,
                                                     InteractionHand hand, ItemStack heldItem, ServingPlateBlockEntity plateEntity) {
        if (state.m_61143_(HAS_FOOD)) {
            if (!player.m_20159_()) {
                player.m_5661_(Component.m_237115_("message.ramadancraft.must_sit"), true);
                return InteractionResult.FAIL;
            }

            if (!isPlateInFrontOfPlayer(level, pos, player)) {
                player.m_5661_(Component.m_237115_("message.ramadancraft.not_your_plate"), true);
                return InteractionResult.FAIL;
            }

            if (!state.m_61143_(HAS_FORK_SPOON)) {
                player.m_5661_(Component.m_237115_("message.ramadancraft.need_fork_spoon"), true);
                return InteractionResult.FAIL;
            }

            return plateEntity.startEating(player, level, pos);
        } else {
            // Placement is delegated to placeFood only for a non-empty stack for which m_41614_
            // holds. Any other item passes.
            if (!heldItem.m_41619_() && heldItem.m_41614_()) {
                return plateEntity.placeFood(heldItem, player, level, pos);
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * A sherbet jug refills the glass, and any other held item attempts to drink. Both paths
     * require HAS_GLASS.
     */
    private InteractionResult handleGlassInteraction(BlockState state, Level level, BlockPos pos, Player player,
                                                     InteractionHand hand, ServingPlateBlockEntity plateEntity) {
        if (!state.m_61143_(HAS_GLASS)) return InteractionResult.PASS;

        ItemStack heldItem = player.m_21120_(hand);

        if (heldItem.m_41720_() instanceof SherbetJugItem) {
            int jugFill = SherbetJugItem.getFillLevel(heldItem);
            String jugType = SherbetJugItem.getSherbetType(heldItem);

            if (jugFill <= 0) {
                return InteractionResult.FAIL;
            }

            // Refilling is refused once the drink amount reaches 5. Below that, one jug unit
            // always tops it up to 5. For example, jug fill 3 with drink 2 becomes jug 2 with
            // drink 5.
            if (plateEntity.getDrinkAmount() >= 5) {
                return InteractionResult.FAIL;
            }

            if (!level.f_46443_) {
                SherbetJugItem.setFillLevel(heldItem, jugFill - 1);

                plateEntity.setDrinkAmount(5);
                plateEntity.setSherbetType(jugType);

                // The state takes fromString(jugType), so an unrecognised jug string is stored as
                // NONE in the state while the entity keeps the raw string.
                level.m_7731_(pos, state
                        .m_61124_(HAS_DRINK, true)
                        .m_61124_(SHERBET_TYPE, SherbetType.fromString(jugType)), 3);

                level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                plateEntity.checkAndTriggerPerfectTable(player);
                plateEntity.m_6596_();
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Drinking checks RamadanChairBlock.checkPlayerAtTable, whereas food and dates use
        // m_20159_. isPlateInFrontOfPlayer then narrows it to this plate.
        if (!RamadanChairBlock.checkPlayerAtTable(level, player)) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.must_sit"), true);
            return InteractionResult.FAIL;
        }

        if (!isPlateInFrontOfPlayer(level, pos, player)) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.not_your_plate"), true);
            return InteractionResult.FAIL;
        }

        plateEntity.drinkBeverage(player);
        return InteractionResult.SUCCESS;
    }

    /**
     * Holding a date adds one to the jar; any other item tries to eat a date, with the same
     * seating and plate checks as food.
     */
    private InteractionResult handleDateJarInteraction(BlockState state, Level level, BlockPos pos, Player player,
                                                       InteractionHand hand, ServingPlateBlockEntity plateEntity) {
        if (!state.m_61143_(HAS_DATE_JAR)) return InteractionResult.PASS;

        ItemStack heldItem = player.m_21120_(hand);

        // Adding is capped at 5, matching the upper bound of DATES, and happens one date per
        // click.
        if (heldItem.m_150930_(ModItems.DATE.get())) {
            if (plateEntity.getDateCount() >= 5) {
                return InteractionResult.FAIL;
            }

            if (!level.f_46443_) {
                plateEntity.addDates(1);

                // The held stack shrinks by one only when m_150110_().f_35937_ is false.
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }

                // DATES is written from the entity's count after the add, keeping the state equal
                // to the stored value.
                level.m_7731_(pos, state.m_61124_(DATES, plateEntity.getDateCount()), 3);
                level.m_5594_(null, pos, SoundEvents.f_12017_, SoundSource.BLOCKS, 1.0F, 1.0F);
                plateEntity.checkAndTriggerPerfectTable(player);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (!player.m_20159_()) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.must_sit"), true);
            return InteractionResult.FAIL;
        }

        if (!isPlateInFrontOfPlayer(level, pos, player)) {
            player.m_5661_(Component.m_237115_("message.ramadancraft.not_your_plate"), true);
            return InteractionResult.FAIL;
        }

        // The state is rewritten only when eatDate reports m_19077_, so a refused bite leaves
        // DATES as it was.
        InteractionResult result = plateEntity.eatDate(player, level, pos);

        if (result.m_19077_() && !level.f_46443_) {
            level.m_7731_(pos, state.m_61124_(DATES, plateEntity.getDateCount()), 3);
        }

        return result;
    }

    /**
     * Treats the plate as the player's only if the player rides an entity standing in a
     * RamadanChairBlock and this plate sits at the one spot that chair faces.
     */
    private boolean isPlateInFrontOfPlayer(Level level, BlockPos platePos, Player player) {
        if (!player.m_20159_()) {
            return false;
        }

        Entity vehicle = player.m_20202_();
        if (vehicle == null) {
            return false;
        }

        BlockPos chairPos = vehicle.m_20183_();
        BlockState chairState = level.m_8055_(chairPos);

        if (!(chairState.m_60734_() instanceof RamadanChairBlock)) {
            return false;
        }

        Direction chairFacing = chairState.m_61143_(RamadanChairBlock.FACING);
        // tablePos is one step from the chair along the chair's FACING, and expectedPlatePos is
        // m_7494_ of that. Any other plate at the same table fails the match.
        BlockPos tablePos = chairPos.m_121945_(chairFacing);

        BlockPos expectedPlatePos = tablePos.m_7494_();

        return expectedPlatePos.equals(platePos);
    }

    /**
     * The clickable regions returned by getInteractionPart. PLATE is also the fallback for every
     * other hit.
     */
    private enum InteractionPart {
        PLATE, GLASS, DATE_JAR, FORK_SPOON
    }

    /**
     * A ticker is given only when f_46443_ is false and the type is SERVING_PLATE_BE. It forwards
     * to the static ServingPlateBlockEntity.tick after an instanceof guard.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.f_46443_) return null;
        if (type == ModBlockEntities.SERVING_PLATE_BE.get()) {
            return (lvl, pos, st, be) -> {
                if (be instanceof ServingPlateBlockEntity plateEntity) {
                    ServingPlateBlockEntity.tick(lvl, pos, st, plateEntity);
                }
            };
        }
        return null;
    }

    /**
     * Each plate gets its own block entity, which the handlers above look up at pos to read and
     * store contents.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ServingPlateBlockEntity(pos, state);
    }
}
