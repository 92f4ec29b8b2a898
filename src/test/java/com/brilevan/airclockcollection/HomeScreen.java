/*
 * Runs one scripted pass through the app as a single test and prints each step to standard output;
 * the widget provider test reuses its alarm app setup and component name. The steps must keep
 * their order: the alarm app is registered before the widget is tapped, and the widget exists
 * before its configure screen stores a choice for its id. Presses stop once the screen finishes.
 * Native graphics mode lets views draw into real bitmaps for the saved screens.
 */
package com.brilevan.airclockcollection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start: does the phone's part in Robolectric and no more. It opens the launcher activity,
 * adds a widget, runs the widget's configure activity with the presses given in -Dpress= (next,
 * prev, select, back), shows what the widget then draws and taps it. The alarm app that the tap
 * opens is a stand-in, registered in Robolectric's package manager. Each screen is saved as a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreen {

	static final String ALARM_PACKAGE = "org.example.alarmclock";
	/**
	 * A tap on the clock is expected to start exactly this component.
	 */
	static final ComponentName ALARM_ACTIVITY = new ComponentName(ALARM_PACKAGE, ALARM_PACKAGE + ".AlarmClock");

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * This is a relative path, so the files land under the working directory of the test run.
	 */
	private final File screens = new File("target/screens");

	/** Installs the stand-in alarm app: a package with an alarm provider and a launcher activity. */
	static void installAlarmApp(Application app) {
		ProviderInfo provider = new ProviderInfo();
		provider.packageName = ALARM_PACKAGE;
		provider.name = ALARM_PACKAGE + ".AlarmProvider";
		// This package lists no activities, so ALARM_ACTIVITY and its MAIN/LAUNCHER filter are
		// registered separately below, letting a launch query for the package resolve to it.
		PackageInfo alarmApp = new PackageInfo();
		alarmApp.packageName = ALARM_PACKAGE;
		alarmApp.providers = new ProviderInfo[] {provider};
		shadowOf(app.getPackageManager()).installPackage(alarmApp);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(ALARM_ACTIVITY);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(ALARM_ACTIVITY, launcher);
	}

	@Test
	public void run() throws IOException {
		installAlarmApp(app);
		screens.mkdirs();

		// The launch intent is resolved from the app's manifest; only its component is printed,
		// while Info is built directly with the intent.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Info info = Robolectric.buildActivity(Info.class, launch).setup().get();
		System.out.println("Launcher opens " + launch.getComponent().getShortClassName() + ":");
		System.out.println(((TextView) info.findViewById(R.id.text_hint)).getText());
		save(info.getWindow().getDecorView(), "info");

		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// The widget is created with clock 1's layout, which is what it shows before any choice is
		// stored.
		int widgetId = widgets.createWidget(AirClockCollectionWidgetProvider.class, R.layout.air_clock1_layout);
		System.out.println("\nWidget " + widgetId + " added, draws " + drawnBy(widgets, widgetId));

		Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		ClockSelectActivity select = Robolectric.buildActivity(ClockSelectActivity.class, configure).setup().get();
		System.out.println("\nConfigure screen opens: " + status(select));
		save(select.getWindow().getDecorView(), "select_0");
		// An unset property gives one empty string, which the loop's isEmpty check turns into no
		// presses. For example, -Dpress=next,next,select goes from clock 1 to clock 3 and then
		// returns RESULT_OK.
		String[] presses = System.getProperty("press", "").split(",");
		// The loop also stops at the first empty entry, as in next,,select, and once select or
		// back has finished the activity.
		for (int i = 0; i < presses.length && !presses[i].isEmpty() && !select.isFinishing(); i++) {
			String press = presses[i].trim();
			if (press.equals("back")) {
				select.onBackPressed();
			} else {
				// Any word other than next, prev or back counts as select.
				int button = press.equals("next") ? R.id.next_clock
						: press.equals("prev") ? R.id.prev_clock : R.id.select_clock;
				select.findViewById(button).performClick();
			}
			// Idling the main looper runs work posted to it within a second of simulated time, so
			// it has run before the status is read and the screen saved.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println("  " + press + " -> " + status(select));
			save(select.getWindow().getDecorView(), "select_" + (i + 1));
		}
		int result = shadowOf(select).getResultCode();
		// Any code other than RESULT_OK prints as RESULT_CANCELED, including the default when no
		// press finished the screen.
		System.out.println("Result: " + (result == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED"));

		System.out.println("\nWidget " + widgetId + " draws " + drawnBy(widgets, widgetId));
		View widget = widgets.getViewFor(widgetId);
		// The widget view has not been laid out, so it is measured and laid out as a square of 146
		// dp in pixels, for example 292 by 292 at density 2.0. Without this, save would get a zero
		// size.
		int size = Math.round(146 * app.getResources().getDisplayMetrics().density);
		widget.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
		widget.layout(0, 0, size, size);
		save(widget, "widget");
		widget.findViewById(R.id.clock).performClick();
		// This is null when the tap started nothing, as happens when no alarm app is found.
		Intent started = shadowOf(app).getNextStartedActivity();
		System.out.println("Tap on the clock starts "
				+ (started == null ? "nothing" : started.getComponent().flattenToShortString()));
		System.out.println("\nScreens saved in " + screens.getPath() + "/");
	}

	/**
	 * Turns the widget's root view id back into a layout name such as air_clock3_layout, which
	 * works only because each root's id is its layout id.
	 */
	private String drawnBy(ShadowAppWidgetManager widgets, int widgetId) {
		return app.getResources().getResourceEntryName(widgets.getViewFor(widgetId).getId());
	}

	private static String status(ClockSelectActivity select) {
		TextView status = select.findViewById(R.id.current_num_text);
		View current = ((ViewSwitcher) select.findViewById(R.id.clock_view)).getCurrentView();
		return status.getText() + " (" + select.getResources().getResourceEntryName(current.getId()) + ")";
	}

	private void save(View view, String name) throws IOException {
		// createBitmap throws for a zero width or height, so every view passed here must already
		// have been laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// A file of the same name from an earlier run is overwritten.
		try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
