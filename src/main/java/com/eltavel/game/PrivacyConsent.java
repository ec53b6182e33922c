/*
 * Passes the consent flag to a static method found by reflection. Any failure, including a missing
 * class, is swallowed, so the caller never sees it.
 */
package com.eltavel.game;

import android.content.Context;

import com.android.link.sdk.StringDecoder;

public class PrivacyConsent {

    public static void setConsent(Context context, boolean consent) {
        try {
            ReflectionUtil.invoke(AdClassNames.privacyClassName, null, StringDecoder.decode(""),
                    new Class[] {Context.class, boolean.class}, new Object[] {context, consent});
        } catch (Throwable t) {
            return;
        }
    }
    
}
