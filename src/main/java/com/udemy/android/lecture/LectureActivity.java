/*
 * Hosts one lecture fragment, whose class name comes from the "fragment" extra, in the whole
 * content area.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, Fragment.instantiate(this, getIntent().getStringExtra("fragment"))).commit();
		}
	}
}
