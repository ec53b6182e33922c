package com.eltavel.game;

import java.io.UnsupportedEncodingException;

public final class XorCipher {

	public static String encrypt(String orig, String key) {
		try {
			return new String(
					Base64Helper.encode(xor(orig.getBytes("UTF-8"), key),
							2));
		} catch (UnsupportedEncodingException e) {
			return new String(Base64Helper.encode(xor(orig.getBytes(), key),
					2));
		}
	}

	public static String decrypt(String s, String key) {
		try {
			return new String(
					xor(Base64Helper.decode(s, 2), key),
					"UTF-8");
		} catch (UnsupportedEncodingException e) {
			return new String(xor(Base64Helper.decode(s, 2),
					key));
		}
	}

	private static byte[] xor(byte[] origBytes, String key) {
		int origLen = origBytes.length;
		int keyLen = key.length();
		int i = 0;
		int k = 0;
		while (i < origLen) {
			if (k >= keyLen) {
				k = 0;
			}
			origBytes[i] ^= key.charAt(k);
			i++;
			k++;
		}
		return origBytes;
	}
}
