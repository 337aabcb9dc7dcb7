/*
 * Defines a two-block mat in the style of a bed. The player places the FOOT half, and a HEAD half
 * is added one block ahead in the FACING direction. A static map keyed by foot position records
 * which player's UUID holds each mat. Using either half resolves to the foot, rejects other
 * players and times when PrayerTimeHelper reports NONE, then sends a StartPrayerC2SPacket on the
 * client and records the reservation on the server. Breaking either half removes its partner and
 * clears the reservation. releaseMat clears a reservation from outside.
 */
package net.dralalin.ramadancraft.block;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.StartPrayerC2SPacket;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PrayerMatBlock extends HorizontalDirectionalBlock {

    /**
     * Both halves carry the same FACING, which points from foot to head; PART alone tells the
     * halves apart.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<BedPart> PART = BlockStateProperties.f_61391_;

    // 1 piksel yüksekliğinde ince halı şekli
    protected static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1, 16);

    // Ayak pozisyonu -> seccadeyi kullanan oyuncu
    private static final Map<BlockPos, UUID> ACTIVE_USERS = new ConcurrentHashMap<>();

    /**
     * The default state is a north-facing FOOT, the same half that m_5573_ returns on placement.
     */
    public PrayerMatBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PART, BedPart.FOOT));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set through m_61124_ in this class must be declared here.
        builder.m_61104_(FACING, PART);
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The head cell is one step from the clicked cell along the chosen direction; for example,
        // EAST at (10,64,5) gives a head at (11,64,5).
        Direction direction = context.m_8125_();
        BlockPos blockpos = context.m_8083_();
        BlockPos headPos = blockpos.m_121945_(direction);
        Level level = context.m_43725_();
        // Both checks run on the head cell only, and returning null rejects the whole placement,
        // so the mat is never left with one half.
        if (level.m_8055_(headPos).m_60629_(context) && level.m_6857_().m_61937_(headPos)) {
            return this.m_49966_().m_61124_(FACING, direction).m_61124_(PART, BedPart.FOOT);
        }
        return null;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Only the branch where f_46443_ is false writes the HEAD state, copying FACING so both
        // halves agree.
        if (!pLevel.f_46443_) {
            // Üst parçayı koy
            BlockPos headPos = pPos.m_121945_(pState.m_61143_(FACING));
            pLevel.m_7731_(headPos, pState.m_61124_(PART, BedPart.HEAD), 3);
            pLevel.m_6289_(pPos, Blocks.f_50016_);
            pState.m_60701_(pLevel, pPos, 3);
        }
    }

    @Override
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        if (!pLevel.f_46443_) {
            BedPart bedpart = pState.m_61143_(PART);

            // Çifti bul
            BlockPos otherPos;
            // A FOOT's partner lies along FACING and a HEAD's partner lies opposite it, the
            // reverse of the step used when placing.
            if (bedpart == BedPart.FOOT) {
                otherPos = pPos.m_121945_(pState.m_61143_(FACING));
            } else {
                otherPos = pPos.m_121945_(pState.m_61143_(FACING).m_122424_());
            }

            BlockState otherState = pLevel.m_8055_(otherPos);
            // The partner is cleared only if it is still this block, so an unrelated block in that
            // cell is left alone.
            if (otherState.m_60713_(this)) {
                pLevel.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 35);
                pLevel.m_5898_(pPlayer, 2001, otherPos, Block.m_49956_(otherState)); // Parçacık efekti

                // Aktif kullanıcıyı temizle
                BlockPos footPos = (bedpart == BedPart.FOOT) ? pPos : otherPos;
                ACTIVE_USERS.remove(footPos);
            }

            // When m_7500_ is true for the player and the broken half is HEAD, the method returns
            // before calling super.
            if (pPlayer.m_7500_() && bedpart == BedPart.HEAD) {
                return;
            }
        }
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Başlayan parçayı bul (Foot pozisyonu)
        BlockPos footPos = (pState.m_61143_(PART) == BedPart.FOOT) ? pPos : pPos.m_121945_(pState.m_61143_(FACING).m_122424_());

        // Zaten başkası kullanıyor mu?
        if (ACTIVE_USERS.containsKey(footPos)) {
            // A reservation held by the same player does not block them, so that player can start
            // again on the mat.
            UUID activeUser = ACTIVE_USERS.get(footPos);
            if (!activeUser.equals(pPlayer.m_20148_())) {
                // Messages are shown only where f_46443_ is true, while both sides return the same
                // result.
                if (pLevel.f_46443_) {
                    pPlayer.m_5661_(Component.m_237115_("message.ramadancraft.prayer.mat_in_use").m_130940_(ChatFormatting.RED), true);
                }
                return InteractionResult.FAIL;
            }
        }

        // Vakit kontrolü
        PrayerTimeHelper.PrayerTime currentPrayer = PrayerTimeHelper.getCurrentPrayerTime(pLevel);
        if (currentPrayer == PrayerTimeHelper.PrayerTime.NONE) {
            if (pLevel.f_46443_) {
                pPlayer.m_5661_(Component.m_237115_("message.ramadancraft.prayer.not_time"), true);
            }
            return InteractionResult.FAIL;
        }

        // İşlemi tetikle
        if (pLevel.f_46443_) {
            // Client -> Server paketi gönder
            ModMessages.sendToServer(new StartPrayerC2SPacket(pPos));
            // The packet carries the clicked position, which may be the head, not the resolved
            // foot.
            return InteractionResult.SUCCESS;
        } else {
            // Server -> Mat'ı rezerve et
            ACTIVE_USERS.put(footPos, pPlayer.m_20148_());
            // The server stores the foot position, so later lookups from either half find this
            // entry.
            return InteractionResult.SUCCESS;
        }
    }

    /**
     * Expects the foot position; a head position matches no key and removes nothing.
     */
    public static void releaseMat(BlockPos footPos) {
        ACTIVE_USERS.remove(footPos);
    }
}
