/*
 * Registers two sound events, "ramadan_drum" and "ramadan_adhan", in the "ramadancraft" namespace
 * through one deferred register. Each supplier builds its event from a ResourceLocation that
 * matches its registry name, so the registry entry and the sound id stay the same.
 */
package net.dralalin.ramadancraft.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ramadancraft");

    public static final RegistryObject<SoundEvent> DRUM_BEAT = SOUND_EVENTS.register("ramadan_drum",
            () -> SoundEvent.m_262824_(new ResourceLocation("ramadancraft", "ramadan_drum")));

    public static final RegistryObject<SoundEvent> RAMADAN_ADHAN = SOUND_EVENTS.register("ramadan_adhan",
            () -> SoundEvent.m_262824_(new ResourceLocation("ramadancraft", "ramadan_adhan")));
}
