/*
 * Holds a menu with no item slots whose one data slot carries the player's sevap point balance
 * from the fasting capability. The slot is filled when the menu is built, refreshed each time
 * m_38946_ runs on the server side, and read back through getSevapPoints. purchaseBuff checks the
 * balance against a BuffType's cost, deducts it, rewrites the slot, sends a sync packet to a
 * server player and then applies the matching mob effect. BuffType fixes each offer's cost, effect
 * registry path, level and duration in ticks.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.ItemStack;

public class SupplicationsMenu extends AbstractContainerMenu {
    private final Player player;
    /**
     * Only the server-side branches below write this slot, while getSevapPoints reads it on either
     * side.
     */
    private final DataSlot sevapDataSlot = DataSlot.m_39401_();

    /**
     * The buffer is ignored, so every value comes from the inventory's player and the data slot.
     */
    public SupplicationsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv);
    }

    public SupplicationsMenu(int id, Inventory inv) {
        super(ModMenuTypes.SUPPLICATIONS_MENU.get(), id);
        this.player = inv.f_35978_;
        m_38895_(this.sevapDataSlot);

        // Initial sync: get the current sevap points from the player's capability
        if (!this.player.m_9236_().f_46443_) {
            // If the player has no fasting capability, the slot keeps the value it started with.
            this.player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(fasting -> {
                this.sevapDataSlot.m_6422_(fasting.getSevapPoints());
            });
        }
    }

    @Override
    public void m_38946_() {
        super.m_38946_();
        // Continuously sync sevap points to the client
        if (!this.player.m_9236_().f_46443_) {
            this.player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(fasting -> {
                // Writes only when the value differs, so an unchanged balance leaves the slot as
                // it is.
                if (this.sevapDataSlot.m_6501_() != fasting.getSevapPoints()) {
                    this.sevapDataSlot.m_6422_(fasting.getSevapPoints());
                }
            });
        }
    }

    public int getSevapPoints() {
        return this.sevapDataSlot.m_6501_();
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Always the empty stack, whatever index is passed; the menu has no item slots to move
        // between.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // True for any player, with no distance or state check.
        return true;
    }

    /**
     * Server-side logic to purchase a buff.
     * Deducts sevap and applies the effect.
     */
    public boolean purchaseBuff(BuffType buffType) {
        // Client-side calls return false without touching the capability, so only the server
        // spends points.
        if (this.player.m_9236_().f_46443_)
            return false;

        int cost = buffType.getCost();
        // False when the capability is absent or the balance is below cost. For example, with 400
        // points SPEED_1 (350) leaves 50, but HASTE (500) is refused and nothing changes.
        return this.player.getCapability(FastingDataProvider.FASTING_DATA).map(fasting -> {
            if (fasting.getSevapPoints() >= cost) {
                fasting.removeSevapPoints(cost);
                // Rewrites the slot at once so the menu's balance matches the deducted value
                // without waiting for the next sync pass.
                this.sevapDataSlot.m_6422_(fasting.getSevapPoints());

                // Sync to the client
                if (this.player instanceof net.minecraft.server.level.ServerPlayer sp) {
                    net.dralalin.ramadancraft.network.ModMessages.sendToPlayer(
                            new net.dralalin.ramadancraft.network.SyncSevapS2CPacket(fasting.getSevapPoints()), sp);
                }

                // Points are spent before the effect is applied.
                buffType.apply(this.player);

                return true;
            }
            return false;
        }).orElse(false);
    }

    /**
     * Each constant is cost in sevap points, effect registry path, 1-based level and duration in
     * ticks. The screen sends ordinal() to name a buff, so reordering constants changes the number
     * sent for each one.
     */
    public enum BuffType {
        SPEED_1(350, "speed", 1, 12000),
        JUMP_BOOST(400, "jump_boost", 2, 6000),
        HASTE(500, "haste", 1, 12000),
        SLOW_FALLING(450, "slow_falling", 1, 6000),
        NIGHT_VISION(600, "night_vision", 1, 24000),
        WATER_BREATHING(600, "water_breathing", 1, 24000),
        FIRE_RESISTANCE(700, "fire_resistance", 1, 12000),
        STRENGTH_1(850, "strength", 1, 6000),
        LUCK(900, "luck", 1, 24000),
        RESISTANCE_1(1000, "resistance", 1, 6000),
        SPEED_2(950, "speed", 2, 3600),
        REGENERATION_1(1200, "regeneration", 1, 3600),
        ABSORPTION(1800, "absorption", 2, 12000),
        STRENGTH_2(2200, "strength", 2, 3000),
        RESISTANCE_2(2500, "resistance", 2, 3000),
        REGENERATION_2(2800, "regeneration", 2, 3000),
        SPEED_LONG(2500, "speed", 1, 36000),
        HEALTH_BOOST(3000, "health_boost", 1, 24000),
        STRENGTH_LONG(4000, "strength", 1, 36000),
        REGENERATION_LONG(4500, "regeneration", 1, 24000),
        HEALTH_BOOST_2(5500, "health_boost", 2, 24000);

        private final int cost;
        private final String effectId;
        private final int effectLevel;
        private final int duration;

        BuffType(int cost, String effectId, int effectLevel, int duration) {
            this.cost = cost;
            this.effectId = effectId;
            this.effectLevel = effectLevel;
            this.duration = duration;
        }

        public int getCost() {
            return cost;
        }

        public String getEffectId() {
            return effectId;
        }

        public String getTranslationKey() {
            // For example, SPEED_1 gives buff.ramadancraft.speed_1.
            return "buff.ramadancraft." + this.name().toLowerCase();
        }

        public void apply(Player player) {
            // A ResourceLocation built from a bare path takes the minecraft namespace. Level 1
            // becomes amplifier 0, since the instance gets effectLevel - 1.
            net.minecraft.world.effect.MobEffect effect = BuiltInRegistries.f_256974_
                    .m_7745_(new ResourceLocation(effectId));
            if (effect != null) {
                // 4th parameter is "ambient", 5th is "visible".
                player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                        effect, duration, effectLevel - 1, false, true));
            }
        }

        public String getDurationText() {
            // Integer division at each step: 12000 ticks gives 600 s, shown as 10dk; 3000 ticks
            // gives 150 s, shown as 2dk (the 30 s remainder is dropped). Under 1200 ticks it shows
            // seconds with sn.
            int seconds = duration / 20;
            int minutes = seconds / 60;
            if (minutes > 0)
                return minutes + "dk";
            return seconds + "sn";
        }
    }
}
