/*
 * Runnable that reports a device token as an analytics event. It builds device parameters for the
 * current user's id, adds the token, saves the token to the UserInfo preferences and sends the
 * event under the given name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {
    final UdemyApplication application;
    final String eventName;
    final String deviceToken;
    public DeviceRegistrationTask(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }
    @Override
    public void run() {
        try {
            // The id passed is null when there is no current user or that user has no id.
            JSONObject params = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null ? UdemyApplication.getCurrentUser(application).getId().toString() : null);
            params.put("deviceToken", deviceToken);
            // commit() writes the token synchronously, before the event is tracked.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.howToReskinAnAppFree.device_token", deviceToken).commit();
            UdemyApplication.trackEvent(application, eventName, params);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}
