/*
 * Click listener for a video lecture. It restores the landscape lecture title when the saved
 * orientation is landscape and the action bar background is gone, then shows the fragment's
 * controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;
    public VideoLectureClickListener(VideoLectureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.howToReskinAnAppFree.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        
        // The controller may not be set yet, so show() is called only when it exists.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
