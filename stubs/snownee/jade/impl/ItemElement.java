// Stand-in for Jade: an item icon element that keeps its stack, size and offset.
package snownee.jade.impl;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import snownee.jade.api.ui.IElement;

public class ItemElement implements IElement {
    public final ItemStack stack;
    public Vec2 size;
    public Vec2 translation;

    public ItemElement(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public IElement size(Vec2 size) {
        this.size = size;
        return this;
    }

    @Override
    public IElement translate(Vec2 translation) {
        this.translation = translation;
        return this;
    }
}
