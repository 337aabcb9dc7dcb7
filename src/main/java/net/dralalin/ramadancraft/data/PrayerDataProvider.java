/*
 * Exposes a PrayerData as the PRAYER_DATA capability and converts it to and from a CompoundTag.
 * createPrayerData makes the object on first need. The capability's LazyOptional, the save method
 * and the load method all go through it, so all three share one object. The prayed-today set is
 * stored as an int bit mask.
 */
package net.dralalin.ramadancraft.data;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PrayerDataProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<PrayerData> PRAYER_DATA = CapabilityManager.get(new CapabilityToken<>() {
    });

    private PrayerData prayerData = null; // Initialize as null
    /**
     * Its supplier is createPrayerData, so no PrayerData exists until the capability is first
     * resolved, saved or loaded.
     */
    private final LazyOptional<PrayerData> optional = LazyOptional.of(this::createPrayerData);

    private PrayerData createPrayerData() {
        if (this.prayerData == null) {
            this.prayerData = new PrayerData(); // Only create instance when first accessed
        }
        return this.prayerData;
    }

    @Nonnull
    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Any other capability, on any side, gets an empty result.
        if (cap == PRAYER_DATA) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        PrayerData data = createPrayerData(); // Ensure instance exists

        // Save prayer position if available
        if (data.getLastPrayerPos() != null) {
            // Written only for a non-null position; the load side checks for this key before
            // reading it.
            tag.m_128356_("LastPrayerPos", data.getLastPrayerPos().m_121878_());
        }

        tag.m_128356_("LastPrayerDay", data.lastPrayerDay);
        tag.m_128379_("HasAblution", data.hasAblution());
        // isActivePraying() also clears the flag and prayerFinishTime once a finished prayer is
        // more than 30000 ms old, so PrayerFinishTime, written after it, may then be 0.
        tag.m_128379_("IsActivePraying", data.isActivePraying());
        tag.m_128356_("PrayerStartTime", data.getPrayerStartTime());
        tag.m_128356_("PrayerFinishTime", data.prayerFinishTime);

        // --- Handle EnumSet<PrayerTime> (stores as integer mask) ---
        int mask = 0;
        for (PrayerTimeHelper.PrayerTime prayer : data.prayedToday) {
            // Bit n marks the prayer with ordinal n, so prayers with ordinals 0 and 2 give 1 | 4 =
            // 5.
            mask |= (1 << prayer.ordinal()); // Set the bit corresponding to the prayer's ordinal
        }
        tag.m_128405_("PrayedMask", mask);

        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        PrayerData data = createPrayerData(); // Ensure instance exists

        // Load prayer position if available
        if (tag.m_128441_("LastPrayerPos")) {
            data.lastPrayerPos = BlockPos.m_122022_(tag.m_128454_("LastPrayerPos"));
        } else {
            data.lastPrayerPos = null;
        }

        data.lastPrayerDay = tag.m_128454_("LastPrayerDay");
        data.setAblution(tag.m_128471_("HasAblution"));
        // setActivePraying resets prayerStartTime and prayerFinishTime, so the stored times must
        // be assigned after this call, as the next two lines do.
        data.setActivePraying(tag.m_128471_("IsActivePraying"));
        data.prayerStartTime = tag.m_128454_("PrayerStartTime");
        data.prayerFinishTime = tag.m_128454_("PrayerFinishTime");

        // --- Handle EnumSet<PrayerTime> (loads from integer mask) ---
        data.prayedToday.clear(); // Clear existing entries before loading
        int mask = tag.m_128451_("PrayedMask");

        // Each PrayerTime value is tested against its ordinal's bit, so mask 5 restores ordinals 0
        // and 2; set bits with no matching value are ignored.
        for (PrayerTimeHelper.PrayerTime prayer : PrayerTimeHelper.PrayerTime.values()) {
            if ((mask & (1 << prayer.ordinal())) != 0) { // Check if the bit is set
                data.prayedToday.add(prayer);
            }
        }
    }
}
