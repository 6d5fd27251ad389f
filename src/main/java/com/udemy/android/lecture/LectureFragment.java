/*
 * Base for lecture screens. onCreateView stores the current orientation in the user preferences,
 * layers a title bar showing the activity title over the content view a subclass supplies, and
 * hides that bar in landscape. Subclasses implement only createContentView, and their listeners
 * can call showLandscapeLectureTitle to bring the bar back.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
	/**
	 * Null until onCreateView runs.
	 */
	public TextView mLectureActionBarBg;
	public SharedPreferences getUserSharedPreferences() {
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}
	public void showLandscapeLectureTitle() {
		// Requires onCreateView to have run, because the bar is created there.
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}
	abstract View createContentView();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int orientation = getResources().getConfiguration().orientation;
		// Rewritten on every view creation, so after a rotation the stored value follows the new
		// orientation.
		getUserSharedPreferences().edit().putInt("com.udemy.android.sa.howToReskinAnAppFree.user.lecture_orientation", orientation).apply();
		mLectureActionBarBg = new TextView(getActivity());
		mLectureActionBarBg.setText(getActivity().getTitle());
		mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
		FrameLayout layout = new FrameLayout(getActivity());
		// Order matters: FrameLayout draws later children on top, so the title covers the content,
		// and the content stays child 0.
		layout.addView(createContentView());
		layout.addView(mLectureActionBarBg);
		return layout;
	}
}
