/*
 * Converts text to and from Base64 of its UTF-8 bytes.
 */
package com.umeng.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The request / reply encoding of the app's server protocol: UTF-8 text as Base64.
 */
public class OO3 {

    public static String enCode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String deCode(String text) {
        // Trimming first drops surrounding whitespace that the decoder would reject; other invalid
        // input throws IllegalArgumentException.
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }
}
