// Stand-in for Jade: the player's on/off settings of plug-in features, by id.
package snownee.jade.api.config;

import net.minecraft.resources.ResourceLocation;

public interface IPluginConfig {
    boolean get(ResourceLocation key);
}
