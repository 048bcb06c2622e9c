/*
 * Joins strings and rejects null parameters.
 */
package helpers;

/**
 * 字符串拼接与参数非空检查
 */
public final class Helpers {
    /**
     * No parts gives an empty string, and a null part appends the text null.
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(part);
        return sb.toString();
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
