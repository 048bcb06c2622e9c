/*
 * Hashes the UTF-8 bytes of a text. A null text or a missing MD5 provider is caught and gives an
 * empty string.
 */
package com.elvazo.litead.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of device identifiers and of image URLs (the cache key), as 32 lower-case hex digits.
 */
public class MD5Utils {

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Masking gives a value from 0 to 255, so byte -1 prints as ff and every byte
                // becomes exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
