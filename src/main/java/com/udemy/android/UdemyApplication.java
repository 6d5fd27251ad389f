/*
 * Process-wide singleton that builds the Retrofit client, restores visit tokens from the
 * "UserInfo" preferences into the request interceptor, and starts a new visit once the stored
 * refresh time has passed. Other classes reach it through getInstance and call its api field:
 * SessionRestoreTask uses getMe and SetupVisitJob uses createVisit. mCurrentUser holds whichever
 * user SessionRestoreTask last fetched.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.POST;

public class UdemyApplication extends Application {
	static UdemyApplication instance;
	public String mLoggedUserEmail;
	public User mCurrentUser;
	public UdemyAPI api;
	public interface UdemyAPI {
		@GET("/users/me")
		User getMe();
		@POST("/visits")
		void createVisit(Callback<Visit> callback);
	}
	public static UdemyApplication getInstance() {
		return instance;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so getInstance returns null before onCreate, while code reached from the
		// steps below can already use it.
		instance = this;
		// getMe returns its result directly and blocks, so it must run off the main thread;
		// createVisit takes a Callback, so Retrofit runs it asynchronously.
		api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL).setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
		SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);
		// A missing key gives null, and the interceptor then leaves that header out.
		UdemyAPIRequestInterceptor.visitToken = settings.getString("com.udemy.android.sa.howToReskinAnAppFree.visit", null);
		UdemyAPIRequestInterceptor.visitorToken = settings.getString("com.udemy.android.sa.howToReskinAnAppFree.visitor", null);
		// The default of 0 means the first start always creates a visit;
		// SetupVisitJob.updateVisitRefreshTimer moves the time one day ahead.
		if (settings.getLong("visit_refresh_time", 0) < System.currentTimeMillis()) {
			new SetupVisitJob(this).onRun();
		}
	}
	public boolean isUfbApp() {
		return false;
	}
	public static User getCurrentUser(Context context) {
		return ((UdemyApplication) context).mCurrentUser;
	}
	// Stand-in for the analytics service, which can't be had here: logs the event.
	public static void trackEvent(Context context, String eventName, JSONObject params) {
		Log.i("Analytics", eventName + " " + params);
	}
	public void addToSharedPref(String key, String value) {
		// apply updates the in-memory preferences at once and writes to disk asynchronously.
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
