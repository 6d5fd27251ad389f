/*
 * Logs an exception under the tag "App" with its message and stack trace.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {
	public static void e(Throwable e) {
		Log.e("App", e.getMessage(), e);
	}
}
