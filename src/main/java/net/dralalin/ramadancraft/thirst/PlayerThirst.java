/*
 * Holds one player's thirst value. setThirst keeps it between MIN_THIRST and MAX_THIRST, and
 * addThirst and removeThirst both go through setThirst; copyFrom and the NBT methods move the raw
 * value under the key "thirst".
 */
package net.dralalin.ramadancraft.thirst;

import net.minecraft.nbt.CompoundTag;

public class PlayerThirst {
    private int thirst = MAX_THIRST;

    public static final int MIN_THIRST = 0;
    public static final int MAX_THIRST = 20;

    public int getThirst() {
        return this.thirst;
    }

    public void setThirst(int thirst) {
        // For example, 25 becomes 20 and -3 becomes 0.
        this.thirst = Math.max(MIN_THIRST, Math.min(MAX_THIRST, thirst));
    }

    public void addThirst(int amount) {
        this.setThirst(this.thirst + amount);
    }

    public void removeThirst(int amount) {
        this.setThirst(this.thirst - amount);
    }

    public void copyFrom(PlayerThirst source) {
        this.thirst = source.thirst;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_("thirst", this.thirst);
    }

    public void loadNBTData(CompoundTag nbt) {
        if (nbt.m_128441_("thirst")) {
            // A missing key gives a full bar. A stored value is taken as it is, without the clamp
            // in setThirst.
            this.thirst = nbt.m_128451_("thirst");
        } else {
            this.thirst = MAX_THIRST;
        }
    }

    public void subThirst(int amount) {
        this.thirst = Math.max(MIN_THIRST, this.thirst - amount); // 0'ın altına düşme
    }
}
