/*
 * Empty activity that SplashActivity.goToLogin opens; it holds no code.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity {
}
