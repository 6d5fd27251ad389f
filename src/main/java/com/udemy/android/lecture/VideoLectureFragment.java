/*
 * Video lecture whose content is a VideoView with a MediaController attached, with clicks going to
 * VideoLectureClickListener. The controller is kept in a public field so other code can reach it.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
	public MediaController controller;
	@Override
	View createContentView() {
		VideoView video = new VideoView(getActivity());
		// Created anew each time the view is built, and null before the first onCreateView.
		controller = new MediaController(getActivity());
		controller.setMediaPlayer(video);
		// The anchor sets where the controls appear over the video.
		controller.setAnchorView(video);
		video.setOnClickListener(new VideoLectureClickListener(this));
		return video;
	}
}
