/*
 * normalizeText returns an empty string for every input, including null.
 */
package app.util.text;

public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalizeText(String raw) {
        return "";
    }
}
