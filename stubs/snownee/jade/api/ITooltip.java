// Stand-in for Jade: a tooltip being built; add starts a line, append adds to the last line.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import snownee.jade.api.ui.IElement;

public interface ITooltip {
    void add(Component component);

    void append(IElement element);
}
