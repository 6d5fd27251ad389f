/*
 * Receives a broadcast carrying a push registration id and passes it, with the event name
 * "deviceRegistered", to DeviceRegistrationTask on a new thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceRegistrationTask;

public class PushRegistrationReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// onReceive runs on the main thread, so the task gets its own thread; a missing extra
		// gives a null id.
		new Thread(new DeviceRegistrationTask(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"), "deviceRegistered")).start();
	}
}
