/*
 * Tracks what sits on a serving plate and turns a player's use of it into eating, drinking and
 * fasting outcomes. The plate holds one food item with its nutrition, saturation and effect data,
 * a drink amount with a sherbet type, and a date count. Food is eaten over time: startEating sets
 * the meal state, the static tick advances it once per call, and finishEating applies the food
 * when the timer runs out. Dates are eaten at once by eatDate, while drinkBeverage hands
 * completion to a delayed task. The food, date and drink paths each check the player's fasting
 * capability and take a penalty when a fast is broken outside iftar; food and dates also go
 * through handleIftarOnEat, which grants sevap points scaled by the players at the table. Plate
 * contents are saved to and loaded from NBT, and the same tag reaches clients through the
 * block-entity data packet.
 */
package net.dralalin.ramadancraft.block.entity;

import com.mojang.datafixers.util.Pair;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.dralalin.ramadancraft.util.IftarTableHelper;
import net.dralalin.ramadancraft.util.ModThirstIntegration;
import net.dralalin.ramadancraft.util.RewardHelper;
import net.dralalin.ramadancraft.util.TimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ServingPlateBlockEntity extends BlockEntity  {
    // Food properties
    private ItemStack storedFood = ItemStack.f_41583_;
    /**
     * Nutrition and saturation are captured from the food's properties when it is placed, so
     * finishEating applies these stored numbers rather than reading them again; clearFood resets
     * both to zero.
     */
    private int foodNutrition = 0;
    private float foodSaturation = 0.0F;
    /**
     * Holds the placed food's effects as entries Effect0 through EffectN-1 plus a Count;
     * saveFoodEffects writes it, applyFoodEffects reads it, and NBT stores it under FoodEffects.
     */
    private CompoundTag foodEffectsTag = new CompoundTag();

    // Drink properties
    private int drinkAmount = 0;

    // Date properties
    private int dateCount = 0;

    // Sherbet type
    private String sherbetType = "none";

    // drinking properties
    private boolean isDrinking = false;

    // eating properties
    private boolean isEating = false;
    /**
     * Counts tick calls since startEating; tick plays a chewing sound on every multiple of 8 and
     * finishes the meal once it reaches EAT_DURATION_TICKS.
     */
    private int eatTick = 0;
    /**
     * With sounds every 8 ticks, a 32-tick meal plays them at ticks 8, 16, 24 and 32, and the last
     * one comes just before finishEating runs.
     */
    private static final int EAT_DURATION_TICKS = 32;
    /**
     * The eater is kept only in memory; isEating, eatTick and eatingPlayer are never written to
     * NBT, so a reloaded plate starts with no meal in progress.
     */
    private Player eatingPlayer = null;

    public ServingPlateBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SERVING_PLATE_BE.get(), pos, state);
    }

    // ===== EATING LOGIC
    public static void tick(Level level, BlockPos pos, BlockState state, ServingPlateBlockEntity blockEntity) {
        // Does nothing when level.f_46443_ is set, and only counts while a meal is running with a
        // known player.
        if (level.f_46443_) return;
        if (!blockEntity.isEating) return;
        if (blockEntity.eatingPlayer == null) return;

        // The pitch is 0.8 plus 0.4 times a random value from level.f_46441_, so each chew sounds
        // slightly different.
        blockEntity.eatTick++;
        if (blockEntity.eatTick % 8 == 0) {
            level.m_5594_(null, pos, net.minecraft.sounds.SoundEvents.f_11912_, net.minecraft.sounds.SoundSource.PLAYERS, 0.6F,
                    0.8F + level.f_46441_.m_188501_() * 0.4F);
        }

        // The >= test still ends the meal if eatTick has passed 32, and finishEating clears the
        // counter through resetEating.
        if (blockEntity.eatTick >= EAT_DURATION_TICKS) {
            blockEntity.finishEating(level, pos);
        }
    }
    /**
     * Starts a timed meal and consumes nothing yet. It returns FAIL with no change when
     * storedFood.m_41619_() is true or a meal is already running. It also fails, showing the
     * not_hungry message, when m_36324_().m_38702_() is 20 or more.
     */
    public InteractionResult startEating(Player player, Level level, BlockPos pos) {
        if (storedFood.m_41619_()) return InteractionResult.FAIL;
        if (isEating) return InteractionResult.FAIL;
        if (player.m_36324_().m_38702_() >= 20) { // fully filled food bar
            player.m_5661_(Component.m_237115_("message.ramadancraft.not_hungry").m_130940_(ChatFormatting.YELLOW), true);
            return InteractionResult.FAIL;
        }
        // All three fields are set together because tick needs both isEating and a non-null
        // eatingPlayer, and eatTick starts at 0 so the meal lasts the full 32 ticks.
        isEating = true;
        eatTick = 0;
        eatingPlayer = player;
        // start eating sound
        level.m_5594_(null, pos, net.minecraft.sounds.SoundEvents.f_11912_, net.minecraft.sounds.SoundSource.PLAYERS, 0.5F, 1.0F);
        return InteractionResult.SUCCESS;
    }
    /**
     * Completes the meal in a fixed order: the fast check and iftar reward for a ServerPlayer,
     * then nutrition, saturation and stored effects, then the plate is emptied and HAS_FOOD is
     * cleared.
     */
    private void finishEating(Level level, BlockPos pos) {
        // Covers food taken away, for example by clearFood, or a lost eater between startEating
        // and the last tick; the state is still reset so a new meal can begin.
        if (eatingPlayer == null || storedFood.m_41619_()) {
            resetEating();
            return;
        }
        Player player = eatingPlayer;
        if (player instanceof ServerPlayer serverPlayer) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                boolean wasFasting = data.isFasting();
                boolean hasIftar = data.hasIftarWindow();
                // This check uses the capability's iftar window flag, whereas eatDate and the
                // drink path ask TimeHelper.isIftarTime. Eating while fasting with no window costs
                // the penalty, clears fasting and intention, and sets the streak to zero.
                if (wasFasting && !hasIftar) {
                    int penalty = RewardHelper.getFastBreakingPenalty(serverPlayer);

                    data.setFasting(false);
                    data.setIntention(false);
                    data.removeSevapPoints(penalty);
                    player.m_5661_(Component.m_237110_("command.ramadancraft.fast.broken",
                            new Object[]{Component.m_237113_("-" + penalty).m_130940_(net.minecraft.ChatFormatting.RED)}), true);
                    data.setFastingStreak(0);
                    ModEvents.syncToClient(serverPlayer, data);
                }
            });
            // This runs after the penalty block, so when a penalty was taken the window was closed
            // and handleIftarOnEat returns without a reward; with the window open it closes the
            // fast with the food reward.
            handleIftarOnEat(serverPlayer, level, pos, false);
        }
        // Applies the nutrition and saturation captured by placeFood, then rolls each saved
        // effect.
        player.m_36324_().m_38707_(foodNutrition, foodSaturation);
        applyFoodEffects(player);

        level.m_5594_(null, pos, net.minecraft.sounds.SoundEvents.f_12321_, net.minecraft.sounds.SoundSource.PLAYERS, 0.4F, 1.0F);
        storedFood = ItemStack.f_41583_;
        // HAS_FOOD is cleared in the block state before resetEating, so isEating stays true until
        // the plate is empty.
        level.m_7731_(f_58858_, m_58900_().m_61124_(ServingPlateBlock.HAS_FOOD, false), 3);
        m_6596_();
        resetEating();
    }
    private void resetEating() {
        isEating = false;
        eatTick = 0;
        eatingPlayer = null;
    }
    /**
     * Rewards a fast broken during the iftar window and returns without change unless
     * hasIftarWindow is true. Food grants 25 sevap and a date grants 50, each multiplied by the
     * table multiplier, and then the window, fasting and intention are all cleared.
     */
    public void handleIftarOnEat(ServerPlayer player, Level level, BlockPos platePos, boolean isDate) {
        player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            if (!data.hasIftarWindow()) return;

            int baseSevap = 25;
            int dateSevap = isDate ? 25 : 0;
            int totalBase = baseSevap + dateSevap;

            double multiplier = 1.0;
            int tablePlayerCount = 1;
            // Without a table group the player counts as alone with multiplier 1.0; otherwise the
            // number of players IftarTableHelper finds at that group decides both the multiplier
            // and which message is shown.
            Set<BlockPos> tableGroup = IftarTableHelper.getTableGroupForPlayer(level, player);
            if (tableGroup != null && !tableGroup.isEmpty()) {
                tablePlayerCount = IftarTableHelper.getPlayersAtTable(level, tableGroup).size();
                multiplier = IftarTableHelper.calculateTableMultiplier(tablePlayerCount);
            }

            // The result is rounded to the nearest integer: with a multiplier of 1.5, a date gives
            // 50 * 1.5 = 75 and food gives 25 * 1.5 = 37.5, which rounds to 38.
            int finalSevap = (int) Math.round(totalBase * multiplier);

            data.addSevapPoints(finalSevap);
            // Closing the window makes the reward one-time, because a second call in the same
            // window stops at the hasIftarWindow check.
            data.setIftarWindow(false);
            data.setFasting(false);
            data.setIntention(false);

            String key = isDate ? "message.ramadancraft.iftar.date" : "message.ramadancraft.iftar.food";
            Component message;
            // More than one player selects the _table key, which takes three arguments: the gold
            // points, the player count, and the multiplier with one decimal, so 1.5 shows as 1.5.
            if (tablePlayerCount > 1) {
                key += "_table";
                message = Component.m_237110_(key,
                        new Object[]{Component.m_237113_("+" + finalSevap).m_130940_(net.minecraft.ChatFormatting.GOLD), tablePlayerCount, Component.m_237113_(String.format("%.1f", multiplier)).m_130940_(net.minecraft.ChatFormatting.AQUA)}
                );
            } else {
                message = Component.m_237110_(key,
                        new Object[]{Component.m_237113_("+" + finalSevap).m_130940_(net.minecraft.ChatFormatting.GOLD)}
                );
            }
            player.m_5661_(message, true);
            ModEvents.syncToClient(player, data);
        });
    }
    // ===== FOOD LOGIC =====
    public InteractionResult placeFood(ItemStack foodItem, Player player, Level level, BlockPos pos) {
        // Returns FAIL unless storedFood.m_41619_() is true, the same test that finishEating and
        // the NBT writer use to decide whether the plate holds food.
        if (!storedFood.m_41619_()) return InteractionResult.FAIL;

        // An item whose getFoodProperties returns null for this player is refused before any field
        // or block state changes.
        FoodProperties foodProps = foodItem.getFoodProperties(player);
        if (foodProps == null) return InteractionResult.FAIL;

        storedFood = foodItem.m_41777_();
        storedFood.m_41764_(1);
        // Stats and effects are captured here so that eating later depends only on these fields
        // and not on the stored stack.
        foodNutrition = foodProps.m_38744_();
        foodSaturation = foodProps.m_38745_();
        saveFoodEffects(foodProps);

        foodItem.m_41774_(1);
        // HAS_FOOD is set before the perfect-table check, because that check reads it from the
        // block state and not from storedFood.
        level.m_7731_(f_58858_, m_58900_().m_61124_(ServingPlateBlock.HAS_FOOD, true), 3);

        // The m_7260_ call passes the same state as both old and new and is made only when
        // level.f_46443_ is false.
        if (!level.f_46443_) {
            level.m_7260_(pos, m_58900_(), m_58900_(), 3);
            checkAndTriggerPerfectTable(player);
        }

        level.m_5594_(null, pos, net.minecraft.sounds.SoundEvents.f_12013_, net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 1.0F);
        // checkAndTriggerPerfectTable returns at once when f_46443_ is set or the player is not a
        // ServerPlayer.
        checkAndTriggerPerfectTable(player);
        m_6596_();
        return InteractionResult.SUCCESS;
    }

    /**
     * Eats one date at once with no eating timer; it runs a fast check, grants the date iftar
     * reward, adds a fixed food gain and lowers the entity's date count.
     */
    public InteractionResult eatDate(Player player, Level level, BlockPos pos) {
        // eating a date outside iftar time breaks the fast
        if (dateCount == 0 && level.m_8055_(pos).m_61143_(ServingPlateBlock.DATES) > 0) {
            // When the entity holds no dates but the block state's DATES is positive, the count is
            // copied from the block state; for example, DATES of 3 with dateCount 0 gives 3.
            dateCount = level.m_8055_(pos).m_61143_(ServingPlateBlock.DATES);
        }

        // FAIL when neither the entity nor the block state shows any dates.
        if (dateCount <= 0) return InteractionResult.FAIL;
        // The fast-break check is queued through level.m_7654_().execute rather than run inline,
        // and it compares against TimeHelper.isIftarTime rather than the capability's window flag.
        level.m_7654_().execute(() -> {
            if (player instanceof ServerPlayer serverPlayer) {
                player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {

                    boolean wasFasting = data.isFasting();
                    boolean hasIftar = TimeHelper.isIftarTime(level);
                    if (wasFasting && !hasIftar) {
                        int penalty = RewardHelper.getFastBreakingPenalty(serverPlayer);

                        data.setFasting(false);
                        data.setIntention(false);
                        data.removeSevapPoints(penalty);
                        player.m_5661_(Component.m_237110_("command.ramadancraft.fast.broken",
                                new Object[]{Component.m_237113_("-" + penalty).m_130940_(net.minecraft.ChatFormatting.RED)}), true);
                        data.setFastingStreak(0);
                        ModEvents.syncToClient(serverPlayer, data);
                    }

                });
            }
        });
        if (!level.f_46443_) {
            if (player instanceof ServerPlayer serverPlayer) {
                // Passing isDate as true doubles the base reward to 50 sevap and picks the date
                // message keys.
                handleIftarOnEat(serverPlayer, level, pos, true);
            }
        }
        // Each date adds a fixed 2 and 0.4 through m_38707_, whatever food the plate may also
        // hold.
        player.m_36324_().m_38707_(2, 0.4F);
        level.m_5594_(null, pos, net.minecraft.sounds.SoundEvents.f_11912_, net.minecraft.sounds.SoundSource.PLAYERS, 0.6F,
                0.8F + level.f_46441_.m_188501_() * 0.4F);

        dateCount--;
        m_6596_();

        // After m_6596_ marks the entity changed, clients are notified with m_7260_ only when
        // f_46443_ is false.
        if (!level.f_46443_) {
            level.m_7260_(pos, m_58900_(), m_58900_(), 3);
        }

        return InteractionResult.SUCCESS;
    }

    // ===== DRINK LOGIC =====
    public InteractionResult drinkBeverage(Player player) {
        // Returns FAIL when the glass is empty or a drink is already in progress, so a second use
        // cannot schedule another completion.
        if (drinkAmount <= 0 || isDrinking) return InteractionResult.FAIL;

        // When f_58857_.f_46443_ is false, isDrinking is set at once and completion is scheduled
        // 1600 ms later on a new single-thread scheduler that shuts down after its one task.
        // SUCCESS is returned either way.
        if (!f_58857_.f_46443_) {
            isDrinking = true;
            playDrinkingSounds(player);

                // Schedule visual removal after animation
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                scheduler.schedule(() -> {
                    // This runs on the scheduler's thread, which is why completeDrinkingProcess
                    // queues its work through m_7654_().execute before it touches game state.
                    if (f_58857_ != null) {
                        // Complete drinking process
                        completeDrinkingProcess(player);
                    }
                    scheduler.shutdown();
                }, 1600L, TimeUnit.MILLISECONDS);
        }

        return InteractionResult.SUCCESS;
    }

    private void playDrinkingSounds(Player player) {
        // Play 4 drinking sounds in sequence, each on the main thread. One scheduler holds all
        // four and ends after the last, as shutdown still runs the delayed sounds.
        ScheduledExecutorService sounds = Executors.newSingleThreadScheduledExecutor();
        for (int i = 0; i < 4; i++) {
            // Delays of 0, 400, 800 and 1200 ms spread the four sips over the 1600 ms before
            // completion.
            int soundDelay = i * 400;
            sounds.schedule(() -> f_58857_.m_7654_().execute(() -> {
                f_58857_.m_5594_(null, f_58858_,
                        net.minecraft.sounds.SoundEvents.f_11911_,
                        net.minecraft.sounds.SoundSource.PLAYERS,
                        0.6F, 1.0F);
            }), soundDelay, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        sounds.shutdown();
    }

    /**
     * Does all drink effects inside the queued task, in order: the fast check, thirst, food, the
     * sherbet effect and the advancement. It then clears the drink fields and resets HAS_DRINK and
     * SHERBET_TYPE in the block state.
     */
    private void completeDrinkingProcess(Player player) {
        if (f_58857_ == null) return;

        //need to go on main thread
        f_58857_.m_7654_().execute(() -> {
            if (player instanceof ServerPlayer serverPlayer) {
                player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {

                    boolean wasFasting = data.isFasting();
                    boolean hasIftar = TimeHelper.isIftarTime(f_58857_);
                    if (wasFasting && !hasIftar) {
                        int penalty = RewardHelper.getFastBreakingPenalty(serverPlayer);

                        data.setFasting(false);
                        data.setIntention(false);
                        data.removeSevapPoints(penalty);
                        player.m_5661_(Component.m_237110_("command.ramadancraft.fast.broken",
                                new Object[]{Component.m_237113_("-" + penalty).m_130940_(net.minecraft.ChatFormatting.RED)}), true);
                        data.setFastingStreak(0);
                        ModEvents.syncToClient(serverPlayer, data);
                    }
                });

                // Every drink gives 6 thirst whatever its sherbet type. With
                // ModThirstIntegration.TOUGH_AS_NAILS set, that amount and 3.0F go to
                // applyToughAsNailsStats instead of the mod's own thirst capability.
                int thirstAmount = 6;

                if (ModThirstIntegration.TOUGH_AS_NAILS) {
                    ModThirstIntegration.applyToughAsNailsStats(player, thirstAmount, 3.0F);
                } else{
                    player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                        thirst.addThirst(thirstAmount);
                        // The new thirst value is sent to the player after each change, so the
                        // client shows the same number.
                        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), serverPlayer);
                    });
                }
            }

            // The food gain of 4 and 0.6 applies to any player, not only a ServerPlayer.
            player.m_36324_().m_38707_(4, 0.6F);

            applySherbetEffects(player);

            f_58857_.m_5594_(null, f_58858_, net.minecraft.sounds.SoundEvents.f_12321_, net.minecraft.sounds.SoundSource.PLAYERS, 0.5F, 1.0F);

            if (player instanceof ServerPlayer serverPlayer) {
                // The advancement fires only for a named sherbet; null, water and none are
                // excluded.
                if (sherbetType != null && !sherbetType.equals("water") && !sherbetType.equals("none")){
                    ModCriteriaTriggers.DRINK_SHERBET.trigger(serverPlayer);
                }
            }
            // Reset state
            drinkAmount = 0;
            sherbetType = "none";
            // isDrinking is cleared last in the queued task, so drinkBeverage refuses a new drink
            // until this whole completion has run.
            isDrinking = false;

            // Update block state
            BlockState newState = m_58900_()
                    .m_61124_(ServingPlateBlock.HAS_DRINK, false)
                    .m_61124_(ServingPlateBlock.SHERBET_TYPE, ServingPlateBlock.SherbetType.NONE);

            f_58857_.m_7731_(f_58858_, newState, 3);
            m_6596_();
        });
    }

    /**
     * Chooses an effect by the exact sherbetType string. Date, apple and glow-berry sherbets each
     * give one 2400-tick effect at amplifier 0, with the flags passed as false, false, true. Any
     * other string, such as water or none, has no case and does nothing.
     */
    private void applySherbetEffects(Player player) {
        switch (sherbetType) {
            case "date_sherbet" -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 0, false, false, true));
            }
            case "apple_sherbet" -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 0, false, false, true));
            }
            case "glow_berries_sherbet" -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0, false, false, true));
            }
            case "chorus_fruit_sherbet" -> {
                // When player.m_20159_() is true, m_8127_ is called before any teleport attempt.
                if (player.m_20159_()){
                    player.m_8127_();
                };
                // x, y and z are read before the loop, so the first sound plays at the position
                // from before m_20984_ is called.
                double x = player.m_20185_();
                double y = player.m_20186_();
                double z = player.m_20189_();

                // Up to 16 random targets around the player are tried. The first one for which
                // m_20984_ returns true ends the loop, and if none does, nothing plays. The target
                // height is never below the world's floor.
                for(int i = 0; i < 16; ++i) {
                    // Each horizontal offset is (r - 0.5) * 16, so r = 0.25 gives -4 blocks. The
                    // vertical offset is m_188503_(16) - 8, raised to f_58857_.m_141937_() when it
                    // would fall lower.
                    double targetX = player.m_20185_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;
                    double targetY = Math.max(f_58857_.m_141937_(), player.m_20186_() + (player.m_217043_().m_188503_(16) - 8));
                    double targetZ = player.m_20189_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;

                    if (player.m_20984_(targetX, targetY, targetZ, true)) {
                        f_58857_.m_6263_(null, x, y, z,
                                net.minecraft.sounds.SoundEvents.f_11757_,
                                net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
                        player.m_5496_(net.minecraft.sounds.SoundEvents.f_11757_, 1.0F, 1.0F);
                        break;
                    }
                }
            }
        }
    }

    // ===== FOOD EFFECTS HANDLING =====
    private void saveFoodEffects(FoodProperties foodProps) {
        // Each call starts from a fresh tag so no earlier food's effects carry over; a food with
        // two effects gives Effect0, Effect1 and Count 2, and one with none gives only Count 0.
        foodEffectsTag = new CompoundTag();
        int index = 0;

        for (Pair<MobEffectInstance, Float> pair : foodProps.m_38749_()) {
            MobEffectInstance effect = pair.getFirst();
            float chance = pair.getSecond();

            CompoundTag effectTag = new CompoundTag();
            // The effect is saved by its m_19481_() string, which applyFoodEffects later matches
            // against every registered effect.
            effectTag.m_128359_("Effect", effect.m_19544_().m_19481_().toString());
            effectTag.m_128405_("Duration", effect.m_19557_());
            effectTag.m_128405_("Amplifier", effect.m_19564_());
            effectTag.m_128350_("Chance", chance);

            foodEffectsTag.m_128365_("Effect" + index, effectTag);
            index++;
        }
        foodEffectsTag.m_128405_("Count", index);
    }

    /**
     * Rebuilds each saved effect and applies it only when a random float from the player's
     * m_217043_() is below the saved chance. For example, a chance of 0.3 succeeds on a roll of
     * 0.2 and fails on 0.5.
     */
    private void applyFoodEffects(Player player) {
        int count = foodEffectsTag.m_128451_("Count");
        for (int i = 0; i < count; i++) {

            CompoundTag effectTag = foodEffectsTag.m_128469_("Effect" + i);
            String effectId = effectTag.m_128461_("Effect");
            int duration = effectTag.m_128451_("Duration");
            int amplifier = effectTag.m_128451_("Amplifier");
            float chance = effectTag.m_128457_("Chance");


            if (player.m_217043_().m_188501_() < chance) {
                Registry<MobEffect> registry = player.m_9236_().m_9598_().m_175515_(Registries.f_256929_);
                // The registry is scanned from the start for a matching m_19481_() string; when no
                // entry matches, that saved effect is skipped without error.
                for (MobEffect effect : registry) {
                    if (effect.m_19481_().equals(effectId)) {
                        player.m_7292_(new MobEffectInstance(effect, duration, amplifier));
                        break;
                    }
                }
            }
        }
    }

    // ===== GETTERS/SETTERS =====
    public void setDrinkAmount(int amount) {
        // Only the amount and the changed mark are updated here; unlike fillGlass, HAS_DRINK in
        // the block state is left unchanged.
        this.drinkAmount = amount;
        m_6596_();
    }

    public int getDrinkAmount() {
        return drinkAmount;
    }

    public void setSherbetType(String type) {
        this.sherbetType = type;
        m_6596_();

        // Clients learn sherbetType only through the block-entity data, so an m_7260_ update is
        // sent from the side where f_46443_ is false.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            BlockState state = f_58857_.m_8055_(f_58858_);
            f_58857_.m_7260_(f_58858_, state, state, 3);
        }
    }

    public String getSherbetType() {
        return sherbetType;
    }

    public ItemStack getStoredFood() {
        return storedFood;
    }

    public int getDateCount() {
        return dateCount;
    }

    // additional method for eating status
    public boolean isEating() {
        return isEating;
    }

    /**
     * Empties the food and its captured stats but leaves a meal in progress alone; finishEating
     * then finds the empty stack and only resets the meal state.
     */
    public void clearFood() {
        storedFood = ItemStack.f_41583_;
        foodNutrition = 0;
        foodSaturation = 0.0F;
        foodEffectsTag = new CompoundTag();
        m_6596_();
    }

    public void clearDates() {
        dateCount = 0;
        m_6596_();
    }

    // Cap dates to 5
    public void addDates(int count) {
        // The count is capped at 5 through Math.min, so adding 3 to 4 gives 5.
        dateCount = Math.min(5, dateCount + count);
        m_6596_();
    }

    // fill glass to showcase drinks on table
    public void fillGlass(int amount) {
        this.drinkAmount = amount;
        // Unlike setDrinkAmount, this also sets HAS_DRINK; f_58857_ is used without a null check,
        // so the entity must already be in a level.
        f_58857_.m_7731_(f_58858_, m_58900_().m_61124_(ServingPlateBlock.HAS_DRINK, true), 3);
        m_6596_();
    }

    // ===== ADVANCEMENT HANDLING =====
    public void checkAndTriggerPerfectTable(Player player) {
        // Reads every condition from the block state and not from entity fields, and fires
        // PERFECT_TABLE only when all six hold.
        if (f_58857_ == null || f_58857_.f_46443_) return;
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        BlockState state = f_58857_.m_8055_(f_58858_);
        boolean hasFood = state.m_61143_(ServingPlateBlock.HAS_FOOD);
        boolean hasGlass = state.m_61143_(ServingPlateBlock.HAS_GLASS);
        boolean hasDateJar = state.m_61143_(ServingPlateBlock.HAS_DATE_JAR);
        boolean hasForkSpoon = state.m_61143_(ServingPlateBlock.HAS_FORK_SPOON);
        // Dates count as full only when DATES is greater than 4.
        boolean hasFullDates = state.m_61143_(ServingPlateBlock.DATES) > 4;
        boolean hasDrink = state.m_61143_(ServingPlateBlock.HAS_DRINK);

        if (hasFood && hasGlass && hasDateJar && hasForkSpoon && hasFullDates && hasDrink) {
            ModCriteriaTriggers.PERFECT_TABLE.trigger(serverPlayer);
        }
    }

    // ===== NBT HANDLING =====
    @Override
    protected void m_183515_(CompoundTag tag) {
        // Food keys are written only when storedFood.m_41619_() is false, so the loader tells a
        // plate with food from an empty one by whether StoredFood is present. Drink, date and
        // sherbet values are written every time.
        super.m_183515_(tag);
        if (!storedFood.m_41619_()) {
            CompoundTag foodTag = new CompoundTag();
            storedFood.m_41739_(foodTag);
            tag.m_128365_("StoredFood", foodTag);
            tag.m_128405_("FoodNutrition", foodNutrition);
            tag.m_128350_("FoodSaturation", foodSaturation);
            tag.m_128365_("FoodEffects", foodEffectsTag);
        }
        tag.m_128405_("DrinkAmount", drinkAmount);
        tag.m_128405_("DateCount", dateCount);
        tag.m_128359_("SherbetType", sherbetType);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // When StoredFood is missing, clearFood resets all food fields, so loading the data of an
        // empty plate also clears any food a client still shows.
        if (tag.m_128441_("StoredFood")) {
            storedFood = ItemStack.m_41712_(tag.m_128469_("StoredFood"));
            foodNutrition = tag.m_128451_("FoodNutrition");
            foodSaturation = tag.m_128457_("FoodSaturation");
            foodEffectsTag = tag.m_128469_("FoodEffects");
        } else {
            clearFood();
        }
        drinkAmount = tag.m_128451_("DrinkAmount");
        dateCount = tag.m_128451_("DateCount");
        sherbetType = tag.m_128461_("SherbetType");
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag comes from m_187482_, and the data packet and m_142466_ exchange it.
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // Incoming data goes through the same m_142466_ used for loading, so client and server
        // read the plate contents with one set of rules.
        m_142466_(pkt.m_131708_());
    }
}
