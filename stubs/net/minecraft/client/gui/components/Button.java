// Stand-in for Minecraft 1.20.1: a plain button made with a builder; pressing it runs its action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Button made from a message and an action, 150 by 20 unless bounds are given; a press runs the
 * action with the button itself.
 */
public class Button extends AbstractButton {
    private final OnPress onPress;

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { // builder
        return new Builder(message, onPress);
    }

    @Override
    public void m_5691_() { // onPress
        onPress.m_93750_(this);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;
        private Tooltip tooltip;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252987_(int x, int y, int width, int height) { // bounds
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder m_257505_(Tooltip tooltip) { // tooltip
            this.tooltip = tooltip;
            return this;
        }

        public Button m_253136_() { // build
            Button button = new Button(x, y, width, height, message, onPress);
            button.m_257544_(tooltip);
            return button;
        }
    }
}
