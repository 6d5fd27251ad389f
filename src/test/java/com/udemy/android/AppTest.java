/*
 * Robolectric tests that drive the app in landscape through splash routing, visit setup, push
 * registration and lecture taps. Each test checks the preferences, interceptor tokens, analytics
 * logs or views that result. Helpers launch the splash and wait for it to finish, broadcast a
 * registration and read back its analytics line, or build a lecture screen and tap its content.
 */
package com.udemy.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.*;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.lecture.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import unnamed.VisitCallback;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AppTest {
	/**
	 * Prefix shared by the preference keys the tests read and write.
	 */
	static final String KEY = "com.udemy.android.sa.howToReskinAnAppFree.";
	final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	/**
	 * Polls up to 100 times, each round running queued and delayed main-thread tasks, such as the
	 * splash's 1000 ms post, then sleeping 50 ms. It gives up silently after about 5 s, and later
	 * asserts catch the timeout.
	 */
	static void await(BooleanSupplier done) {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
			LockSupport.parkNanos(50000000);
		}
	}
	static String launch(Intent intent) {
		// setup drives create, start and resume, and resume posts the splash's delayed runnable.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		await(splash::isFinishing);
		// Returns the class name of the activity the splash started before finishing.
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}
	String launch(String token, Intent intent) {
		// commit writes synchronously, so the value is in place before the splash starts; a null
		// token removes the key.
		prefs.edit().putString(KEY + "user.bearer_token", token).commit();
		return launch(intent);
	}
	@Test
	public void splashRestoresStoredSessionElseRoutes() {
		// Expected routing: a known token restores user 1 and opens main, an unknown token opens
		// login, and no token opens main. A deep link also opens main, unless
		// "deeplink_needs_logged_in_user" is set, in which case it opens login.
		assertEquals(MainActivity.class.getName(), launch("token-ann", new Intent()));
		assertEquals(1L, (long) app.mCurrentUser.getId());
		assertEquals(LoginActivity.class.getName(), launch("token-unknown", new Intent()));
		assertEquals(MainActivity.class.getName(), launch(null, new Intent()));
		Intent link = new Intent(null, Uri.parse("lectures:1"));
		assertEquals(MainActivity.class.getName(), launch(null, link));
		prefs.edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
		assertEquals(LoginActivity.class.getName(), launch(null, link));
	}
	@Test
	public void appStartStoresVisitFromApiAndKeepsIt() {
		// Waits for the visit created at app start to be stored, then checks that the interceptor
		// holds the same tokens, the refresh time lies in the future and no country key was
		// written.
		await(() -> prefs.contains(KEY + "visit"));
		String visit = prefs.getString(KEY + "visit", "");
		assertEquals(visit, UdemyAPIRequestInterceptor.visitToken);
		assertEquals(prefs.getString(KEY + "visitor", ""), UdemyAPIRequestInterceptor.visitorToken);
		assertTrue(prefs.getLong("visit_refresh_time", 0) > System.currentTimeMillis());
		assertFalse(prefs.contains(KEY + "country"));
		// A null or empty visit must neither throw nor replace the stored visit token.
		new VisitCallback(null).success(null, null);
		new VisitCallback(null).success(new Visit(), null);
		assertEquals(visit, UdemyAPIRequestInterceptor.visitToken);
	}
	String register() {
		ShadowLog.clear();
		// Broadcasts a registration and waits for the first Analytics log, which trackEvent writes
		// as the event name, a space and the JSON parameters.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "push-1"));
		await(() -> !ShadowLog.getLogsForTag("Analytics").isEmpty());
		assertEquals("push-1", prefs.getString(KEY + "device_token", null));
		return ShadowLog.getLogsForTag("Analytics").get(0).msg;
	}
	@Test
	public void registrationStoresTokenAndTracksUserOnceSignedIn() {
		// Before sign-in the event has no userId; after user 1 is restored it reads
		// deviceRegistered with userId "1" ahead of deviceToken "push-1".
		assertFalse(register().contains("userId"));
		launch("token-ann", new Intent());
		assertTrue(register().matches("deviceRegistered .*\"userId\":\"1\".*\"deviceToken\":\"push-1\".*"));
	}
	LectureFragment tap(Class<?> type) {
		// Builds the lecture screen for the given fragment class and finds that fragment in the
		// content container.
		LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().putExtra("fragment", type.getName()))
				.setup().get().getFragmentManager().findFragmentById(android.R.id.content);
		// The test config forces landscape, so the title bar starts hidden.
		assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
		// Child 0 is the content view because LectureFragment adds it before the bar.
		View view = ((ViewGroup) fragment.getView()).getChildAt(0);
		// Sends an ACTION_UP touch and then a click, so both touch-based and click-based listeners
		// get an event.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		view.performClick();
		return fragment;
	}
	@Test
	public void lectureTapShowsLandscapeTitleAndVideoControls() {
		for (Class<?> type : new Class<?>[] {ArticleLectureFragment.class, PDFLectureFragment.class, VideoLectureFragment.class, VideoMashupLectureFragment.class}) {
			LectureFragment fragment = tap(type);
			// Every lecture type must show the title after a tap, and the video types must also
			// show their media controls.
			assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
			assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
		}
	}
}
