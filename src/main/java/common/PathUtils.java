/*
 * Starts a StringBuilder holding two strings so callers can keep appending.
 */
package common;

/**
 * String joining helpers.
 */
public final class PathUtils {
    /** Returns a builder holding first then second, for more appends. */
    public static StringBuilder concat(String first, String second) {
        StringBuilder sb = new StringBuilder();
        // A null argument appends the text null.
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
