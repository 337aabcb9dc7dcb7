/*
 * Adds a colored growth line to Jade's tooltip for date bunch blocks by turning the block state's
 * AGE into a percentage of a fixed maximum of 4. Jade calls appendTooltip on the client for the
 * block class it was registered against in JadePlugin, and getUid links the provider to that
 * plugin's ID.
 */
package net.dralalin.ramadancraft.compat;

import net.dralalin.ramadancraft.block.DateBunchBlock;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public enum DateBunchProvider implements IBlockComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        BlockState state = accessor.getBlockState();
        // States without AGE get no line, so the tooltip is left unchanged.
        if (state.m_61138_(DateBunchBlock.AGE)) {
            int age = state.m_61143_(DateBunchBlock.AGE);
            int maxAge = 4;
            // Float division keeps the fraction: age 3 gives 3 / 4 * 100 = 75, and age 1 gives 25.
            int percentage = (int) ((float) age / maxAge * 100);

            // Ages 0 and 1 (0%, 25%) show red, ages 2 and 3 (50%, 75%) show gold, and only age 4
            // (100%) reaches the green mature message.
            if (percentage < 50) {
                tooltip.add(Component.m_237110_("tooltip.ramadancraft.growth", percentage + "%")
                        .m_130940_(ChatFormatting.RED));
            } else if (percentage < 76) {
                tooltip.add(Component.m_237110_("tooltip.ramadancraft.growth", percentage + "%")
                        .m_130940_(ChatFormatting.GOLD));
            } else {
                tooltip.add(Component.m_237115_("tooltip.ramadancraft.growth_mature")
                        .m_130940_(ChatFormatting.GREEN));
            }
        }
    }

    @Override
    public ResourceLocation getUid() {
        // JadePlugin sınıfındaki ID ile aynı olmalı
        return JadePlugin.DATE_BUNCH_GROWTH;
    }
}
