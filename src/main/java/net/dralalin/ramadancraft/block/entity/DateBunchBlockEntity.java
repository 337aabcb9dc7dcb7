package net.dralalin.ramadancraft.block.entity;

import java.util.UUID;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.block.DateBunchBlock;
import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Counts three accepted right clicks from one player, spaced by the cooldown and within the
 * timeout, and then harvests.
 */
public class DateBunchBlockEntity extends BlockEntity {

    private int harvestStage = 0; // 0, 1, 2 -> Tıklama sayacı
    private long lastInteractTime = 0; // En son tıklama zamanı (oyun içi tick)
    private UUID lastPlayer = null; // Son tıklayan oyuncu

    // Tıklamalar arası en az bekleme süresi (Ticks). 20 tick = 1 saniye.
    private static final long CLICK_COOLDOWN = 15;

    public DateBunchBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DATE_BUNCH_BE.get(), pos, state);
    }

    // --- NBT (Kayıt/Yükleme) İşlemleri ---

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("HarvestStage", this.harvestStage);
        tag.m_128356_("LastInteract", this.lastInteractTime);
        if (this.lastPlayer != null) {
            tag.m_128362_("LastPlayer", this.lastPlayer);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.harvestStage = tag.m_128451_("HarvestStage");
        this.lastInteractTime = tag.m_128454_("LastInteract");
        if (tag.m_128403_("LastPlayer")) {
            this.lastPlayer = tag.m_128342_("LastPlayer");
        }
    }

    // --- MANTIK İŞLEMCİSİ ---

    public void onRightClick(Player player, Level level, BlockPos pos, BlockState state) {
        long currentTime = level.m_46467_(); // Dünya zamanı

        // 1. GÜVENLİK KONTROLÜ: Farklı oyuncu müdahalesi
        // Eğer daha önceki tıklamayı başka biri yaptıysa sıfırla.
        if (this.lastPlayer != null && !this.lastPlayer.equals(player.m_20148_())) {
            // A click from a different player restarts the count. reset also zeroes
            // lastInteractTime, so the cooldown below does not block that player.
            reset();
        }

        // 2. SPAM KONTROLÜ: Çok hızlı tıklamayı engelle (Cooldown)
        long timeSinceLast = currentTime - this.lastInteractTime;
        // Example: after an accepted click at tick 100, a click at 110 is ignored and one at 115
        // counts.
        if (timeSinceLast < CLICK_COOLDOWN) return; // Çok hızlı, işlem yapma.

        // 3. ZAMAN AŞIMI (TIMEOUT) KONTROLÜ
        // Eğer son tıklamanın üzerinden çok uzun süre geçtiyse (2 saniyeden fazla),
        // sayacı sıfırla.
        if (timeSinceLast > 40) { // 40 tick = 2 saniye
            // Example: clicks at 100 and 150 are 50 ticks apart, so the count restarts and the
            // click at 150 becomes stage 1.
            reset();
        }

        // 4. İŞLEMİ ONAYLA
        this.lastPlayer = player.m_20148_();
        this.lastInteractTime = currentTime;
        this.harvestStage++;

        // Ses efekti (Aşama arttıkça perde değiştirsin)
        float pitch = 0.8F + (this.harvestStage * 0.2F);
        level.m_5594_(null, pos, SoundEvents.f_12344_, SoundSource.BLOCKS, 1.0F, pitch);

        // Partikül (Parçacık)
        level.m_46796_(2001, pos, Block.m_49956_(state));

        this.m_6596_(); // Değişikliği kaydet

        // 5. HASAT SONUÇLANDIR
        if (this.harvestStage >= 3) {
            // The count resets even when performHarvest returns early for lack of shears, so all
            // three clicks must be repeated.
            performHarvest(player, level, pos, state);
            reset(); // İşlem bitince sayacı sıfırla
        }
    }

    private void performHarvest(Player player, Level level, BlockPos pos, BlockState state) {
        // The main hand is checked before the off hand.
        ItemStack heldItem = getShears(player); // Oyuncunun elindeki makası bul

        // Eğer oyuncuda makas yoksa işlem yapma
        if (heldItem.m_41619_()) return;

        // A) SILK TOUCH KONTROLÜ (Büyülü Dokunuş)
        // Oyuncunun makasında Silk Touch var mı?
        if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, heldItem) > 0) {
            // Orijinal Bloğu Ver
            ItemStack dateBunchItem = new ItemStack(ModBlocks.DATE_BUNCH.get());
            Block.m_49840_(level, pos, dateBunchItem); // Yere düşür
            level.m_7471_(pos, false); // Bloğu yok et (Kaldır)
        }
        else {
            // B) NORMAL HASAT (Hurma Ver)
            // 5-7 Adet Hurma Ver
            ItemStack dates = new ItemStack(ModItems.DATE.get(), 5 + level.f_46441_.m_188503_(3));
            // 5 plus a value from 0 to 2, giving 5 to 7 dates.
            Block.m_49840_(level, pos, dates);

            // C) BLOĞU SIFIRLA
            // Bloğu tamamen yok etme, "Durum 0" (Age 0) haline getir ki tekrar büyüsün.
            if (state.m_60734_() instanceof DateBunchBlock) {
                // Eğer blok DateBunchBlock sınıfındaysa, AGE'i sıfırla.
                level.m_7731_(pos, ModBlocks.DATE_BUNCH.get().m_49966_().m_61124_(DateBunchBlock.AGE, 0), 3);
            } else {
                // Yedek olarak mevcut state üzerinde AGE'i sıfırla
                level.m_7731_(pos, state.m_61124_(DateBunchBlock.AGE, 0), 3);
            }
            // Advancement Tetikleyici (Başarım için)
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                ModCriteriaTriggers.HARVEST_DATE.trigger(serverPlayer);
            }
        }

        // D) TOPLAMA SESİ VE MAKAS HASARI
        level.m_5594_(null, pos, SoundEvents.f_12075_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // Oyun modu Yaratıcı değilse makasa hasar ver
        if (!player.m_150110_().f_35937_) {
            // One point of damage per completed harvest, applied to the shears that were found.
            heldItem.m_41622_(1, player, p -> p.m_21190_(heldItem == p.m_21205_() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND));
        }
    }

    private void reset() {
        this.harvestStage = 0;
        this.lastPlayer = null;
        this.lastInteractTime = 0;
        this.m_6596_();
    }

    // Yardımcı Metot: Oyuncunun elinde makas var mı?
    private ItemStack getShears(Player player) {
        if (player.m_21205_().m_150930_(Items.f_42574_)) return player.m_21205_(); // Ana el
        if (player.m_21206_().m_150930_(Items.f_42574_)) return player.m_21206_(); // Yedek el
        return ItemStack.f_41583_; // Makas yoksa BOŞ dön
    }

    public int getHarvestStage() {
        return harvestStage;
    }
}
