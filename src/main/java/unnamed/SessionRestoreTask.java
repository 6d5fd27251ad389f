/*
 * Fetches the current user off the main thread and stores it on the application. It then sends the
 * splash to the main screen when a user came back, or to login when the call failed.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class SessionRestoreTask extends AsyncTask<Void, Void, User> {
	final SplashActivity activity;
	public SessionRestoreTask(SplashSessionRunnable runnable, SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	protected User doInBackground(Void... params) {
		try {
			// getMe blocks, so it runs here; any RetrofitError, such as a network failure or an
			// error status, is logged and turned into null.
			return activity.application.api.getMe();
		} catch (RetrofitError e) {
			L.e(e);
			return null;
		}
	}
	@Override
	protected void onPostExecute(User user) {
		// onPostExecute runs on the main thread, so starting activities is allowed; a null user is
		// stored too, clearing any earlier one.
		activity.application.mCurrentUser = user;
		if (user == null) {
			SplashActivity.goToLogin(activity);
		} else {
			SplashActivity.goToMain(activity);
		}
	}
}
