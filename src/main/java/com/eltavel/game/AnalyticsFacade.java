/*
 * Guards the analytics entry points. init is skipped silently when the application or the app key
 * is null. trackEvent without a context falls back to the context the tracker stored during init.
 */
package com.eltavel.game;

import android.app.Application;
import android.content.Context;

public class AnalyticsFacade {

	public static void init(Application app, String umengAppKey, String umengChannel, int devType, String appSecret) {
		if (app == null || umengAppKey == null) {
			return;
		}
		AnalyticsTracker.getInstance().init(app, umengAppKey, umengChannel, devType, appSecret);
	}

	public static void trackEvent(Context context, String eventId) {
		if (context != null) {
			AnalyticsTracker.getInstance().trackEvent(context, eventId);
		} else {
			AnalyticsTracker.getInstance().trackEvent(eventId);
		}
	}

}
