// Stand-in for Minecraft 1.20.1: item model properties registered per item, kept in a map.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
    }

    /** The property registered for the stack's item under this name, or null. */
    public static ClampedItemPropertyFunction m_117829_(ItemStack stack, ResourceLocation name) { // getProperty
        return PROPERTIES.getOrDefault(stack.m_41720_(), Map.of()).get(name);
    }
}
