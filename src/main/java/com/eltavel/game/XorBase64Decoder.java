package com.eltavel.game;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class XorBase64Decoder {
    public static String decode(String encoded, String key) {
        try {
            byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
            data = xor(data, key);
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
            data = xor(data, key);
            return new String(data);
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
