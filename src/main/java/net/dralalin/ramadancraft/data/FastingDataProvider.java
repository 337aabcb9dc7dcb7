/*
 * Gives whatever holds this provider one fasting data object and stores it as NBT. getCapability
 * returns that single instance only when asked for FASTING_DATA. The two NBT methods pass a
 * compound tag through the instance's own save and load.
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

public class FastingDataProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * The capability is resolved from the generic type of the anonymous token, not from a name.
     */
    public static final Capability<IFastingData> FASTING_DATA = CapabilityManager.get(new CapabilityToken<>() {});
    private final IFastingData instance = new FastingData();
    /**
     * The optional always wraps the same instance, so changes made through the capability are the
     * ones serializeNBT writes.
     */
    private final LazyOptional<IFastingData> optional = LazyOptional.of(() -> instance);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty optional.
        return cap == FASTING_DATA ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        instance.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads into the existing instance rather than replacing it, so optionals already handed
        // out stay pointed at the live data.
        instance.loadNBTData(nbt);
    }
}
