/*
 * Runs AdManager and ProviderAvailabilityChecker under Robolectric with neither provider's classes
 * present. Each test loops over both Provider values, so one test covers both back ends. Two tests
 * pass just by not throwing. The load test gathers callback results in a local list and checks
 * them only after draining the main looper.
 */
package com.eltavel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.android.link.sdk.AdResultCallback;
import com.android.link.sdk.Provider;
import com.android.link.sdk.ueAdResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Without the providers' SDKs every ad call falls back to its default, or reports a failed load, and throws nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Robolectric's application, reused as the Context for init, consent and library loading.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initAndConsentWithoutProviderSdk() {
        // Each provider is initialised with the flag true, then false, and setConsent runs after
        // each init, so consent follows both variants.
        for (Provider provider : Provider.values()) {
            AdManager.init(app, "key", true, provider);
            AdManager.setConsent(app);
            AdManager.init(app, "key", false, provider);
            AdManager.setConsent(app);
        }
    }

    @Test
    public void loadsReportFailureWithoutProvider() {
        // setup() takes the activity through create, start and resume, so the loads get a live
        // Activity and views can be built on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<ueAdResult> results = new ArrayList<>();
        AdResultCallback callback = new AdResultCallback() {
            @Override
            public void onResult(ueAdResult result) {
                results.add(result);
            }
        };
        for (Provider provider : Provider.values()) {
            AdManager.loadBanner(activity, new FrameLayout(activity), callback, provider);
            AdManager.loadInterstitial(activity, callback, provider);
            AdManager.loadAd(activity, "code", callback, provider);
        }
        // Runs any tasks posted to the main looper, so callbacks delivered by posting land in
        // results before the assertion.
        ShadowLooper.idleMainLooper();
        // Two providers times three loads gives six entries, each RESULT_FAILED; a missing or
        // extra callback changes the list and fails.
        assertEquals(Collections.nCopies(6, ueAdResult.RESULT_FAILED), results);
    }

    @Test
    public void timeoutsFallBackToDefaults() {
        for (Provider provider : Provider.values()) {
            // The defaults are the same for both providers: 5000 for load and request, 120000 for
            // cache.
            assertEquals(5000, AdManager.getLoadTimeout(provider));
            assertEquals(5000, AdManager.getRequestTimeout(provider));
            assertEquals(120000, AdManager.getCacheTimeout(provider));
        }
    }

    @Test
    public void providersAreUnavailableWithoutTheirClasses() {
        assertFalse(ProviderAvailabilityChecker.isAvailable(Provider.ONE));
        assertFalse(ProviderAvailabilityChecker.isAvailable(Provider.TWO));
    }

    @Test
    public void loadLibrarySwallowsTheMissingLibrary() {
        // Passes only if no exception escapes loadLibrary.
        AdManager.loadLibrary(app);
    }
}
