/*
 * Holds the class names that the ad adapters, PrivacyConsent and ProviderAvailabilityChecker look
 * up by reflection. StringDecoder decodes each one once, when this class is first initialized.
 */
package com.eltavel.game;

import com.android.link.sdk.StringDecoder;

public class AdClassNames {
    
    static String privacyClassName = StringDecoder.decode("");
    
    static String adManagerClassName = StringDecoder.decode("");
    
    static String splashAdClassName = StringDecoder.decode("");
    
    static String providerClassName = StringDecoder.decode("");
    
    static String settingsClassName = StringDecoder.decode("");
    
    static String listenerClassName = StringDecoder.decode("");
    
    static String handlerClassName = StringDecoder.decode("");
}
