package com.eltavel.game;

import java.io.UnsupportedEncodingException;

public final class XorCipherV2 {

	public static String encrypt(String orig, String key) {
		try {
			return new String(
					Base64Helper2.encode(xor(orig.getBytes("UTF-8"), key),
							2));
		} catch (UnsupportedEncodingException e) {
			return new String(Base64Helper2.encode(xor(orig.getBytes(), key),
					2));
		}
	}

	public static String decrypt(String s, String key) {
		try {
			return new String(xor(
					Base64Helper2.decode(s, 2), key),
					"UTF-8");
		} catch (UnsupportedEncodingException e) {
			return new String(xor(
					Base64Helper2.decode(s, 2), key));
		}
	}

	private static byte[] xor(byte[] data, String key) {
		int dataLength = data.length;
		int keyLength = key.length();
		for (int i = 0, k = 0; i < dataLength; i++, k++) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] = (byte) (data[i] ^ key.charAt(k));
		}
		return data;
	}
}
