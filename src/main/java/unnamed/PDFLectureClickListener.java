/*
 * Click listener for a PDF lecture that restores the landscape lecture title when the saved
 * lecture orientation is landscape and the action bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PDFLectureClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;
    public PDFLectureClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // With no saved orientation the default is portrait, so a click does nothing.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.howToReskinAnAppFree.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
