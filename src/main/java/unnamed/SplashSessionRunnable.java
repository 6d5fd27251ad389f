/*
 * Runnable that restores login state from the UserInfo preferences and then routes on, but only
 * while the splash activity is visible. A stored bearer token is copied into the API constants
 * together with the saved user email, and a session restore task is started. Without a token, both
 * values are cleared and the activity goes straight to main or to login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashSessionRunnable implements Runnable {
	final SplashActivity activity;
	
    public SplashSessionRunnable(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
		// If the splash is no longer visible, the run does nothing, so no navigation starts from a
		// hidden screen.
		if (activity.isVisible()) {
			SharedPreferences settings = UdemyApplication.getInstance().getSharedPreferences("UserInfo",
					Context.MODE_PRIVATE);
			if (settings.contains("com.udemy.android.sa.howToReskinAnAppFree.user.bearer_token")) {
				UdemyAPIConstants.bearerToken = settings.getString("com.udemy.android.sa.howToReskinAnAppFree.user.bearer_token", null);
				activity.application.mLoggedUserEmail = settings.getString("com.udemy.android.sa.howToReskinAnAppFree.user.logged_in_user_email", null);
				new SessionRestoreTask(this, activity).execute();
			} else {
				// The values are cleared so no earlier session's token or email stays in memory.
				UdemyAPIConstants.bearerToken = null;
				activity.application.mLoggedUserEmail = null;
				
				// Login is chosen only for a deep link when the deeplink flag is true and
				// isUfbApp() is false; everything else goes to main.
				if (!activity.hasDeepLink || !settings.getBoolean("deeplink_needs_logged_in_user", false) || activity.application.isUfbApp()) {
					SplashActivity.goToMain(activity);
				} else {	
					SplashActivity.goToLogin(activity);
				}
				
			}
		}
	}
}
