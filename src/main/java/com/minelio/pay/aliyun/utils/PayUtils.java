/*
 * Assembles Alipay request parameters as maps, then turns a map into an encoded query string and
 * into a signature. A map comes from buildAuthInfoMap or buildOrderParamMap. buildOrderParam gives
 * the encoded body, and getSign gives a ready "sign=..." pair that can follow that body after an
 * '&'. Both output methods sort the keys themselves, so the order in which the maps were filled
 * does not affect the result.
 */
package com.minelio.pay.aliyun.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds Alipay's local-mode order and auth parameters and signs them with RSA or RSA2.
 */
public final class PayUtils {
    private PayUtils() {
    }

    public static Map<String, String> buildAuthInfoMap(String pid, String appid, String targetid, boolean rsa2) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        map.put("app_id", appid);
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("pid", pid);
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetid);
        map.put("auth_type", "AUTHACCOUNT");
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return map;
    }

    public static Map<String, String> buildOrderParamMap(String appid, boolean rsa2) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app_id", appid);
        // biz_content is a fixed JSON string. Its out_trade_no is the current time in
        // milliseconds, so two orders built in the same millisecond get the same trade number.
        map.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"out_trade_no\":\"" + System.currentTimeMillis() + "\"}");
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp uses the device's default time zone in the form yyyy-MM-dd HH:mm:ss.
        map.put("timestamp", getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        map.put("version", "1.0");
        return map;
    }

    /** key=URL-encoded value pairs joined with "&", keys in sorted order. */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Keys sort in String natural order, by char code: "app_id" comes before "biz_content",
        // and upper-case letters come before lower-case ones.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are encoded, using URLEncoder's form encoding: a space becomes '+', '{'
            // becomes %7B, and a null value becomes empty.
            sb.append(key).append('=').append(urlEncode(map.get(key)));
        }
        return sb.toString();
    }

    /** "sign=" and the URL-encoded signature of the sorted, unencoded pairs. */
    public static String getSign(Map<String, String> map, String privateKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            // The signed content uses the raw, unencoded values in the same sorted key order as
            // buildOrderParam.
            content.append(key).append('=').append(map.get(key));
        }
        try {
            // privateKey is Base64 of a PKCS#8 DER key. RSA2 selects SHA256WithRSA and RSA selects
            // SHA1WithRSA, matching the sign_type that the map builders wrote.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.toString().getBytes("UTF-8"));
            // The signature is Base64-encoded and then URL-encoded so that '+', '/' and '='
            // survive inside the query string.
            return "sign=" + urlEncode(Base64.encode(signature.sign()));
        } catch (Exception e) {
            // Any failure, such as a malformed key, returns "sign=" with an empty value instead of
            // throwing.
            return "sign=";
        }
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static String urlEncode(String value) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // reached in practice.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
