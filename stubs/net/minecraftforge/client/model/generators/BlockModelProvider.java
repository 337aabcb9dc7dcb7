// Stand-in for Forge 47: the block models of a block state provider (assets/<ns>/models/block/...).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid) {
        super(output, modid, "block", BlockModelBuilder::new);
    }

    /** Its models are declared by the block state provider. */
    @Override
    protected void registerModels() {
    }
}
