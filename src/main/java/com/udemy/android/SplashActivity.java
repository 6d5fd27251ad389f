/*
 * Start screen that, on every resume, records whether it was opened with a data URI and schedules
 * SplashSessionRunnable one second later. Its static helpers open the main or login screen and
 * finish the calling activity.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import unnamed.SplashSessionRunnable;

public class SplashActivity extends Activity {
	public UdemyApplication application = UdemyApplication.getInstance();
	public boolean hasDeepLink;
	boolean visible;
	@Override
	protected void onResume() {
		super.onResume();
		hasDeepLink = getIntent().getData() != null;
		visible = true;
		// The Handler is bound to the main looper, and each resume posts another run 1000 ms
		// later.
		new Handler().postDelayed(new SplashSessionRunnable(this), 1000);
	}
	@Override
	protected void onPause() {
		// Cleared before super.onPause, so isVisible reports false as soon as the screen leaves
		// the foreground.
		visible = false;
		super.onPause();
	}
	public boolean isVisible() {
		return visible;
	}
	public static void goToMain(Activity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		// finish removes the caller from the back stack, so Back does not return to it.
		activity.finish();
	}
	public static void goToLogin(Activity activity) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
