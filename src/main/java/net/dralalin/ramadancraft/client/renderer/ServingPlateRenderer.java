/*
 * Draws the food stored on a serving plate as a small item resting on the plate, turned to match
 * the block's FACING. Nothing is drawn when the block state's HAS_FOOD is false or the stored
 * stack is empty.
 */
package net.dralalin.ramadancraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ServingPlateRenderer implements BlockEntityRenderer<ServingPlateBlockEntity> {

    private final ItemRenderer itemRenderer;

    public ServingPlateRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }

    @Override
    public void m_6922_(ServingPlateBlockEntity be, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        if (!be.m_58900_().m_61143_(ServingPlateBlock.HAS_FOOD)) return;

        ItemStack stack = be.getStoredFood();
        if (stack.m_41619_()) return;

        // Every transform below is undone by the matching pop at the end, so the plate's offsets
        // don't leak into later rendering; both early returns happen before this push.
        poseStack.m_85836_();

        poseStack.m_252880_(0.5f, 0.08f, 0.5f);

        Direction facing = be.m_58900_().m_61143_(ServingPlateBlock.FACING);
        // Maps each horizontal facing to a turn in degrees, and any other direction falls back to
        // 0.
        float rotation = switch (facing) {
            case NORTH -> 0f;
            case SOUTH -> 180f;
            case EAST -> 270f;
            case WEST -> 90f;
            default -> 0f;
        };

        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        // Shrinks the item to 45 percent before nudging it, so the -0.28 and -0.05 offsets apply
        // in the shrunken, rotated frame.
        poseStack.m_85841_(0.45f, 0.45f, 0.45f);
        poseStack.m_85837_(0, -0.28, -0.05f);

        itemRenderer.m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                combinedLight,
                combinedOverlay,
                poseStack,
                buffer,
                be.m_58904_(),
                0
        );

        poseStack.m_85849_();
    }

    @Override
    public int m_142163_() {
        return 32;
    }

    @Override
    public boolean m_5932_(ServingPlateBlockEntity be) {
        return false;
    }
}
