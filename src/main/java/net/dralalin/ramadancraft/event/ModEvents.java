/*
 * Wires a fasting, prayer and thirst game mode into Forge events, keeping each player's state in
 * capabilities that are attached on creation and copied across clones. A fast starts when a chat
 * message matches an intention phrase. A check every 10 server ticks completes the fast at iftar,
 * which opens an iftar window, and at sahur it clears fasts whose intention is from an earlier
 * day. Eating or drinking during fasting time breaks the fast, and eating inside the iftar window
 * awards sevap points. Thirst drains by a per-tick chance tied to movement and refills from
 * drinks, and right-clicking water or a cauldron fills glasses and empty jugs. After each change
 * on the server, the fasting or thirst state is pushed to the client with a sync packet.
 */
package net.dralalin.ramadancraft.event;

import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.RamadanCraft;
import net.dralalin.ramadancraft.data.DrummerDataProvider;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IDrummerData;
import net.dralalin.ramadancraft.data.IFastingData;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncFastingDataS2CPacket;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.dralalin.ramadancraft.util.IntentionPhrases;
import net.dralalin.ramadancraft.util.ModThirstIntegration;
import net.dralalin.ramadancraft.util.RewardHelper;
import net.dralalin.ramadancraft.util.TimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ramadancraft")
public class ModEvents {
    /**
     * Ticks since the last fasting check; onServerTick resets it to 0 on reaching 10.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            if(!event.getObject().getCapability(FastingDataProvider.FASTING_DATA).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("ramadancraft", "fasting_data"),
                        new FastingDataProvider());

                if(!event.getObject().getCapability(DrummerDataProvider.DRUMMER_DATA).isPresent()) {
                    event.addCapability(new ResourceLocation("ramadancraft", "drummer_data"),
                            new DrummerDataProvider());
                }
            }
        }
        if(event.getObject() instanceof Player) {
            if(!event.getObject().getCapability(PlayerThirstProvider.PLAYER_THIRST).isPresent()) {
                event.addCapability(new ResourceLocation("ramadancraft", "properties"), new PlayerThirstProvider());
            }
        }
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("ramadancraft", "prayer_data"),
                    new PrayerDataProvider());
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(IDrummerData.class);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getSource().getEntity() instanceof Player player) {
            if (event.getEntity() instanceof Animal || event.getEntity() instanceof Player) {
                player.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(data -> {
                    // The flag is cleared and the red action-bar message is shown only when
                    // ablution was held, so a second kill shows nothing.
                    if (data.hasAblution()) {
                        data.setAblution(false);
                        player.displayClientMessage(
                                Component.translatable("message.ramadancraft.ablution.broken").withStyle(ChatFormatting.RED),
                                true);
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Fasting and drummer data carry over on every clone. The original player's capabilities
        // are invalidated by now, so they are revived for the copy and invalidated again after.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(FastingDataProvider.FASTING_DATA).ifPresent(oldData ->
                event.getEntity().getCapability(FastingDataProvider.FASTING_DATA).ifPresent(newData ->
                        newData.copyFrom(oldData)
                )
        );
        event.getOriginal().getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(oldData ->
                event.getEntity().getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(newData ->
                        newData.copyFrom(oldData)
                )
        );
        event.getOriginal().getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(oldData ->
                event.getEntity().getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(newData -> {
                    // Thirst is the one value that resets on death: a respawned player starts at
                    // MAX_THIRST, while a non-death clone keeps the old value.
                    if(event.isWasDeath()) {
                        newData.setThirst(PlayerThirst.MAX_THIRST);
                    } else {
                        newData.setThirst(oldData.getThirst());
                    }
                    // The client copy of thirst is refreshed at once, since the new entity starts
                    // with the provider's default state on that side.
                    if(event.getEntity() instanceof ServerPlayer serverPlayer) {
                        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(newData.getThirst()), serverPlayer);
                    }
                })
        );
        // Clone prayer data
        event.getOriginal().getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(oldData ->
                event.getEntity().getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(newData ->
                        newData.copyFrom(oldData)
                )
        );
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!event.getEntity().level().isClientSide()) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), player);
            });
        }
    }

    // Intention is declared through a chat message
    @SubscribeEvent
    public static void onChatMessage(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        String message = event.getMessage().getString();

        if (IntentionPhrases.isIntentionMessage(message)) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                // Outside the intention window, nothing is stored and the player only sees the
                // wrong-time notice.
                if (!TimeHelper.canMakeIntention(player.level())) {
                    player.displayClientMessage(
                            Component.translatable("command.ramadancraft.intention.wrong_time"),
                            true
                    );
                    event.setCanceled(true);
                    return;
                }

                long currentDay = TimeHelper.getCurrentDay(player.level());

                // One intention per game day: if the stored day equals the current one, the second
                // attempt is refused without changing state.
                if (data.getLastIntentionDay() == currentDay) {
                    player.displayClientMessage(
                            Component.translatable("command.ramadancraft.intention.already"),
                            true
                    );
                    event.setCanceled(true);
                    return;
                }

                // Intention, fasting and the intention day are set together, and then the client
                // is synced so its display shows the fast at once.
                data.setIntention(true);
                data.setFasting(true);
                data.setLastIntentionDay(currentDay);
                syncToClient(player, data);
                player.displayClientMessage(
                        Component.translatable("command.ramadancraft.intention.success"),
                        true
                );
                event.setCanceled(true);
            });
        }
    }

    @SubscribeEvent
    public static void onFoodEaten(net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        var itemStack = event.getItem();
        var food = itemStack.getFoodProperties(player);
        if (food == null) return;

        player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            // Check if player is in iftar window
            if (data.hasIftarWindow()) {
                // Worked sevap example: eating a date in the window gives 25 + 25 = 50 points, and
                // any other food gives 25.
                boolean isDate = itemStack.is(ModItems.DATE.get());
                int baseSevap = 25;
                int dateSevap = isDate ? 25 : 0; // bonus for breaking the fast with dates
                int totalSevap = baseSevap + dateSevap;

                data.addSevapPoints(totalSevap);
                // The window closes on the first food eaten, so only one iftar reward is given per
                // window.
                data.setIftarWindow(false); // Window closes after iftar

                if (isDate) {
                    player.displayClientMessage(
                            Component.translatable("message.ramadancraft.iftar.date",
                                    Component.literal("+" + totalSevap).withStyle(ChatFormatting.GOLD)),
                            true
                    );
                } else {
                    player.displayClientMessage(
                            Component.translatable("message.ramadancraft.iftar.food",
                                    Component.literal("+" + totalSevap).withStyle(ChatFormatting.GOLD)),
                            true
                    );
                }

                syncToClient(player, data);
                // Returning here skips the fast-breaking check. Iftar already set fasting to
                // false, so that check would find nothing to break anyway.
                return;
            }

            // Regular fasting - eating during day breaks the fast
            if (!data.isFasting()) return;

            // Breaking needs both fasting time and an item that counts as breaking the fast; food
            // eaten outside fasting time leaves the fast in place.
            if (TimeHelper.isFastingTime(player.level()) && ModThirstIntegration.shouldBreakFast(itemStack)) {
                data.setFasting(false);
                data.setIntention(false);
                // The streak drops to zero, so the 30-fast advancement in onServerTick needs a
                // fresh run of completed fasts.
                data.setFastingStreak(0);
                int penalty = RewardHelper.getFastBreakingPenalty(player);
                data.removeSevapPoints(penalty);

                syncToClient(player, data);

                player.displayClientMessage(
                        Component.translatable("command.ramadancraft.fast.broken",
                                Component.literal("-" + penalty).withStyle(ChatFormatting.RED)),
                        true
                );
            }
        });
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        handleWaterInteraction(event.getEntity(), event.getLevel(), event.getHand());
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // A block click that filled a container ends the click, so the item's use does not follow.
        if (handleWaterInteraction(event.getEntity(), event.getLevel(), event.getHand())) {
            event.setCanceled(true);
            event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
        }
    }

    /** Returns whether a container was filled. */
    private static boolean handleWaterInteraction(Player player, Level level, net.minecraft.world.InteractionHand hand) {
        ItemStack heldItem = player.getItemInHand(hand);
        boolean isGlass = heldItem.is(ModItems.EMPTY_GLASS.get());
        boolean isJug = heldItem.is(ModItems.SHERBET_JUG.get());

        if (!isGlass && !isJug) return false;

        if (isJug && SherbetJugItem.getFillLevel(heldItem) > 0) return false;

        // SOURCE_ONLY makes the ray stop on water source blocks and pass through flowing water, so
        // only a source or a cauldron can be hit.
        BlockHitResult hitResult = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);

