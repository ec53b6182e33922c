/*
 * Encrypts by XORing UTF-8 bytes with a repeating key and then Base64-encoding them without line
 * breaks. decrypt undoes both steps, because XOR with the same key is its own inverse.
 */
package com.eltavel.game;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class XorCipher {

	public static String encrypt(String orig, String key) {
		try {
			return new String(
					Base64.encode(xor(orig.getBytes("UTF-8"), key),
							Base64.NO_WRAP));
		} catch (UnsupportedEncodingException e) {
			return new String(Base64.encode(xor(orig.getBytes(), key),
					Base64.NO_WRAP));
		}
	}

	public static String decrypt(String s, String key) {
		try {
			return new String(
					xor(Base64.decode(s, Base64.NO_WRAP), key),
					"UTF-8");
		} catch (UnsupportedEncodingException e) {
			return new String(xor(Base64.decode(s, Base64.NO_WRAP),
					key));
		}
	}

	/**
	 * Modifies the array in place. The key index resets after the last char, so a key of length 2
	 * over 5 bytes uses indexes 0, 1, 0, 1, 0.
	 */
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
