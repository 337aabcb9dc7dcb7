// Stand-in for Jade: plug-in settings kept in a map; an id not set is on.
package snownee.jade.impl;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public class PluginConfig implements IPluginConfig {
    public final Map<ResourceLocation, Boolean> values = new HashMap<>();

    @Override
    public boolean get(ResourceLocation key) {
        return values.getOrDefault(key, true);
    }
}
