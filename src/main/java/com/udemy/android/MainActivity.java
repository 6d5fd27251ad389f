/*
 * Empty activity that SplashActivity.goToMain opens; it holds no code.
 */
package com.udemy.android;

import android.app.Activity;

public class MainActivity extends Activity {
}
