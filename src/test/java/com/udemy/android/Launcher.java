package com.udemy.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
	static void await(BooleanSupplier done) {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
			LockSupport.parkNanos(50000000);
		}
	}
	static String launch(Intent intent) {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		await(splash::isFinishing);
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}
	@Test
	public void start() {
		System.out.println("Opened: " + launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
	}
}
