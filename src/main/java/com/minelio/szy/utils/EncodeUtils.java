/*
 * Encodes bytes as URL-safe Base64 on one line with '=' padding kept, returning either the ASCII
 * bytes or a String of them.
 */
package com.minelio.szy.utils;

import android.util.Base64;

/**
 * URL 安全的 Base64（'-' 与 '_'，保留 '=' 补位，不换行）
 */
public class EncodeUtils {

    public static byte[] urlsafeEncodeBytes(byte[] src) {
        return Base64.encode(src, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String urlsafeEncodeString(byte[] src) {
        return new String(urlsafeEncodeBytes(src));
    }
}
