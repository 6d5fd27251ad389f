/*
 * Entry point that launches the splash the way the home launcher would and prints the class name
 * of the screen it opened.
 */
package com.udemy.android;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		System.out.println("Opened: " + AppTest.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
	}
}
