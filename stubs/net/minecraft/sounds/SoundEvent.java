// Stand-in for Minecraft 1.20.1: a sound event, named by its location.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    /**
     * Keeps no hearing range, unlike Minecraft's variable range, which grows with volume.
     */
    public static SoundEvent m_262824_(ResourceLocation location) { // createVariableRangeEvent
        return new SoundEvent(location);
    }

    public ResourceLocation m_11660_() { // getLocation
        return location;
    }

    public ResourceLocation getLocation() {
        return m_11660_();
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
