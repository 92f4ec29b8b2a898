/*
 * Checks that the package's launch intent, resolved from the manifest, names Info, and that Info
 * built with that intent shows the install hint string in its text_hint view.
 */
package com.brilevan.airclockcollection;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	@Test
	public void launcherOpensInfoShowingHowToAddTheWidget() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Info.class.getName(), launch.getComponent().getClassName());

		Info info = Robolectric.buildActivity(Info.class, launch).setup().get();

		TextView hint = info.findViewById(R.id.text_hint);
		// Both sides are compared as plain strings, since getText may return styled text.
		assertEquals(context.getString(R.string.install_info_text), hint.getText().toString());
	}
}
