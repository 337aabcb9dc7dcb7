// Stand-in for Forge 47: the model events; RegisterAdditional adds models no block state names.
package net.minecraftforge.client.event;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {

    public static class RegisterAdditional extends ModelEvent {
        public void register(ResourceLocation model) {
            ModelManager.MODELS.put(model, new BakedModel() {});
        }
    }
}
