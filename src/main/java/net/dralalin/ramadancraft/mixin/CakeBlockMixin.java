/*
 * Penalizes a server player who breaks an active fast by eating from a cake block. A HEAD
 * injection into CakeBlock.use records the value of player.m_36324_().m_38702_(), and a TAIL
 * injection compares it with the value after the call. When that value rose and the fasting
 * capability says the player is fasting, the fast, intention and streak are cleared, and sevap
 * points are deducted. The new state is then synced to the client and a message is sent. The
 * recorded value lives in one field on the mixed-in block object between the two injections of the
 * same call.
 */
package net.dralalin.ramadancraft.mixin;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.dralalin.ramadancraft.util.RewardHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CakeBlock.class)
public class CakeBlockMixin {

    @Unique
    private int ramadancraft$foodBefore;

    // ✅ YEME ÖNCESİ
    @Inject(
            method = "use",
            at = @At("HEAD")
    )
    private void ramadancraft$beforeEat(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        // The snapshot is taken under the same conditions that afterEat checks (level.m_5776_()
        // false and a ServerPlayer), so calls where level.m_5776_() is true never write the field.
        if (!level.m_5776_() && player instanceof ServerPlayer) {
            ramadancraft$foodBefore = player.m_36324_().m_38702_();
        }
    }

    // ✅ YEME SONRASI
    @Inject(
            method = "use",
            at = @At("TAIL")
    )
    private void ramadancraft$afterEat(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        // Each guard returns before anything is read or changed, so no penalty applies when
        // level.m_5776_() is true, when the player is not a ServerPlayer, or when player.m_7500_()
        // or player.m_5833_() holds.
        if (level.m_5776_()) return;
        if (!(player instanceof ServerPlayer serverPlayer)) return;
        if (player.m_7500_() || player.m_5833_()) return;

        // 🍰 YEME GERÇEKLEŞTİ Mİ?
        int foodAfter = player.m_36324_().m_38702_();
        // Eating is inferred from a rise: with 14 recorded before and 16 after, processing
        // continues; with 16 and 16, or with a drop, the method returns.
        if (foodAfter <= ramadancraft$foodBefore) return;

        // If the player has no fasting capability, nothing at all happens.
        serverPlayer.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {

            // Zaten oruç bozulmuşsa tekrar ceza yok
            if (!data.isFasting()) return;

            // 🔥 PENALTY HESABI
            int penalty = RewardHelper.getFastBreakingPenalty(serverPlayer);

            // The penalty is computed from serverPlayer before any field of data changes; then
            // fasting and intention are cleared and the points are removed.
            data.setFasting(false);
            data.setIntention(false);
            data.removeSevapPoints(penalty);

            data.setFastingStreak(0);
            // The sync comes after the streak reset, so the client receives every change in one
            // update.
            ModEvents.syncToClient(serverPlayer, data);

            serverPlayer.m_5661_(
                    Component.m_237110_(
                            "command.ramadancraft.fast.broken",
                            Component.m_237113_("-" + penalty)
                                    .m_130940_(ChatFormatting.RED)
                    ),
                    true
            );
            System.out.println("[RC DEBUG] Capability NOT FOUND");

        });
    }
}
