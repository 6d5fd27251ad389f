package com.udemy.android;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.*;

import com.google.gson.Gson;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.VisitCallback;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AppTest {
	static final String KEY = "com.udemy.android.sa.howToReskinAnAppFree.";
	final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("UserInfo", 0);
	String launch(String token, Intent intent) {
		prefs.edit().putString(KEY + "user.bearer_token", token).commit();
		return Launcher.launch(intent);
	}
	@Test
	public void splashRestoresStoredSession() {
		assertEquals(MainActivity.class.getName(), launch("token-ann", new Intent()));
		assertEquals(1L, (long) UdemyApplication.getCurrentUser(app).getId());
	}
	@Test
	public void splashRoutesWithoutKnownSession() {
		assertEquals(LoginActivity.class.getName(), launch("token-unknown", new Intent()));
		assertEquals(MainActivity.class.getName(), launch(null, new Intent()));
		assertEquals(LoginActivity.class.getName(), launch(null, new Intent(null, Uri.parse("lectures:1"))));
	}
	@Test
	public void appStartStoresVisitFromApi() {
		Launcher.await(() -> prefs.contains(KEY + "visit"));
		assertEquals(prefs.getString(KEY + "visit", ""), UdemyAPIRequestInterceptor.visitToken);
		assertEquals(prefs.getString(KEY + "visitor", ""), UdemyAPIRequestInterceptor.visitorToken);
		assertTrue(prefs.getLong("visit_refresh_time", 0) > System.currentTimeMillis());
	}
	@Test
	public void incompleteVisitKeepsWhatItLacks() {
		VisitCallback callback = new VisitCallback(new SetupVisitJob(app));
		callback.success(new Gson().fromJson("{hash:v1}", Visit.class), null);
		callback.success(null, null);
		callback.success(new Gson().fromJson("{hash:' '}", Visit.class), null);
		assertEquals("v1", prefs.getString(KEY + "visit", null));
		assertFalse(prefs.contains(KEY + "country"));
	}
	String register() {
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "push-1"));
		Launcher.await(() -> !ShadowLog.getLogsForTag("Analytics").isEmpty());
		assertEquals("push-1", prefs.getString(KEY + "device_token", null));
		return ShadowLog.getLogsForTag("Analytics").get(0).msg;
	}
	@Test
	public void registrationStoresTokenAndTracksUser() {
		launch("token-bob", new Intent());
		assertTrue(register().matches("deviceRegistered .*\"userId\":\"2\".*\"deviceToken\":\"push-1\".*"));
	}
	@Test
	public void registrationWithoutUserTracksNoUserId() {
		assertFalse(register().contains("userId"));
	}
	LectureFragment tap(Class<?> type, boolean portraitSaved) {
		LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().putExtra("fragment", type.getName()))
				.setup().get().getFragmentManager().findFragmentById(android.R.id.content);
		assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
		if (portraitSaved) {
			prefs.edit().putInt(KEY + "user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT).commit();
		}
		View view = ((ViewGroup) fragment.getView()).getChildAt(1);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		view.performClick();
		return fragment;
	}
	@Test
	public void lectureTapShowsLandscapeTitleAndVideoControls() {
		for (Class<?> type : new Class<?>[] {ArticleLectureFragment.class, PDFLectureFragment.class, VideoLectureFragment.class, VideoMashupLectureFragment.class}) {
			LectureFragment fragment = tap(type, false);
			assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
			assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
		}
	}
	@Test
	public void lectureTapWithPortraitSavedKeepsTitleHidden() {
		assertEquals(View.GONE, tap(PDFLectureFragment.class, true).mLectureActionBarBg.getVisibility());
	}
}
