/*
 * Places one of the mod's boats where the player's view ray hits. The ray uses
 * ClipContext.Fluid.ANY, so a fluid surface counts as a hit. On a miss the held stack is returned
 * without anything being placed. Only the branch where the level's f_46443_ flag is false spawns
 * the boat and takes one item from the stack, and the final result passes that same flag.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.entity.custom.ModBoatEntity;
import net.dralalin.ramadancraft.entity.custom.ModChestBoatEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModBoatItem extends Item {
    /**
     * Chooses between the chest boat class and the plain boat class at use time. The type sets the
     * variant of either one.
     */
    private final boolean hasChest;
    private final ModBoatEntity.Type type;

    public ModBoatItem(boolean pHasChest, ModBoatEntity.Type pType, Item.Properties pProperties) {
        super(pProperties);
        this.hasChest = pHasChest;
        this.type = pType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        HitResult hitresult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.ANY);
        // A miss ends the use here, before any position is read.
        if (hitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        Vec3 pos = hitresult.m_82450_();
        if (!pLevel.f_46443_) {
            if (hasChest) {
                ModChestBoatEntity boat = new ModChestBoatEntity(pLevel, pos.f_82479_, pos.f_82480_, pos.f_82481_);
                // The variant is set before the entity is added, so the boat enters the level
                // already carrying the item's type.
                boat.setVariant(this.type);
                boat.m_146922_(pPlayer.m_146908_());
                pLevel.m_7967_(boat);
            } else {
                ModBoatEntity boat = new ModBoatEntity(pLevel, pos.f_82479_, pos.f_82480_, pos.f_82481_);
                boat.setVariant(this.type);
                boat.m_146922_(pPlayer.m_146908_());
                pLevel.m_7967_(boat);
            }
            // The stack shrinks by one unless the player's abilities flag f_35937_ is set.
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19092_(itemstack, pLevel.f_46443_);
    }
}
