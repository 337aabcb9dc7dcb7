// Stand-in for Minecraft 1.20.1: a component that keeps its text or key, its arguments, siblings and style.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> lang;

    public final String text; // null when translatable
    public final String key; // null when literal
    public final Object[] args;
    public final List<Component> siblings = new ArrayList<>();
    public Style style = Style.EMPTY;

    public MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) { // withStyle
        style = style.applyFormat(format);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return m_130940_(format);
    }

    public MutableComponent m_130944_(ChatFormatting... formats) { // withStyle
        for (ChatFormatting format : formats) m_130940_(format);
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) { // withStyle
        style = change.apply(style);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) { // append
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) { // append
        return m_7220_(Component.m_237113_(text));
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? text : translate());
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    private String translate() {
        String format = lang().getOrDefault(key, key);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof Component c ? c.getString() : args[i];
        try {
            // The game accepts only %s, %n$s and %% placeholders and falls back to the raw format
            // otherwise; String.format here also formats others such as %d.
            return String.format(format, values);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            InputStream in = MutableComponent.class.getResourceAsStream("/assets/ramadancraft/lang/en_us.json");
            if (in != null) {
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    lang = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        return lang;
    }

    @Override
    public String toString() {
        // The game's toString prints the component's structure, not its displayed text.
        return getString();
    }
}
