/*
 * Signs byte data with HMAC-SHA1 keyed by secretKey and returns tokens that begin with accessKey
 * and a colon.
 */
package com.minelio.szy.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class QiniuUtils {

    public QiniuUtils(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String sign(byte[] data) throws AuthException {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
            // getBytes uses the platform default charset; a key that the Mac rejects is rethrown
            // as AuthException.
            byte[] sk = secretKey.getBytes();
            mac.init(new SecretKeySpec(sk, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new AuthException("invalid key!", e);
        } catch (NoSuchAlgorithmException e) {
            throw new AuthException("no algorithm called HmacSHA1!", e);
        }
        String encodedSign = EncodeUtils.urlsafeEncodeString(mac.doFinal(data));
        return accessKey + ":" + encodedSign;
    }

    public String signWithData(byte[] body) throws AuthException {
        byte[] ak = accessKey.getBytes();
        byte[] sk = secretKey.getBytes();

        try {
            // The body is encoded first and the MAC is computed over the encoded bytes, so the
            // token reads accessKey:signature:encodedBody.
            body = EncodeUtils.urlsafeEncodeBytes(body);
            Mac mac;
            mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sk, "HmacSHA1"));
            byte[] data = EncodeUtils.urlsafeEncodeBytes(mac.doFinal(body));
            // layout: accessKey ':' 28-byte encoded signature ':' encoded body
            byte[] ret = new byte[ak.length + 30 + body.length];
            // Example: a 4-byte access key puts the signature at indexes 5 to 32, the second colon
            // at 33 and the body from index 34.
            System.arraycopy(ak, 0, ret, 0, ak.length);
            ret[ak.length] = ':';
            System.arraycopy(data, 0, ret, ak.length + 1, data.length);
            ret[ak.length + 29] = ':';
            System.arraycopy(body, 0, ret, ak.length + 30, body.length);
            return new String(ret);
        } catch (Exception e) {
            throw new AuthException("Fail to sign with data!", e);
        }
    }

    /**
     * These fields are public and mutable; both methods read them on every call, so a change
     * applies to the next signature.
     */
    public String accessKey;
    public String secretKey;
}
