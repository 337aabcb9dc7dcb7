/*
 * Sets up a global loot modifier provider for the "ramadancraft" namespace; start() adds no
 * modifiers.
 */
package net.dralalin.ramadancraft.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {

    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "ramadancraft");
    }

    @Override
    protected void start() {
    }
}
