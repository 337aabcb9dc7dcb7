/*
 * Brews sherbet in a block whose state holds FACING, LEVEL (0 to 5) and TYPE (0 to 4), while a
 * SherbetBrewerBlockEntity holds the contents and is driven through a ticker. Right-clicks are
 * handled on one side only and are routed by what the player holds: an empty hand, a
 * SherbetJugItem, an empty glass, the two water-type items, or anything else. Each branch calls
 * into the entity. Replacing the block with a different one drops the entity's contents, and the
 * menu is built by the entity's own menu factory.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class SherbetBrewerBlock extends BaseEntityBlock {

    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 5);
    public static final IntegerProperty TYPE = IntegerProperty.m_61631_("type", 0, 4);
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty FACING = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61374_;

    /**
     * The box spans 2 to 14 on both horizontal axes and 0 to 15 vertically, so it is inset on
     * every side and one unit short of 16 at the top.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 15.0, 14.0);

    public SherbetBrewerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, net.minecraft.core.Direction.NORTH).m_61124_(LEVEL, 0).m_61124_(TYPE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // This starts from the default state, so a newly placed brewer has LEVEL and TYPE at 0,
        // and only FACING comes from the placement context.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as a rotation computed from the current FACING, so only FACING
        // changes and LEVEL and TYPE are kept.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LEVEL, TYPE);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents are dropped only when the new state belongs to a different block. A change of
        // LEVEL, TYPE or FACING on the same block keeps the entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof SherbetBrewerBlockEntity brewer) {
                Containers.m_19002_(level, pos, brewer);
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Everything below runs only on the other side of this f_46443_ check, and the
        // ServerPlayer casts later in this method rely on that.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof SherbetBrewerBlockEntity brewer) {
            ItemStack heldItem = player.m_21120_(hand);

            // --- EL BOŞSA ---
            if (heldItem.m_41619_()) {
                // Sneaking with an empty hand opens the menu directly. Without sneaking, the click
                // only starts the entity's animation, and nothing is added or taken.
                if (player.m_6144_()) {
                    // ÇÖMELDE ELLE AÇ
                    openGUI((ServerPlayer) player, brewer, pos);
                } else {
                    // NORMALDE ANİMASYON
                    brewer.startAnimation(pos);
                }
                return InteractionResult.CONSUME;
            }

            // --- TESTİ İLE (DOLDURMA) ---
            if (heldItem.m_41720_() instanceof SherbetJugItem) {
                // fillJug receives the held stack itself, so any change it makes to the jug
                // happens in the player's hand. Its result only chooses which status message is
                // sent.
                if (brewer.fillJug(heldItem)) {
                    player.m_5661_(Component.m_237115_(""), true);
                } else {
                    player.m_5661_(Component.m_237115_(""), true);
                }
                return InteractionResult.CONSUME;
            }

            // --- CÂM BARDAK İLE (DOLUM VE ALMA) ---
            if (heldItem.m_150930_(ModItems.EMPTY_GLASS.get())) {
                int sherbetAmount = brewer.getSherbetAmount();
                String typeStr = brewer.getProducedSherbet();

                // A glass is filled only when the entity reports a positive amount and a type
                // other than "none". For example, amount 3 with "apple_sherbet" turns one empty
                // glass into one APPLE_SHERBET_GLASS and then calls consumeOneSherbet once.
                if (sherbetAmount > 0 && !typeStr.equals("none")) {
                    // Sherbet alma işlemi
                    Item sherbetItem = switch (typeStr) {
                        case "date_sherbet" -> ModItems.DATE_SHERBET_GLASS.get();
                        case "apple_sherbet" -> ModItems.APPLE_SHERBET_GLASS.get();
                        case "glow_berries_sherbet" -> ModItems.GLOW_BERRIES_SHERBET_GLASS.get();
                        case "chorus_fruit_sherbet" -> ModItems.CHORUS_FRUIT_SHERBET_GLASS.get();
                        default -> null;
                    };

                    // An unrecognised type string fails before the empty glass is shrunk, so the
                    // player keeps the glass when the entity reports a type missing from the
                    // switch.
                    if (sherbetItem == null) {
                        return InteractionResult.FAIL;
                    }
                    heldItem.m_41774_(1); // Boş camı sil
                    ItemStack sherbetStack = new ItemStack(sherbetItem);
                    // When the inventory insert returns false, the new sherbet glass is passed to
                    // the player's drop call instead.
                    if (!player.m_150109_().m_36054_(sherbetStack)) {
                        player.m_36176_(sherbetStack, false);
                    }
                    brewer.consumeOneSherbet();
                    return InteractionResult.CONSUME;
                } else {
                    player.m_5661_(net.minecraft.network.chat.Component.m_237115_(""), true);
                    return InteractionResult.FAIL;
                }
            }

            // --- SU İLE (MALZEME EKLEME) ---
            if (heldItem.m_150930_(Items.f_42447_) || heldItem.m_150930_(Items.f_42589_)) {
                // These two items are refused once the water amount reaches 5. Below that they go
                // through addIngredient, but unlike other items this branch never opens the menu
                // when adding fails.
                if (brewer.getWaterAmount() >= 5) {
                    return InteractionResult.FAIL;
                } else if (brewer.addIngredient(player, hand, heldItem)) {
                    return InteractionResult.SUCCESS;
                } else {
                    return InteractionResult.FAIL;
                }
            }

            // DİĞER EŞYALAR İLE (GUI AÇ)
            if (brewer.addIngredient(player, hand, heldItem)) {
                return InteractionResult.CONSUME;
            }

            // Eşya eklenemediyse GUI aç
            openGUI((ServerPlayer) player, brewer, pos);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    private void openGUI(ServerPlayer player, SherbetBrewerBlockEntity brewer, BlockPos pos) {
        // The anonymous provider gives a translated title and defers menu creation to the entity.
        // Passing pos to openScreen sends the block position along to the client.
        NetworkHooks.openScreen(player, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237115_("container.ramadancraft.sherbet_brewer");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, net.minecraft.world.entity.player.Inventory inv, Player p) {
                return brewer.m_7208_(id, inv, p);
            }
        }, pos);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when the requested type is the brewer's registered type, and
        // each tick is forwarded to the entity's static tick method.
        return m_152132_(type, ModBlockEntities.SHERBET_BREWER_BE.get(), (level0, pos, state0, blockEntity) -> SherbetBrewerBlockEntity.tick(level0, pos, state0, blockEntity));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SherbetBrewerBlockEntity(pos, state);
    }
}
