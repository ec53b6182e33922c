package com.android.link.sdk;

/**
 * Plain pass-through: hands back the string it is given. It decodes nothing and hides nothing;
 * the strings its callers pass stay hidden.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
