// Stand-in for Jade: a tooltip that keeps its lines; each line holds Components and elements in order.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import snownee.jade.api.ITooltip;
import snownee.jade.api.ui.IElement;

public class Tooltip implements ITooltip {
    public final List<List<Object>> lines = new ArrayList<>();

    @Override
    public void add(Component component) {
        lines.add(new ArrayList<>(List.of(component)));
    }

    @Override
    public void append(IElement element) {
        if (lines.isEmpty()) lines.add(new ArrayList<>());
        lines.get(lines.size() - 1).add(element);
    }
}
