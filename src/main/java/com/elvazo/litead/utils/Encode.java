/*
 * Single static helper that turns a price text into a cipher string. Any exception, including one
 * from a null text, is caught and gives an empty string.
 */
package com.elvazo.litead.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 竞价价格加密：填入上报链接的 _AUCTION_PRICE_AES_ 宏。AES/ECB/PKCS5Padding，结果为 URL 安全的
 * Base64（无换行、无填充），广告服务端用同一密钥解出价格。
 */
public class Encode {
    /**与广告服务端约定的密钥（16字节）**/
    public static final String PRICE_KEY = "liteAdPriceKey16";

    public static String encode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PRICE_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // PKCS5 always adds padding: a 15-byte text fills one 16-byte block and encodes to 22
            // characters, while a 16-byte text needs two blocks and gives 43.
            return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
