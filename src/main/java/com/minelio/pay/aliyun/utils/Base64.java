/*
 * Wraps java.util.Base64 for this package, passing null through unchanged in both directions.
 */
package com.minelio.pay.aliyun.utils;

/**
 * Standard Base64 (RFC 4648) without line breaks.
 */
public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String encoded) {
        // The MIME decoder skips line breaks and other characters outside the alphabet, so a key
        // string that contains newlines still decodes.
        return encoded == null ? null : java.util.Base64.getMimeDecoder().decode(encoded);
    }
}
