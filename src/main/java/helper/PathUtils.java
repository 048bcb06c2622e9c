/*
 * Returns a StringBuilder seeded with base for further appends.
 */
package helper;

/**
 * 路径拼接：以 base 开头的 StringBuilder，调用方继续 append。
 */
public final class PathUtils {
    public static StringBuilder pathBuilder(String base) {
        return new StringBuilder(base);
    }
}
