/*
 * Shows a screen whose whole content comes from the info layout resource.
 */
package com.brilevan.airclockcollection;

import android.app.Activity;
import android.os.Bundle;

public class Info extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
	}
}
