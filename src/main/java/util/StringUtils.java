package util;

/**
 * Blank means null, empty or only whitespace.
 */
public final class StringUtils {

    private StringUtils() {}

    public static boolean isBlank(String text) {
        // trim only strips characters up to the space character, so a non-breaking space counts as
        // content.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
