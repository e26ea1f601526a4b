/*
 * Abstract signing strategy; create() always returns an HmacSHA1Signature, and subclasses supply
 * the algorithm name, version and signature.
 */
package com.minelio.szy.utils;

public abstract class ServiceSignature {
    public static ServiceSignature create() {
        return new HmacSHA1Signature();
    }

    public abstract String getAlgorithm();

    public abstract String getVersion();

    public abstract String computeSignature(String signBody, String secretKey);
}
