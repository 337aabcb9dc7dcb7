/*
 * A drinkable sherbet glass whose flavour string, given at construction, decides which effect or
 * teleport drinking it applies and which flavour a serving plate records when the glass is set on
 * it. Drinking starts through ItemUtils with the drink animation and finishes in m_5922_. There
 * the server grants the effect, food and thirst, and the stack is swapped for, or accompanied by,
 * an empty glass unless the player is in creative. Using the glass on a serving plate, or on an
 * advanced Ramadan table with a plate directly above it, fills that plate instead. Thirst goes to
 * Tough As Nails when that integration flag is set, otherwise to the mod's own capability, which
 * is then synced by packet.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.dralalin.ramadancraft.util.ModThirstIntegration;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SherbetGlassItem extends Item {
    /**
     * Flavour key, matched against the literal strings in applySherbetEffects and passed to
     * SherbetType.fromString and the plate's block entity; a string matching no case gives no
     * effect but still gives food and thirst.
     */
    private final String sherbetType;

    public SherbetGlassItem(String sherbetType, Properties properties) {
        super(properties);
        this.sherbetType = sherbetType;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 32 ticks of use pass before m_5922_ runs, shown with the DRINK animation below.
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only starts the use; everything the drink does happens once the duration ends, in
        // m_5922_.
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            // Effects, food, thirst and sound run only where f_46443_ is false; the stack changes
            // below run on both sides.
            if (!level.f_46443_) {
                if (player instanceof ServerPlayer serverPlayer) {
                    // Fires the advancement trigger with the consumed stack, which is possible
                    // only for a ServerPlayer.
                    CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
                }

                applySherbetEffects(player, level);
                // Adds food values 2 and 0.2f on top of the 6 thirst from applyThirst.
                player.m_36324_().m_38707_(2, 0.2f);
                applyThirst(player);

                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5F, 1.0F);
            }

            // In creative mode the glass is kept, as placing it on a plate keeps it too.
            if (player.m_150110_().f_35937_) {
                return stack;
            }

            ItemStack emptyGlass = new ItemStack(ModItems.EMPTY_GLASS.get());

            // A single glass becomes the empty glass in hand; a stack of 3 drops to 2 and the
            // empty glass goes into the inventory or, if it does not fit, is dropped by the
            // player.
            if (stack.m_41613_() <= 1) {
                return emptyGlass;
            } else {
                stack.m_41774_(1);
                if (!player.m_150109_().m_36054_(emptyGlass)) {
                    player.m_36176_(emptyGlass, false);
                }
                return stack;
            }
        }
        // A user that is not a Player gets nothing, and the stack comes back unchanged.
        return stack;
    }

    /**
     * A plate takes the glass directly; a table sends the click one block up, so a plate resting
     * on a table can be filled by clicking the table. Any other block returns PASS and this method
     * handles nothing.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState clickedBlock = level.m_8055_(pos);

        if (clickedBlock.m_60734_() instanceof ServingPlateBlock) {
            return placeFilledGlassOnPlate(level, pos, clickedBlock, context);
        }

        if (clickedBlock.m_60734_() instanceof RamadanTableBlockAdvanced) {
            BlockPos abovePos = pos.m_7494_();
            BlockState aboveState = level.m_8055_(abovePos);
            if (aboveState.m_60734_() instanceof ServingPlateBlock) {
                return placeFilledGlassOnPlate(level, abovePos, aboveState, context);
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Only a plate without HAS_GLASS accepts; one that already holds a glass gets FAIL and nothing
     * changes.
     */
    private InteractionResult placeFilledGlassOnPlate(Level level, BlockPos pos, BlockState state, UseOnContext context) {
        if (!state.m_61143_(ServingPlateBlock.HAS_GLASS)) {
            if (!level.f_46443_) {
                // Sets glass, drink and flavour in one state change with flag 3, so a block update
                // is sent and clients are notified together.
                level.m_7731_(pos, state
                        .m_61124_(ServingPlateBlock.HAS_GLASS, true)
                        .m_61124_(ServingPlateBlock.HAS_DRINK, true)
                        .m_61124_(ServingPlateBlock.SHERBET_TYPE, ServingPlateBlock.SherbetType.fromString(sherbetType)), 3);

                BlockEntity blockEntity = level.m_7702_(pos);
                // The block entity gets 5 drink portions and the same flavour string as the state;
                // m_6596_ marks it changed so it is saved.
                if (blockEntity instanceof ServingPlateBlockEntity) {
                    ((ServingPlateBlockEntity) blockEntity).setDrinkAmount(5);
                    ((ServingPlateBlockEntity) blockEntity).setSherbetType(sherbetType);
                    ((ServingPlateBlockEntity) blockEntity).m_6596_();
                }

                // The player in the context may be null, so only a present, non-creative player
                // loses one glass.
                if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
                    context.m_43722_().m_41774_(1);
                }
            }

            // The sound and the sided result run on both sides, while the state change above
            // happens only on the server.
            level.m_5594_(null, pos, SoundEvents.f_11986_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.FAIL;
    }

    /**
     * Both paths add 6 thirst; Tough As Nails also gets 3f. The fallback sends the new total to a
     * ServerPlayer, and if the capability is absent nothing happens.
     */
    private void applyThirst(Player player) {
        if (ModThirstIntegration.TOUGH_AS_NAILS) {
            ModThirstIntegration.applyToughAsNailsStats(player, 6, 3f);
        } else {
            player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                thirst.addThirst(6);
                if (player instanceof ServerPlayer sp) {
                    ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), sp);
                }
            });
        }
    }

    /**
     * Three flavours give a 2400-tick effect (two minutes at 20 ticks per second) at amplifier 0,
     * not ambient, without particles and with an icon.
     */
    private void applySherbetEffects(Player player, Level level) {
        switch (sherbetType) {
            case "date_sherbet" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 0, false, false, true));
            case "apple_sherbet" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 0, false, false, true));
            case "glow_berries_sherbet" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0, false, false, true));
            case "chorus_fruit_sherbet" -> {
                // When m_20159_ holds, m_8127_ runs before the teleport attempts.
                if (player.m_20159_()) {
                    player.m_8127_();
                }
                // The start point is kept so the departure sound plays where the player was, while
                // m_5496_ plays at the new spot.
                double originX = player.m_20185_();
                double originY = player.m_20186_();
                double originZ = player.m_20189_();

                // Up to 16 random teleport attempts, like a chorus fruit
                for (int i = 0; i < 16; i++) {
                    // Each axis offset is relative to the current position. x and z spread by ±8
                    // blocks. y adds an integer from -8 to 7 and is clamped at the world's floor
                    // (m_141937_), e.g. y=-60 with roll 0 gives max(-64, -68) = -64.
                    double x = player.m_20185_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;
                    double y = Math.max(level.m_141937_(), player.m_20186_() + (player.m_217043_().m_188503_(16) - 8));
                    double z = player.m_20189_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;

                    // The first true result plays both sounds and ends the method; if all 16 tries
                    // return false, no sound plays.
                    if (player.m_20984_(x, y, z, true)) {
                        level.m_6263_(null, originX, originY, originZ, SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        player.m_5496_(SoundEvents.f_11757_, 1.0F, 1.0F);
                        return;
                    }
                }
            }
        }
    }
}
