// Stand-in for Jade: makes tooltip elements.
package snownee.jade.api.ui;

import net.minecraft.world.item.ItemStack;
import snownee.jade.impl.ItemElement;

public interface IElementHelper {
    static IElementHelper get() {
        return ItemElement::new;
    }

    IElement item(ItemStack stack);
}
