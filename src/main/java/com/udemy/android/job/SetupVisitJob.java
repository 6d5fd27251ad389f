/*
 * Starts creating a visit through the API, handing itself to VisitCallback, and offers a helper
 * that stores the next refresh time in the shared preferences.
 */
package com.udemy.android.job;

import android.content.Context;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob {
	public final UdemyApplication context;
	public SetupVisitJob(UdemyApplication context) {
		this.context = context;
	}
	public void onRun() {
		// Returns at once; the callback receives the result later.
		context.api.createVisit(new VisitCallback(this));
	}
	public static void updateVisitRefreshTimer(Context context) {
		// 24 × 3600 × 1000 = 86,400,000 ms, so the next refresh falls one day from now, and
		// UdemyApplication.onCreate compares it with the clock.
		context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putLong("visit_refresh_time", System.currentTimeMillis() + 24 * 3600 * 1000L).apply();
	}
}
