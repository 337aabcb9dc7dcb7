// Stand-in for Forge 47: declares item models (assets/<ns>/models/item/...).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        // The existing file helper is ignored here, unlike in Forge's provider.
        super(output, modid, "item", ItemModelBuilder::new);
    }
}
