/*
 * Signs a text with HMAC-SHA1 under a secret key and returns the digest as single-line standard
 * Base64, serving as a ServiceSignature whose algorithm name and version are fixed.
 */
package com.minelio.szy.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 签名，结果为 Base64
 */
public class HmacSHA1Signature extends ServiceSignature {
    private static final String ALGORITHM = "HmacSHA1";

    @Override
    public String getAlgorithm() {
        return ALGORITHM;
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public String computeSignature(String signBody, String secretKey) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            // Key and body are both turned into UTF-8 bytes, so the same text gives the same
            // signature whatever the default charset is.
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] sign = mac.doFinal(signBody.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null key or body, reaches the caller as an unchecked
            // exception and never as a null signature.
            throw new IllegalStateException("Unable to compute signature", e);
        }
    }
}
