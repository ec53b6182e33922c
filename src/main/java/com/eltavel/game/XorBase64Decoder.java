/*
 * Decodes Base64 text that has no line wrapping, XORs the bytes with a repeating key, and reads
 * the result as UTF-8. If UTF-8 is unavailable, it falls back to the platform charset.
 */
package com.eltavel.game;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class XorBase64Decoder {
    public static String decode(String encoded, String key) {
        try {
            return new String(xor(Base64.decode(encoded, Base64.NO_WRAP), key), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(xor(Base64.decode(encoded, Base64.NO_WRAP), key));
        }
    }
    
    /**
     * Works in place. k wraps back to the start of the key, so with a 3-char key, bytes 0 to 4 use
     * chars 0, 1, 2, 0, 1. Only the low 8 bits of each char affect the byte.
     */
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
