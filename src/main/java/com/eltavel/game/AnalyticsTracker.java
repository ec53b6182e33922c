/*
 * Wraps Umeng analytics in an eagerly created singleton. init configures UMConfigure with
 * automatic page collection and process events turned on, and it remembers the application for
 * events sent without a context.
 */
package com.eltavel.game;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AnalyticsTracker {

	private static AnalyticsTracker instance = new AnalyticsTracker();

	private Context context;

	private AnalyticsTracker() {
	}

	public static AnalyticsTracker getInstance() {
		return instance;
	}

	public void init(Application app, String umengAppKey, String channel, int devType, String appSecret) {
		context = app;
		UMConfigure.init(app, umengAppKey, channel, devType, appSecret);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		UMConfigure.setProcessEvent(true);
	}

	public void trackEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	/**
	 * Uses the application stored by init, so a call made before init passes a null context.
	 */
	public void trackEvent(String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}
}
