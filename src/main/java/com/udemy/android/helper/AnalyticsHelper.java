/*
 * Builds event parameters from an optional user id and the device's OS release and model.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
	public static JSONObject getDeviceParameters(String userId) throws JSONException {
		// putOpt skips a null userId, so events sent before sign-in carry no userId key.
		return new JSONObject().putOpt("userId", userId).put("osVersion", Build.VERSION.RELEASE).put("model", Build.MODEL);
	}
}
