/*
 * Touch listener for an article lecture that brings back the landscape lecture title when a touch
 * ends, the stored lecture orientation is landscape and the action bar background is hidden.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;
    public ArticleLectureTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP counts, so one tap triggers this once and move events do not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.howToReskinAnAppFree.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                    && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
