/*
 * Builds a payment signature string plus the random nonce and seconds timestamp that can feed it.
 * createwxSign joins appId, timestamp, nonce and prepay id, each newline-terminated. It then
 * either RSA-signs that text with a Base64 PKCS#8 key or only Base64-encodes it. Nothing is shared
 * between calls; the KDoc points the timestamp and nonce parameters at genTimeStamp and
 * genNonceStr.
 */
package com.minelio.pay.wx.util

import android.text.TextUtils
import com.minelio.pay.aliyun.utils.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Random

object WxPayUtil {

    /**
     * 微信开放平台的应用APPID
     */
    const val APP_ID = "wx0000000000000000"

    /**
     * 获取签名
     *
     * @param appId           微信开放平台的应用APPID
     * @param prepayid        预支付交易会话ID
     * @param timeStamp       时间戳  genTimeStamp
     * @param nonceStr        随机串  genNonceStr
     * @param privateKey      应用私钥，为空时返回明文的 base64
     * @return 签名；任一参数为空时返回空串
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class,
            SignatureException::class, InvalidKeySpecException::class)
    fun createwxSign(
            appId: String,
            prepayid: String,
            timeStamp: String,
            nonceStr: String,
            privateKey: String): String {
        // privateKey is not checked here; an empty key selects the unsigned branch below.
        if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(prepayid) ||
                TextUtils.isEmpty(timeStamp) ||
                TextUtils.isEmpty(nonceStr)
        ) {
            return ""
        }


        // Order is appId, timestamp, nonce, prepay id, each followed by \n including the last,
        // e.g. "a\n1700000000\nMTIz\np\n"; a verifier needs these exact bytes.
        val builder = StringBuilder()
        builder.append(appId)
        builder.append("\n")
        builder.append(timeStamp)
        builder.append("\n")
        builder.append(nonceStr)
        builder.append("\n")
        builder.append(prepayid)
        builder.append("\n")
        if (!TextUtils.isEmpty(privateKey)) {
            // The key must be Base64 of PKCS#8 DER; a malformed key throws
            // InvalidKeySpecException, which @Throws declares for Java callers.
            val pkcs8 = PKCS8EncodedKeySpec(Base64.decode(privateKey))
            val keyf = KeyFactory.getInstance("RSA")
            val privateKey2 = keyf.generatePrivate(pkcs8)
            val signature = Signature.getInstance("SHA256WithRSA")
            signature.initSign(privateKey2)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            signature.update(builder.toString().toByteArray())
            return Base64.encode(signature.sign())
        } else {
            // Without a key the result is Base64 of the plain text, not a signature.
            return Base64.encode(builder.toString().toByteArray())
        }
    }

    /**
     * 生成签名随机串, base64
     */
    fun genNonceStr() : String{
        // nextInt(100000) gives 0..99999, at most 5 ASCII bytes, so the Base64 result is at most 8
        // characters.
        val nonceStr = Random().nextInt(100000).toString()
        var nonceBase64 = Base64.encode(nonceStr.toByteArray())

        if (TextUtils.isEmpty(nonceBase64)) {
            return ""
        }
        if (nonceBase64.length > 32) {
            nonceBase64 = nonceBase64.substring(0, 31)
        }
        return nonceBase64
    }

    /**
     * 生成时间戳（秒）
     */
    fun genTimeStamp(): String {
        // Whole seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
        return (System.currentTimeMillis() / 1000L).toString()
    }
}
