/*
 * Attaches a PlayerThirst object to its holder and saves it as NBT. Only a request for
 * PLAYER_THIRST gets that object back. The serialize and deserialize methods delegate to its own
 * save and load.
 */
package net.dralalin.ramadancraft.thirst;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class PlayerThirstProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * Found through the token's generic type.
     */
    public static final Capability<PlayerThirst> PLAYER_THIRST = CapabilityManager.get(new CapabilityToken<>() {});
    private final PlayerThirst thirst = new PlayerThirst();
    /**
     * Always hands out the one thirst object created with this provider.
     */
    private final LazyOptional<PlayerThirst> optional = LazyOptional.of(() -> thirst);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Requests for any other capability get nothing.
        return cap == PLAYER_THIRST ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        thirst.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Writes into the existing object, keeping any optional already given out valid.
        thirst.loadNBTData(nbt);
    }
}
