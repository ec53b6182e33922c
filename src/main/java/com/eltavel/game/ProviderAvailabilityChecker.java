/*
 * Reports whether the class that identifies a provider can be loaded. ONE is checked by the
 * provider class name and TWO by the settings class name. A miss is logged at verbose level.
 */
package com.eltavel.game;

import android.util.Log;

import com.android.link.sdk.Provider;
import com.android.link.sdk.StringDecoder;

public class ProviderAvailabilityChecker {
    
    public static boolean isAvailable(Provider provider) {
        Class<?> providerClass = null;
        
        switch (provider) {
            case ONE:
                try {
                    providerClass = Class.forName(AdClassNames.providerClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case TWO:
                try {
                    providerClass = Class.forName(AdClassNames.settingsClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        
        // Any provider value other than ONE or TWO leaves the class null, so the method reports
        // false.
        if (providerClass != null) {
            return true;
        } else {
            Log.v(StringDecoder.decode(""),
                    StringDecoder.decode("") + provider
                            + StringDecoder.decode(""));
            return false;
        }
    }
    
}
