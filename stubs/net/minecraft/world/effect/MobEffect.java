// Stand-in for Minecraft/Forge: MobEffect.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffect {
    public String m_19481_() { // getDescriptionId
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.m_7981_(this);
        // Slashes in the path stay; Minecraft makes them dots.
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.m_7981_(this);
        return id == null ? super.toString() : id.toString();
    }
}
