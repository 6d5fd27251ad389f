/*
 * PDF lecture whose content is a plain view that sends clicks to PDFLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PDFLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
	@Override
	View createContentView() {
		View view = new View(getActivity());
		view.setOnClickListener(new PDFLectureClickListener(this));
		return view;
	}
}
