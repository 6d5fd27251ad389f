/*
 * Reuses the video content view but routes its clicks to a different listener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupLectureClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
	@Override
	View createContentView() {
		View video = super.createContentView();
		// A view keeps only one click listener, so this replaces the one the superclass set.
		video.setOnClickListener(new VideoMashupLectureClickListener(this));
		return video;
	}
}
