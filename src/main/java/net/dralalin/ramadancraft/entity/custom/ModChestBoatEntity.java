/*
 * Chest boat counterpart of ModBoatEntity that reuses ModBoatEntity.Type and keeps the variant
 * ordinal in its own synced integer, registered against this class. Unlike the plain boat, saving
 * and loading call the parent first, so the inherited data is written and read before the "Type"
 * name is handled.
 */
package net.dralalin.ramadancraft.entity.custom;

import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModChestBoatEntity extends ChestBoat {
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(ModChestBoatEntity.class, EntityDataSerializers.f_135028_);

    public ModChestBoatEntity(EntityType<? extends ChestBoat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ModChestBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(ModEntities.MOD_CHEST_BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    @Override
    public Item m_38369_() {
        return switch (this.getModVariant()) {
            // The default branch matters only if Type gains a constant without a case here; that
            // variant then drops the inherited chest boat item.
            case DATE_PALM -> ModItems.DATE_PALM_CHEST_BOAT.get();
            default -> super.m_38369_();
        };
    }

    public void setVariant(ModBoatEntity.Type pVariant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Varsayılan tip DATE_PALM olarak ayarlandı
        this.f_19804_.m_135372_(DATA_ID_TYPE, ModBoatEntity.Type.DATE_PALM.ordinal());
    }

    protected void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    protected void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only a string tag is read; any other stored value keeps the DATE_PALM default, and an
        // unknown name also maps to DATE_PALM.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
        }
    }

    /**
     * Decoded from the stored ordinal, so an out-of-range value reads as DATE_PALM.
     */
    public ModBoatEntity.Type getModVariant() {
        return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }
}
