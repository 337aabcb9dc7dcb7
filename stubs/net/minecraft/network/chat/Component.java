// Stand-in for Minecraft 1.20.1: chat text; literal or translatable, with arguments, siblings and a style.
package net.minecraft.network.chat;

public interface Component {
    /** The text as shown: translation keys resolved through the mod's en_us.json, siblings appended. */
    String getString();

    static MutableComponent m_237113_(String text) { // literal
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) { // translatable
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) { // translatable with arguments
        return new MutableComponent(null, key, args);
    }

    static MutableComponent literal(String text) {
        return m_237113_(text);
    }

    static MutableComponent translatable(String key) {
        return m_237115_(key);
    }

    static MutableComponent translatable(String key, Object... args) {
        return m_237110_(key, args);
    }
}
