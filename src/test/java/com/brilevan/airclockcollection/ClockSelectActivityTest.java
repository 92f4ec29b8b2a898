/*
 * Robolectric tests for the clock chooser opened by the configure action. Each test opens
 * ClockSelectActivity with a widget id and presses its Prev, Next and Select buttons through
 * performClick. It then checks the status text, the layout in the ViewSwitcher and which buttons
 * are enabled, or what Select and Back leave in shared preferences, on the widget and in the
 * activity result. Clocks run from 1 to 25, and a choice is stored as the clock's layout resource
 * id under the widget id written as a string.
 */
package com.brilevan.airclockcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ClockSelectActivityTest {

	/**
	 * Any fixed id serves where no real widget is needed; only the Select test creates one, so
	 * that the redraw can be checked.
	 */
	private static final int WIDGET_ID = 42;

	private final Application app = RuntimeEnvironment.getApplication();

	private ActivityController<ClockSelectActivity> open(int widgetId) {
		Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		// setup takes the activity through create, start, resume and visible, so the returned
		// controller holds an activity already shown.
		return Robolectric.buildActivity(ClockSelectActivity.class, configure).setup();
	}

	private static void press(Activity activity, int button, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(button).performClick();
		}
	}

	/** Checks the status, the clock shown and which of Prev and Next are enabled. */
	private static void assertShows(Activity activity, int clock) {
		assertEquals(clock + " of 25", ((TextView) activity.findViewById(R.id.current_num_text)).getText().toString());
		// The expected layout is looked up by name, so clock 7 must map to air_clock7_layout, and
		// the switcher's current view is compared by its view id.
		int layout = activity.getResources().getIdentifier("air_clock" + clock + "_layout", "layout", activity.getPackageName());
		assertEquals(layout, ((ViewSwitcher) activity.findViewById(R.id.clock_view)).getCurrentView().getId());
		// Prev is disabled only on clock 1 and Next only on clock 25.
		assertEquals(clock > 1, activity.findViewById(R.id.prev_clock).isEnabled());
		assertEquals(clock < 25, activity.findViewById(R.id.next_clock).isEnabled());
	}

	@Test
	public void nextAndPrevBrowseClocksOneToTwentyFive() {
		ClockSelectActivity activity = open(WIDGET_ID).get();
		assertShows(activity, 1);

		// Prev on the first clock must stay on 1 rather than wrap or reach 0.
		press(activity, R.id.prev_clock, 1);
		assertShows(activity, 1);
		for (int clock = 2; clock <= 25; clock++) {
			press(activity, R.id.next_clock, 1);
			assertShows(activity, clock);
		}
		// Next on the last clock must stay on 25.
		press(activity, R.id.next_clock, 1);
		assertShows(activity, 25);
		press(activity, R.id.prev_clock, 1);
		assertShows(activity, 24);
	}

	@Test
	public void recreatingKeepsTheShownClock() {
		ActivityController<ClockSelectActivity> controller = open(WIDGET_ID);
		// 24 presses of Next move from clock 1 to clock 25.
		press(controller.get(), R.id.next_clock, 24);

		// recreate destroys the activity and builds a new one from its saved state, so both the
		// shown clock and the button states must survive; Prev afterwards then has to start from
		// 25.
		controller.recreate();

		assertShows(controller.get(), 25);
		press(controller.get(), R.id.prev_clock, 1);
		assertShows(controller.get(), 24);
	}

	@Test
	public void selectStoresTheShownClockRedrawsTheWidgetAndReturnsOk() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int widgetId = widgets.createWidget(AirClockCollectionWidgetProvider.class, R.layout.air_clock1_layout);
		ClockSelectActivity activity = open(widgetId).get();
		// Two Next presses from clock 1 show clock 3, which is what Select must store and draw.
		press(activity, R.id.next_clock, 2);

		press(activity, R.id.select_clock, 1);

		// A default of -1 makes a missing entry fail the comparison.
		assertEquals(R.layout.air_clock3_layout, app.getSharedPreferences(ClockSelectActivity.PREFS_NAME,
				Context.MODE_PRIVATE).getInt(String.valueOf(widgetId), -1));
		assertEquals(R.layout.air_clock3_layout, widgets.getViewFor(widgetId).getId());
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result intent must carry the same widget id back with RESULT_OK, as the configure
		// action requires, or the home screen would drop the widget.
		assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
	}

	@Test
	public void backCancels() {
		ClockSelectActivity activity = open(WIDGET_ID).get();

		// Back must finish with RESULT_CANCELED and leave no preference stored under the widget
		// id.
		activity.onBackPressed();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertFalse(app.getSharedPreferences(ClockSelectActivity.PREFS_NAME, Context.MODE_PRIVATE)
				.contains(String.valueOf(WIDGET_ID)));
	}

	@Test
	public void bannerGetsAnAdRequestWithKeywords() {
		ClockSelectActivity activity = open(WIDGET_ID).get();

		// The AdView here shows its request's keywords as text, so reading the banner text checks
		// which keywords the activity asked for.
		String banner = ((TextView) activity.findViewById(R.id.adview)).getText().toString();
		assertTrue(banner, banner.contains("clock") && banner.contains("alarm"));
	}
}
