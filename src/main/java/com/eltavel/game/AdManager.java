/*
 * Routes each ad load, timeout query and setup call to ProviderAdapterOne or ProviderAdapterTwo,
 * depending on the Provider argument. It also keeps the consent flag given to init so that
 * setConsent can pass it on later. A Provider other than ONE or TWO makes the load and setup calls
 * do nothing, and the timeout getters return their defaults. A null Provider throws from the
 * switch. Call init before setConsent, because the flag stays false until init runs.
 */
package com.eltavel.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.android.link.sdk.AdResultCallback;
import com.android.link.sdk.Provider;
import com.android.link.sdk.StringDecoder;

public class AdManager {
    
    /**
     * Set only by init, and read by init's configure calls and by setConsent.
     */
    private static boolean privacyAgreed;
    
    /**
     * Gives the same result as getRequestTimeout: the adapter's value, or 5000 when the provider
     * matches neither case.
     */
    public static int getLoadTimeout(Provider provider) {
        int timeout = 5000;
        switch (provider) {
            case ONE:
                timeout = ProviderAdapterOne.getRequestTimeout();
                break;
            case TWO:
                timeout = ProviderAdapterTwo.getRequestTimeout();
                break;
        }
        return timeout;
    }
    
    public static void loadBanner(Activity activity, ViewGroup container, AdResultCallback callback, Provider provider) {
        switch (provider) {
            case ONE:
                ProviderAdapterOne.loadBanner(activity, container, callback);
                break;
            case TWO:
                ProviderAdapterTwo.loadBanner(activity, container, callback);
                break;
        }
    }
    
    public static void loadInterstitial(Activity activity, AdResultCallback callback, Provider provider) {
        switch (provider) {
            case ONE:
                ProviderAdapterOne.loadInterstitial(activity, callback);
                break;
            case TWO:
                ProviderAdapterTwo.loadInterstitial(activity, callback);
                break;
        }
    }
    
    public static void loadAd(Activity activity, String adCode, AdResultCallback callback, Provider provider) {
        switch (provider) {
            case ONE:
                ProviderAdapterOne.loadAd(activity, adCode, callback);
                break;
            case TWO:
                ProviderAdapterTwo.loadAd(activity, adCode, callback);
                break;
        }
    }
    
    /**
     * Any failure to load the native library, such as the library being absent, is caught and
     * dropped, so startup continues without it.
     */
    public static void loadLibrary(Application application) {
        try {
            System.loadLibrary(StringDecoder.decode(""));
        } catch (Throwable t) {
        }
    }

    /**
     * The flag is stored before the adapter calls so that a later setConsent sends the same value.
     * For each adapter, init runs before configure.
     */
    public static void init(Application application, String appKey, boolean consent, Provider provider) {
        privacyAgreed = consent;
        switch (provider) {
            case ONE:
                ProviderAdapterOne.init(application);
                ProviderAdapterOne.configure(application, appKey, privacyAgreed);
                break;
            case TWO:
                ProviderAdapterTwo.init(application);
                ProviderAdapterTwo.configure(application, appKey, privacyAgreed);
                break;
        }
    }

    public static void setConsent(Context context) {
        PrivacyConsent.setConsent(context, privacyAgreed);
    }
    
    public static int getRequestTimeout(Provider provider) {
        int timeout = 5000;
        switch (provider) {
            case ONE:
                timeout = ProviderAdapterOne.getRequestTimeout();
                break;
            case TWO:
                timeout = ProviderAdapterTwo.getRequestTimeout();
                break;
        }
        return timeout;
    }

    /**
     * The default 120000 is kept only when the provider matches neither case. Each adapter also
     * falls back to 120000 on its own when its lookup fails.
     */
    public static int getCacheTimeout(Provider provider) {
        int timeout = 120000;
        switch (provider) {
            case ONE:
                timeout = ProviderAdapterOne.getCacheTimeout();
                break;
            case TWO:
                timeout = ProviderAdapterTwo.getCacheTimeout();
                break;
        }
        return timeout;
    }
    
}