        if (hitResult.getType() == HitResult.Type.BLOCK) {
            BlockPos pos = hitResult.getBlockPos();
            BlockState state = level.getBlockState(pos);

            if (level.getFluidState(pos).getType() == Fluids.WATER) {
                fillContainer(player, level, hand, heldItem, isGlass);
                return true;
            } else if (state.is(Blocks.WATER_CAULDRON)) {
                // A cauldron with water yields one fill and drops one level. The level is lowered
                // only on the server, while the client still takes this branch so its swing and
                // sound happen without delay.
                int levelValue = state.getValue(LayeredCauldronBlock.LEVEL);
                if (levelValue > 0) {
                    if (!level.isClientSide) {
                        LayeredCauldronBlock.lowerFillLevel(state, level, pos);
                    }
                    fillContainer(player, level, hand, heldItem, isGlass);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Casts a ray from the eyes along the look direction, 5 blocks in creative and 4.5 otherwise,
     * and returns the first block or matching fluid hit. If nothing is hit, the result has type
     * MISS.
     */
    private static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidContext) {
        float xRot = player.getXRot();
        float yRot = player.getYRot();

        Vec3 startPos = player.getEyePosition();

        double reach = player.isCreative() ? 5.0D : 4.5D;

        // Angles are turned from degrees to radians. Worked example: yaw 0 and pitch 0 give sinYaw
        // 0, cosYaw -1 and cosPitch -1, so the direction is (0, 0, +1) and the ray points along
        // +Z.
        float cosYaw = (float) Math.cos(-yRot * 0.017453292F - (float) Math.PI);
        float sinYaw = (float) Math.sin(-yRot * 0.017453292F - (float) Math.PI);
        float cosPitch = (float) -Math.cos(-xRot * 0.017453292F);
        // sinPitch is the vertical part of the direction. At pitch 90, looking straight down,
        // sinPitch is -1 and cosPitch is 0, so the ray points straight down.
        float sinPitch = (float) Math.sin(-xRot * 0.017453292F);

        float xDir = sinYaw * cosPitch;
        float zDir = cosYaw * cosPitch;

        Vec3 endPos = startPos.add(xDir * reach, sinPitch * reach, zDir * reach);

        // OUTLINE clips against block selection shapes, and the player is passed as the entity the
        // clip context belongs to.
        return level.clip(new ClipContext(startPos, endPos, ClipContext.Block.OUTLINE, fluidContext, player));
    }

    private static void fillContainer(Player player, Level level, net.minecraft.world.InteractionHand hand, ItemStack heldItem, boolean isGlass) {
        // The swing and sound run on both sides so that the acting player gets feedback before the
        // server replies.
        player.swing(hand);
        level.playSound(player, player.getX(), player.getY(), player.getZ(),
                isGlass ? SoundEvents.BOTTLE_FILL : SoundEvents.BUCKET_FILL,
                SoundSource.NEUTRAL, 1.0F, 1.0F);

        if (!level.isClientSide) {
            if (isGlass) {
                ItemStack waterGlass = new ItemStack(ModItems.WATER_GLASS.get());
                // createFilledResult works on a copy: it takes one glass from the held stack and
                // either returns the water glass as the new held item or adds it to the inventory.
                player.setItemInHand(hand, ItemUtils.createFilledResult(heldItem.copy(), player, waterGlass));
            } else {
                // An empty jug is set to water with the value 5 in place on the held stack; only
                // the item's own data changes.
                SherbetJugItem.setContent(heldItem, "water", 5);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player per tick, on the server, after the vanilla tick work. Creative and
        // spectator players, disabled thirst, and the Tough As Nails integration all skip the
        // thirst logic.
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.END) {
            if (event.player instanceof ServerPlayer player) {
                if (player.isCreative() || player.isSpectator()) return;
                if (!RamadanConfig.ENABLE_THIRST.get()) return;
                if (ModThirstIntegration.TOUGH_AS_NAILS) return;

                player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                    if (player.level().getDifficulty() == net.minecraft.world.Difficulty.PEACEFUL) {
                        // On peaceful, thirst never drains and instead regains 1 point every 10
                        // ticks until it reaches MAX_THIRST.
                        if (thirst.getThirst() < PlayerThirst.MAX_THIRST && player.tickCount % 10 == 0) {
                            thirst.addThirst(1);
                            ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), player);
                        }
                        return;
                    }

                    // The drain chance is picked by activity: sprinting, then idle when there is
                    // no forward or strafe input (zza and xxa both 0), and otherwise walking.
                    // Worked example: a chance of 0.01 drains about 1 point every 100 ticks.
                    double chance;
                    if (player.isSprinting()) {
                        chance = RamadanConfig.THIRST_RUN_CHANCE.get();
                    } else if (player.zza == 0 && player.xxa == 0) {
                        chance = RamadanConfig.THIRST_IDLE_CHANCE.get();
                    } else {
                        chance = RamadanConfig.THIRST_WALK_CHANCE.get();
                    }

                    if (player.getRandom().nextDouble() < chance) {
                        thirst.subThirst(1);
                        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), player);
                    }

                    // At or below MIN_THIRST, 1 damage is dealt every 40 ticks. Below hard
                    // difficulty, damage is dealt only while health is above 1, so it stops once
                    // health reaches 1 or less; on hard it goes on without that limit.
                    if (thirst.getThirst() <= PlayerThirst.MIN_THIRST && player.tickCount % 40 == 0) {
                        if (player.getHealth() > 1 || player.level().getDifficulty() == net.minecraft.world.Difficulty.HARD) {
                            player.hurt(player.damageSources().dryOut(), 1.0F);
                        }
                    }
                });
            }
        }
    }
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only END-phase server ticks are counted, so the check rate does not double from the
        // START phase.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;
        // The work below runs once every 10 END ticks, so no iftar or sahur minute (16 or 17 ticks)
        // is missed. The counter is static, so it is shared by all worlds and players.
        if (tickCounter < 10) return;
        tickCounter = 0;

        // The same sync is sent to every online player, each checked against their own level's
        // time.
        if (event.getServer() == null) return;

        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {

                // A fast completes only once, at the first check in the iftar time while it is
                // active. Resetting the intention day to -1 also lets the next sahur check clear
                // any leftover state.
                if (TimeHelper.isIftarTime(player.level()) && data.isFasting()) {
                    // Fasting is cleared first, so the next pass 10 ticks later does not complete
                    // the same fast again.
                    data.setFasting(false);
                    data.setIntention(false);
                    data.setLastIntentionDay(-1L); // Reset for next intention
                    data.setIftarWindow(true); // Open iftar window

                    // Sevap for a completed fast comes from RewardHelper for this player and is
                    // added before the streak is raised.
                    int reward = RewardHelper.getFastCompletionReward(player);
                    data.addSevapPoints(reward);
                    // The streak is raised before the sync, so the client gets the raised streak.
                    data.incrementFastingStreak();
                    syncToClient(player, data);

                    player.displayClientMessage(
                            Component.translatable("command.ramadancraft.fast.completed",
                                    Component.literal("+" + reward).withStyle(ChatFormatting.GREEN)),
                            true
                    );

                    // At 30 or more the advancement fires on every fast that is completed.
                    if (data.getFastingStreak() >= 30) {
                        net.dralalin.ramadancraft.advancements.ModCriteriaTriggers.PATIENCE_STONE.trigger(player);
                    }
                    // The intention advancement is triggered for every completed fast, not when
                    // the intention is made in chat.
                    net.dralalin.ramadancraft.advancements.ModCriteriaTriggers.MAKE_INTENTION.trigger(player);
                }

                // At sahur, clear a fast whose intention was not made for the current day
                if (TimeHelper.isSahurTime(player.level())) {
                    long currentDay = TimeHelper.getCurrentDay(player.level());
                    // Worked example: an intention stored for day 5 is cleared at a sahur check on
                    // day 6 or later, while an intention for the current day survives. While this
                    // holds during the sahur time, each 10-tick pass repeats the clear and sends
                    // another sync.
                    if (data.getLastIntentionDay() < currentDay) {
                        data.setFasting(false);
                        data.setIntention(false);
                        data.setIftarWindow(false); // Close iftar window at sahur
                        syncToClient(player, data);
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                RamadanCraft.LOGGER.info("Loaded fasting data for player: {} - Sevap: {}",
                        player.getName().getString(), data.getSevapPoints());
                syncToClient(player, data);
            });
            player.getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(data -> { });
        }
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), player);
            });
        }
    }

    /**
     * Pushes the whole fasting state to one client. The arguments are passed by position, so their
     * order has to match the parameter order of the packet constructor.
     */
    public static void syncToClient(ServerPlayer player, IFastingData data) {
        ModMessages.sendToPlayer(new SyncFastingDataS2CPacket(
                data.isFasting(),
                data.hasIntention(),
                data.getSevapPoints(),
                data.getLastIntentionDay(),
                data.getFastingStreak(),
                data.hasIftarWindow()
        ), player);
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                RamadanCraft.LOGGER.info("Saved fasting data for player: {} - Sevap: {}",
                        player.getName().getString(), data.getSevapPoints());
            });
            player.getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(data -> { });
        }
    }

    @SubscribeEvent
    public static void onServerStopping(net.minecraftforge.event.server.ServerStoppingEvent event) {
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                RamadanCraft.LOGGER.info("Server stopping - Saving data for: {} - Sevap: {}",
                        player.getName().getString(), data.getSevapPoints());
            });
            player.getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(data -> { });
        }
        RamadanCraft.LOGGER.info("RamadanCraft: All player data saved on server shutdown");
    }

    @SubscribeEvent
    public static void onDrinkFinish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = event.getItem();

        // Runs before the thirst config checks, so a drink still breaks the fast when thirst is
        // disabled. Only what is consumed in fasting time breaks the fast.
        if (ModThirstIntegration.shouldBreakFast(stack)) {
            player.getCapability(net.dralalin.ramadancraft.data.FastingDataProvider.FASTING_DATA).ifPresent(fastingData -> {
                if (fastingData.isFasting() && TimeHelper.isFastingTime(player.level())) {
                    // The penalty is computed before any state changes, so RewardHelper still sees
                    // the player as fasting.
                    int penalty = RewardHelper.getFastBreakingPenalty(player);

                    fastingData.setFasting(false);
                    fastingData.setIntention(false);

                    fastingData.removeSevapPoints(penalty);

                    player.displayClientMessage(
                            Component.translatable("command.ramadancraft.fast.broken",
                                    Component.literal("-" + penalty).withStyle(net.minecraft.ChatFormatting.RED)),
                            true
                    );

                    // As with food, a broken fast resets the streak to zero before the client is
                    // synced.
                    fastingData.setFastingStreak(0);

                    syncToClient(player, fastingData);
                }
            });
        }

        if (!RamadanConfig.ENABLE_THIRST.get()) return;
        if (ModThirstIntegration.TOUGH_AS_NAILS) return;
        // Thirst is restored only for recognised drink items with a positive drink value; a value
        // of 0 or less changes nothing.
        if (!ModThirstIntegration.isDrinkItem(stack)) return;

        int thirstValue = ModThirstIntegration.getDrinkValue(stack);
        if (thirstValue <= 0) return;

        player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
            // The client is synced after every drink, so its thirst display matches the server
            // value right away.
            thirst.addThirst(thirstValue);
            ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), player);
        });
    }
}
