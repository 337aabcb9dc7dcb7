/*
 * A jug that stacks to one and keeps its flavour and fill level in the stack's NBT under
 * "SherbetType" and "FillLevel". Static accessors let other code read and write these tags. The
 * display name and two client model properties are derived from them.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.util.SherbetTypeManager;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SherbetJugItem extends Item {
    public SherbetJugItem(Properties properties) {
        // Stack size is capped at 1, so each jug holds its own tag.
        super(properties.m_41487_(1));
    }

    public static int getFillLevel(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag reads as fill 0, and getSherbetType returns "none" for it.
        return tag != null ? tag.m_128451_("FillLevel") : 0;
    }

    public static String getSherbetType(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128461_("SherbetType") : "none";
    }

    /**
     * Writes both keys, creating the tag if it is missing; the values are stored as given, without
     * checks.
     */
    public static void setContent(ItemStack stack, String type, int level) {
        net.minecraft.nbt.CompoundTag tag = stack.m_41784_();
        tag.m_128359_("SherbetType", type);
        tag.m_128405_("FillLevel", level);
    }

    public static void setFillLevel(ItemStack stack, int level) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("FillLevel", level);
        // Resets the flavour once fill reaches 0 or below, so an emptied jug reads as empty; a
        // negative level is stored as it is.
        if (level <= 0) tag.m_128359_("SherbetType", "none");
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        String type = getSherbetType(stack);
        int fill = getFillLevel(stack);

        // Flavour and fill must both be set; for example, fill 3 with "apple_sherbet" gives the
        // key item.ramadancraft.sherbet_jug.apple_sherbet, while fill 0 or no tag gives the
        // empty-jug key.
        if (fill > 0 && !type.equals("none")) {
            return Component.m_237115_("item.ramadancraft.sherbet_jug." + type);
        }

        return Component.m_237115_("item.ramadancraft.sherbet_jug_empty");
    }

    public static ClampedItemPropertyFunction getSherbetTypeProperty() {
        // The model value is the numeric id SherbetTypeManager maps the flavour to.
        return raw((stack, level, entity, seed) -> SherbetTypeManager.getTypeID(getSherbetType(stack)));
    }

    public static ClampedItemPropertyFunction getFillLevelProperty() {
        // Fill passes through raw, so fill 3 gives 3.0 rather than being capped at 1.
        return raw((stack, level, entity, seed) -> getFillLevel(stack));
    }

    /**
     * Model overrides read m_141951_, which a clamped function caps at 1, so this one passes the
     * value on raw.
     */
    private static ClampedItemPropertyFunction raw(ClampedItemPropertyFunction property) {
        return new ClampedItemPropertyFunction() {
            @Override
            public float m_142187_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
                return property.m_142187_(stack, level, entity, seed);
            }

            @Override
            public float m_141951_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
                return property.m_142187_(stack, level, entity, seed);
            }
        };
    }
}
