/*
 * Click listener for a video mashup lecture. A tap shows the landscape lecture title when the
 * saved orientation is landscape and the action bar background is gone, and shows the fragment's
 * controller whenever one is set.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupLectureClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;
    public VideoMashupLectureClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // Portrait is the default when no orientation was saved.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.howToReskinAnAppFree.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
