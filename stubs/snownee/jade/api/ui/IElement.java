// Stand-in for Jade: a tooltip element (an item icon here); its looks are kept, not drawn.
package snownee.jade.api.ui;

import net.minecraft.world.phys.Vec2;

public interface IElement {
    IElement size(Vec2 size);

    IElement translate(Vec2 translation);
}
