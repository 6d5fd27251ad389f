/*
 * Article lecture whose content is a plain view that reports touches to
 * ArticleLectureTouchListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {
	@Override
	View createContentView() {
		View view = new View(getActivity());
		view.setOnTouchListener(new ArticleLectureTouchListener(this));
		return view;
	}
}
