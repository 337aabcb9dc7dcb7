/*
 * Draws the moving parts of the sherbet brewer on top of its block: a piston that bobs in the
 * column, a crank that turns about its own pivot, and up to five items in each of two ingredient
 * rows. Every part is drawn inside one pose pushed at the block centre and turned to FACING, so
 * all offsets are in the block's own frame. The crank angle is the block entity's visualRotation,
 * advanced by 15 times partialTick while isAnimating is set, and the piston height is derived from
 * that same angle.
 */
package net.dralalin.ramadancraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.dralalin.ramadancraft.block.SherbetBrewerBlock;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class SherbetBrewerRenderer implements BlockEntityRenderer<SherbetBrewerBlockEntity> {

    /**
     * Model locations that are looked up from the model manager on every frame, one for each
     * moving part.
     */
    private static final ResourceLocation KRANK_MODEL = new ResourceLocation("ramadancraft", "block/sherbet_brewer_krank");
    private static final ResourceLocation PISTON_MODEL = new ResourceLocation("ramadancraft", "block/sherbet_brewer_piston");

    private final ItemRenderer itemRenderer;

    public SherbetBrewerRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }

    @Override
    public void m_6922_(SherbetBrewerBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        BlockState state = be.m_58900_();
        // Returns early if the state here no longer belongs to a SherbetBrewerBlock, since FACING
        // is read from it next.
        if (!(state.m_60734_() instanceof SherbetBrewerBlock)) return;

        Direction facing = state.m_61143_(SherbetBrewerBlock.FACING);

        // 1. HESAPLAMALAR
        float animSpeed = 15.0f; // Hız
        // Interpolates between ticks: with visualRotation 90, isAnimating set and partialTick 0.5,
        // the drawn angle is 90 + 15*0.5 = 97.5 degrees. When not animating, the stored angle is
        // drawn as is.
        float currentRot = be.visualRotation;
        if (be.isAnimating) {
            currentRot += (animSpeed * partialTick);
        }

        // This outer pose, centred and turned to FACING, is popped only at the very end, so the
        // piston, the crank and both ingredient rows all share it.
        poseStack.m_85836_();
        // Merkeze git (Blok ortası)
        poseStack.m_85837_(0.5, 0.5, 0.5);

        // Bloğun yönüne göre döndür
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_() + 180.0f));

        // 2. PISTON RENDER (En arka katman)
        // Kolonun içinde yukarı aşağı gider.
        BakedModel pistonModel = Minecraft.m_91087_().m_91304_().getModel(PISTON_MODEL);
        // Draws the piston only when the lookup returns a model that is neither null nor the
        // manager's m_119409_ model.
        if (pistonModel != null && pistonModel != Minecraft.m_91087_().m_91304_().m_119409_()) {

            poseStack.m_85836_();
            // Merkezlemeyi iptal et
            poseStack.m_85837_(-0.5, -0.5, -0.5);

            if (be.isAnimating || be.visualRotation > 0) {
                // The piston runs at half the crank angle, converted to radians. It moves by 0.35
                // times the absolute m_14031_ value, negated so the offset is zero or below and
                // the piston never rises above its rest height.
                float pistonCycle = (currentRot / 2.0f) * (float) (Math.PI / 180);
                // Genlik: 0.35 blok
                float offset = -Math.abs(Mth.m_14031_(pistonCycle)) * 0.35f;
                poseStack.m_85837_(0, offset, 0);
            }

            Minecraft.m_91087_().m_91289_().m_110937_().m_111067_(
                    poseStack.m_85850_(),
                    bufferSource.m_6299_(RenderType.m_110463_()),
                    state,
                    pistonModel,
                    1.0f, 1.0f, 1.0f,
                    combinedLight, combinedOverlay
            );
            poseStack.m_85849_();
        }

        // 3. KRANK (ÇARK) RENDER (Orta Katman)
        BakedModel model = Minecraft.m_91087_().m_91304_().getModel(KRANK_MODEL);

        if (model != null && model != Minecraft.m_91087_().m_91304_().m_119409_()) {
            poseStack.m_85836_();

            // Çarkın dönme ekseninin konumu (blok birimi)
            float pX = -0.40625f;
            // The crank turns about this pivot: the pose moves to it, rotates, then moves back.
            // Rotating without these moves would swing the crank around the block centre instead.
            float pY = -0.1875f;
            float pZ = 0.0f;

            // Çarkın kendi pivotuna göre kaydırma yapılırsa tam ekseninde döner:
            // 1. Çarkın merkezine git
            poseStack.m_252880_(pX, pY, pZ);

            // 2. DÖNDÜR
            poseStack.m_252781_(Axis.f_252529_.m_252977_(currentRot));

            // 3. Çarkın merkezini orijine çek
            poseStack.m_252880_(-pX, -pY, -pZ);

            // 4. Modelin son konum ofseti
            poseStack.m_85837_(0.3, -0.5, -0.5);

            Minecraft.m_91087_().m_91289_().m_110937_().m_111067_(
                    poseStack.m_85850_(),
                    bufferSource.m_6299_(RenderType.m_110463_()),
                    state,
                    model,
                    1.0f, 1.0f, 1.0f,
                    combinedLight, combinedOverlay
            );
            poseStack.m_85849_();
        }

        // 4. MALZEMELERİ (Slotlar)
        // Ana Malzeme (Sol Satır)
        ItemStack mainStack = be.getMainIngredientStack();
        // A row is drawn only when its stack is non-empty and its amount is positive. The main row
        // sits at x -0.10 and the side row at 0.10.
        if (!mainStack.m_41619_() && be.getMainAmount() > 0) {
            renderIngredientRow(poseStack, bufferSource, mainStack, -0.10f, -0.28f, 0f, be.getMainAmount(), combinedLight);
        }

        // Yan Malzeme (Sağ Satır)
        ItemStack sideStack = be.getSideIngredientStack();
        if (!sideStack.m_41619_() && be.getSideAmount() > 0) {
            renderIngredientRow(poseStack, bufferSource, sideStack, 0.10f, -0.28f, 0f, be.getSideAmount(), combinedLight);
        }

        poseStack.m_85849_();
    }

    private void renderIngredientRow(PoseStack poseStack, MultiBufferSource buffer, ItemStack stack, float baseX, float baseY, float baseZ, int amount, int light) {
        // At most five items are drawn however large the amount is, and zero or negative amounts
        // draw nothing.
        int displayCount = Math.min(amount, 5);
        if (displayCount <= 0) return;

        poseStack.m_85836_();
        float zSpacing = 0.075f; // Eşyaların aralığı
        float itemScale = 0.32f; // Eşyaların boyutu
        // Centres the row on baseZ: five items give startZ = -(4*0.075)/2 = -0.15, so the items
        // sit at -0.15, -0.075, 0, 0.075 and 0.15.
        float startZ = -((displayCount - 1) * zSpacing) / 2.0f;
        poseStack.m_252880_(baseX, baseY, baseZ + startZ);

        for (int i = 0; i < displayCount; i++) {
            poseStack.m_85836_();
            poseStack.m_252880_(0, 0, i * zSpacing);
            // Each item is scaled to 0.32 and turned 45 degrees inside its own pushed pose, so one
            // item's transform never carries into the next.
            poseStack.m_85841_(itemScale, itemScale, itemScale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(45.0f));

            // Passes the client's current level and OverlayTexture.f_118083_ rather than the block
            // entity's level and the caller's overlay value.
            itemRenderer.m_269128_(
                    stack,
                    ItemDisplayContext.FIXED,
                    light,
                    OverlayTexture.f_118083_,
                    poseStack,
                    buffer,
                    Minecraft.m_91087_().f_91073_,
                    0
            );
            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }
}
