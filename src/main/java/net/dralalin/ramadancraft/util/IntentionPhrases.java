package net.dralalin.ramadancraft.util;

import java.util.List;
import java.util.Locale;

/**
 * Chat lines that declare the intention to fast, compared case-insensitively with the trimmed line.
 */
public class IntentionPhrases {
    private static final List<String> PHRASES = List.of(
            "niyet ettim",
            "oruca niyet ettim",
            "i intend to fast"
    );

    public static boolean isIntentionMessage(String message) {
        // Lowered both ways: the Turkish locale maps "İ" to "i", the root locale maps "I" to "i".
        String line = message.trim();
        return PHRASES.contains(line.toLowerCase(new Locale("tr"))) || PHRASES.contains(line.toLowerCase(Locale.ROOT));
    }
}
