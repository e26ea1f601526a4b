/*
 * Holds the prefix that marks an encrypted URL, built from a private scheme name.
 */
package com.minelio.szy.utils;

public class DecodeImageTool {
    /**
     * Private; callers use the full prefix with its separator.
     */
    private static final String SCHEME_ENCRYPT = "encrypt";
    //加密的URL使用"encrypt://"开头
    public static final String ENCRYPT_URI_PREFIX = SCHEME_ENCRYPT + "://";
}
