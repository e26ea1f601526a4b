/*
 * Encrypts strings with AES/ECB/PKCS5Padding and writes the cipher bytes as lowercase hex.
 * Decryption uses the plain "AES" transformation, whose mode and padding are the provider's
 * defaults. The key string's UTF-8 bytes are the AES key itself, so they must be 16, 24 or 32
 * bytes long. encrypt pairs with decrypt2Str, which converts hex back to bytes first, while the
 * two decrypt overloads feed given bytes, or a string's UTF-8 bytes, straight to the cipher. Every
 * cipher method catches exceptions, prints the stack trace and returns null.
 */
package com.minelio.szy.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES算法的加密和解密
 * 加密后的byte[]转换为16进制的string，不使用Base64
 */
public class AesEncrypt {

    /**
     * AES/ECB加密，结果转换为十六进制字符串
     *
     * @param data 明文
     * @param key  密钥
     * @return 加密后的十六进制字符串
     */
    public static String encrypt(String data, String key) {
        try {
            byte[] byteContent = data.getBytes(StandardCharsets.UTF_8);
            byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
            // 根据密码的字节数组，获取秘钥规则
            SecretKeySpec key1 = new SecretKeySpec(enCodeFormat, "AES");
            //在加密模式下，获取指定算法的cipher对象
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //初始化cipher为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, key1);
            // getOutputSize reserves room for the padded result, and update and doFinal write back
            // to back into it, with ctLength as the running offset. For example, 20 plaintext
            // bytes pad to 32 cipher bytes, which is 64 hex characters.
            byte[] cipherText = new byte[cipher.getOutputSize(byteContent.length)];
            //调用doFinal方法后，byte数组中就是加密的数据
            int ctLength = cipher.update(byteContent, 0, byteContent.length, cipherText, 0);
            ctLength += cipher.doFinal(cipherText, ctLength);

            return parseByte2HexStr(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The string's UTF-8 bytes are used as the cipher text directly, with no hex decoding.
     */
    public static byte[] decrypt(String data, String key) {
        try {
            // content（密文）
            byte[] content = data.getBytes(StandardCharsets.UTF_8);
            // private key 解密秘钥
            byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);// 初始化
            return cipher.doFinal(content);// 解密
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /* 
     * 解密 
     */
    public static String decrypt2Str(String content, String password) {
        try {
            // An empty string gives a null array here, and doFinal then throws
            // IllegalArgumentException, so the method returns null.
            byte[] byteContent = AesEncrypt.parseHexStr2Byte(content);
            byte[] enCodeFormat = password.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
            //在解密模式下，获取指定算法的cipher对象
            Cipher cipher = Cipher.getInstance("AES");
            //初始化cipher为解密模式
            cipher.init(Cipher.DECRYPT_MODE, key);
            //doFinal执行解密操作
            byte[] result = cipher.doFinal(byteContent);
            // Without a charset the platform default is used, which on Android is UTF-8.
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same as the string overload, but for cipher bytes already in hand, such as the output of
     * parseHexStr2Byte.
     */
    public static byte[] decrypt(byte[] content, String key) {
        try {
            // private key 解密秘钥
            byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);// 初始化
            return cipher.doFinal(content);// 解密
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * byte数组转换成十六进制字符串
     */
    public static String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF maps a negative byte into 0 to 255 before formatting. For example,
            // (byte)-1 becomes "ff", and 10 becomes "a", padded to "0a".
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toLowerCase());
        }
        return sb.toString();
    }
        
    /*
     * 字符串换成byte数组(用于解密)
     */

    public static byte[] parseHexStr2Byte(String hexStr) {
        // Each pair of characters becomes one byte. An odd trailing character is ignored, and a
        // non-hex character throws NumberFormatException.
        if (hexStr.length() < 1)
            return null;
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2),
                    16);
            // For example, "3f" gives 3*16+15 = 63, and "ff" gives 255, which the cast stores as
            // -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
