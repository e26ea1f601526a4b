/*
 * DES encryption and decryption of byte arrays, with a key built from a password string. Both
 * methods build the key and the "DES" cipher the same way, so the same password reverses the
 * output of desCrypto.
 */
package com.minelio.szy.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {
	/**
	 * DES算法，加密
	 * @param datasource 待加密数据
	 * @param password 加密密钥，长度不能够小于8位
	 */
	public static byte[] desCrypto(byte[] datasource, String password) {
		try{
		SecureRandom random = new SecureRandom();
		// DESKeySpec takes the first 8 bytes of the password in the platform default charset and
		// throws if there are fewer than 8.
		DESKeySpec desKey = new DESKeySpec(password.getBytes());
		//创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey securekey = keyFactory.generateSecret(desKey);
		//Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance("DES");
		//用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
		//正式执行加密操作
		return cipher.doFinal(datasource);
		}catch(Exception e){
			// Any failure, including a short key, is rethrown as an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Unlike desCrypto, failures such as a bad key or bad padding propagate as checked exceptions.
	 */
	public static byte[] decrypt(byte[] src,String password) throws Exception{
		SecureRandom random=new SecureRandom();
		DESKeySpec desKey=new DESKeySpec(password.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey securekey = keyFactory.generateSecret(desKey);
		//Cipher对象实际完成解密操作
		Cipher cipher=Cipher.getInstance("DES");
		//用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE,securekey,random);
		//真正开始解密
		return cipher.doFinal(src);
	}
	

}
