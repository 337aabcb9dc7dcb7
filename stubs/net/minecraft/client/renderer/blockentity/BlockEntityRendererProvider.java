// Stand-in for Minecraft 1.20.1: builds a block entity renderer from the renderer context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context); // create

    class Context {
        private final ItemRenderer itemRenderer = new ItemRenderer();

        public ItemRenderer m_234447_() { // getItemRenderer
            return this.itemRenderer;
        }
    }
}
