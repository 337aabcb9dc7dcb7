/*
 * Defines a boat entity whose wood variant is kept as the ordinal of the nested Type enum in a
 * synced integer entry, with DATE_PALM as its starting value. getModVariant reads that integer
 * back through Type.byId, and the dropped item, the saved tag and ModChestBoatEntity all rely on
 * that lookup. Saving writes the variant's serialized name under the key "Type", and loading maps
 * that name back through Type.byName and stores its ordinal again.
 */
package net.dralalin.ramadancraft.entity.custom;

import java.util.function.IntFunction;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ModBoatEntity extends Boat {
    /**
     * Integer entry registered against this class; m_8097_ must define it before setVariant or
     * getModVariant read or write it.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(ModBoatEntity.class, EntityDataSerializers.f_135028_);

    public ModBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Sets the position and copies it into the previous-position fields, so the first tick does
     * not interpolate movement from the origin.
     */
    public ModBoatEntity(Level level, double pX, double pY, double pZ) {
        this(ModEntities.MOD_BOAT.get(), level);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    public Item m_38369_() {
        // The switch expression has to cover every constant, so adding a Type constant without a
        // case here stops compilation.
        return switch (this.getModVariant()) {
            case DATE_PALM -> ModItems.DATE_PALM_BOAT.get();
        };
    }

    public void setVariant(Type pVariant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
    }

    public Type getModVariant() {
        return Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_TYPE, Type.DATE_PALM.ordinal());
    }

    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    protected void m_7378_(CompoundTag pCompound) {
        // Tag type 8 is the NBT string type, so a missing or non-string entry leaves the synced
        // variant as it was.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public enum Type implements StringRepresentable {
        DATE_PALM(ModBlocks.DATE_PALM_PLANKS.get(), "date_palm");

        private final String name;
        private final Block planks;
        public static final StringRepresentable.EnumCodec<Type> CODEC = StringRepresentable.m_216439_(Type::values);
        /**
         * Maps an ordinal to its constant; an id outside the array falls back to the first
         * constant, so a bad synced value still reads as DATE_PALM.
         */
        private static final IntFunction<Type> BY_ID = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);

        Type(Block pPlanks, String pName) {
            this.name = pName;
            this.planks = pPlanks;
        }

        public String m_7912_() {
            return this.name;
        }

        public String getName() {
            return this.name;
        }

        public Block getPlanks() {
            return this.planks;
        }

        @Override
        public String toString() {
            return this.name;
        }

        public static Type byId(int pId) {
            return BY_ID.apply(pId);
        }

        /**
         * An unknown or empty name resolves to DATE_PALM instead of null.
         */
        public static Type byName(String pName) {
            return CODEC.m_262792_(pName, DATE_PALM);
        }
    }
}
