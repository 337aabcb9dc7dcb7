/*
 * Defines an invisible seat entity tied to the block position of a chair. The position constructor
 * places it just above the block's centre and stores that position, which is also written to and
 * read back from saved data under three integer keys. Every server tick it checks that position:
 * while the chair block remains, the entity lives until it has no passengers; once the block is
 * gone, or no position is known, it drops its riders and removes itself.
 */
package net.dralalin.ramadancraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ChairEntity extends Entity {
    private BlockPos chairPos;

    public ChairEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        // With this flag set the seat does not collide with the chair block it sits inside.
        this.f_19794_ = true; // Çarpışmayı kapat
    }

    public ChairEntity(Level level, BlockPos pos, EntityType<?> entityType) {
        this(entityType, level);
        this.chairPos = pos;
        // Centred on the block in x and z and raised 0.15 above its base, so a rider sits slightly
        // above the floor of the block.
        this.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.15D, pos.m_123343_() + 0.5D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Removal is decided only on the server.
        if (!this.m_9236_().f_46443_) {
            // Sandalye yoksa yolcuyu indir ve entity'yi sil
            if (this.chairPos != null && this.m_9236_().m_8055_(chairPos).m_60734_() instanceof RamadanChairBlock) {
                if (this.m_20197_().isEmpty()) {
                    this.m_146870_(); // Oyuncu kalkınca entity'yi sil
                }
            } else {
                // Reached when the chair block was replaced or chairPos is null, for example after
                // loading data that lacked any of the three keys; riders are dismounted before the
                // entity is discarded.
                this.m_20153_();
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8097_() {
        // Gerekmez, veriyi başka türlü tutuyoruz
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // All three keys must be present; otherwise chairPos stays unset and the next server tick
        // removes the entity.
        if (tag.m_128441_("ChairX") && tag.m_128441_("ChairY") && tag.m_128441_("ChairZ")) {
            this.chairPos = new BlockPos(tag.m_128451_("ChairX"), tag.m_128451_("ChairY"), tag.m_128451_("ChairZ"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Nothing is written when no position is known, which pairs with the all-keys check on
        // load.
        if (this.chairPos != null) {
            tag.m_128405_("ChairX", this.chairPos.m_123341_());
            tag.m_128405_("ChairY", this.chairPos.m_123342_());
            tag.m_128405_("ChairZ", this.chairPos.m_123343_());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    public BlockPos getChairPos() {
        return this.chairPos;
    }

    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        // Oyuncunun bindirilme pozisyonu
        return new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    protected boolean m_7341_(Entity vehicle) {
        // Returns true for every vehicle passed in, with no condition.
        return true;
    }
}
