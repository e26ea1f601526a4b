/*
 * Builds cache keys for downloads. A String tag is used as the key directly; otherwise the key is
 * the lowercase hex MD5 of the full URL, followed by the file extension taken from the URL's last
 * path segment.
 */
package com.minelio.szy.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadUtil {
	public static String getKeyFromTag(Object obj,String url){
		return obj instanceof String ? obj.toString() : getKeyByUrl(url);
	}
	
	public static String getKeyByUrl(String url) {
		try {
			// Query and fragment are cut only to find the extension; the hash still covers the
			// full URL, so "…/a.jpg?x=1" and "…/a.jpg?x=2" differ but both end in ".jpg".
			String path = url.split("[?#]")[0];
			int slash = path.lastIndexOf('/');
			int scheme = path.indexOf("//");
			String name = (scheme >= 0 && slash == scheme + 1) ? "" : path.substring(slash + 1);
			int dot = name.lastIndexOf('.');
			String fileType = dot >= 0 ? name.substring(dot) : "";
			return toMd5(url) + fileType;
		} catch (Exception e) {
			// Any failure, such as a null url, gives the same fixed key for every such input.
			return toMd5("URLERROR");
		}
	}
	
	private static String toMd5(String url) {
		String cacheKey;
		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(url.getBytes("utf-8"));
			cacheKey = toHexString(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			cacheKey = "";
		}
		return cacheKey;
	}

	private static String toHexString(byte[] bytes) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			// Masks the sign so each byte is 0 to 255, then pads to two digits: 0x0A becomes "0a",
			// giving 32 characters for an MD5 digest.
			final int v = b & 0xFF;
			if (v < 16) {
				hexString.append('0');
			}
			hexString.append(Integer.toHexString(v));
		}
		return hexString.toString();
	}
}
