// Stand-in for Forge 47: the game's own HUD overlays, in drawing order (they draw nothing here).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, AIR_LEVEL;

    private final ResourceLocation id = new ResourceLocation("minecraft", name().toLowerCase());

    public ResourceLocation id() {
        return id;
    }
}
