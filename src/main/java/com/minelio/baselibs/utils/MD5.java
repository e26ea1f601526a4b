/*
 * Hashes a string with the platform MessageDigest and writes the 16-byte digest as hex in one
 * pass.
 */
package com.minelio.baselibs.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits; null counts as "".
     */
    public static String toMd5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                // Writes the high nibble, then the low nibble, each masked with 0xf so a negative
                // byte's sign extension is dropped. For example, byte 0xA3 (-93) gives 'a' and
                // then '3'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
