// Stand-in for Jade: keeps the tooltip components plug-ins add, by block class.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IWailaClientRegistration;

public class WailaClientRegistration implements IWailaClientRegistration {
    public final Map<Class<? extends Block>, List<IBlockComponentProvider>> components = new LinkedHashMap<>();

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        // Files the provider under this exact class only; Jade also applies it to subclasses.
        components.computeIfAbsent(blockClass, c -> new ArrayList<>()).add(provider);
    }
}
