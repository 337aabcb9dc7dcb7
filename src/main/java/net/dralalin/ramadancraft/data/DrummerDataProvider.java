/*
 * Exposes one DrummerData as the DRUMMER_DATA capability and saves or restores its hit count and
 * last drum day through a CompoundTag under the keys hitCount and lastDrumDay.
 */
package net.dralalin.ramadancraft.data;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class DrummerDataProvider implements ICapabilitySerializable<CompoundTag> {

    public static Capability<IDrummerData> DRUMMER_DATA = CapabilityManager.get(new CapabilityToken<>() {});
    private IDrummerData instance = new DrummerData();
    /**
     * Yields the instance field, so code that resolves the capability and the save and load
     * methods below all work on one shared object.
     */
    private final LazyOptional<IDrummerData> optional = LazyOptional.of(() -> instance);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any capability other than DRUMMER_DATA gets an empty result, and the side argument is
        // not used.
        return cap == DRUMMER_DATA ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("hitCount", instance.getHitCount());
        nbt.m_128356_("lastDrumDay", instance.getLastDrumDay());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // The keys read here must match those written in serializeNBT, or a saved value is not
        // found on reload.
        instance.setHitCount(nbt.m_128451_("hitCount"));
        instance.setLastDrumDay(nbt.m_128454_("lastDrumDay"));
    }
}
