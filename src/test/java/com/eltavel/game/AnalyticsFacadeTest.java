/*
 * Checks AnalyticsFacade against the real UMConfigure, with MobclickAgent.onEvent shadowed by
 * EventRecorder. Init must be refused when the application or the key is null, and accepted once
 * both are given. After that, each event is recorded with the context passed in, or with the
 * application when that context is null.
 */
package com.eltavel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsFacadeTest.EventRecorder.class)
public class AnalyticsFacadeTest {

    /** Records the context each event is sent with, in place of the SDK's upload. */
    @Implements(MobclickAgent.class)
    public static class EventRecorder {
        /**
         * Collects contexts in call order; the test compares the whole list, so it expects only
         * its own two events.
         */
        static final List<Context> contexts = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String eventId) {
            contexts.add(context);
        }
    }

    @Test
    public void initsUmengOnlyWithAppAndKeyThenTracksEventsWithTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        // Null application first, then null key; the assertFalse below shows that neither call
        // initialised UMConfigure.
        AnalyticsFacade.init(null, "key", "channel", UMConfigure.DEVICE_TYPE_PHONE, null);
        AnalyticsFacade.init(app, null, "channel", UMConfigure.DEVICE_TYPE_PHONE, null);
        assertFalse(UMConfigure.getInitStatus());

        AnalyticsFacade.init(app, "5f0000000000000000000000", "channel", UMConfigure.DEVICE_TYPE_PHONE, null);
        assertTrue(UMConfigure.getInitStatus());

        // A Context distinct from app, so the recorded list shows whether trackEvent kept the
        // caller's context.
        Context activityContext = app.createAttributionContext("tag");
        AnalyticsFacade.trackEvent(activityContext, "event_a");
        // Null context: the expected list shows the application is substituted in its place.
        AnalyticsFacade.trackEvent(null, "event_b");
        assertEquals(Arrays.asList(activityContext, app), EventRecorder.contexts);
    }
}
