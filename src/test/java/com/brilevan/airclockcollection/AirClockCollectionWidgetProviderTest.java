/*
 * Robolectric tests for the widget provider. They create widgets through the shadow
 * AppWidgetManager and drive the provider in two ways: by sending an update intent straight to
 * onReceive, or by clicking the clock view that the shadow inflated. They then check which layout
 * each widget shows and which activity a tap starts. The clock choice comes from the shared
 * preferences that ClockSelectActivity writes, keyed by the widget id as a string.
 */
package com.brilevan.airclockcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AirClockCollectionWidgetProviderTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	@Test
	public void updateDrawsEachWidgetsStoredClockOrClockOne() {
		// Both widgets start on clock 1's layout, and only the second gets a stored choice, so the
		// first must fall back to clock 1.
		int[] ids = widgets.createWidgets(AirClockCollectionWidgetProvider.class, R.layout.air_clock1_layout, 2);
		app.getSharedPreferences(ClockSelectActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putInt(String.valueOf(ids[1]), R.layout.air_clock7_layout).commit();

		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		// The update action names the widgets to redraw through the EXTRA_APPWIDGET_IDS array, so
		// both ids must be in it.
		new AirClockCollectionWidgetProvider().onReceive(app, update);

		// The check relies on each layout's root view having its own layout resource id as its
		// view id.
		assertEquals(R.layout.air_clock1_layout, widgets.getViewFor(ids[0]).getId());
		assertEquals(R.layout.air_clock7_layout, widgets.getViewFor(ids[1]).getId());
	}

	@Test
	public void tapOnTheClockOpensTheAlarmApp() {
		// The alarm app must be registered before the widget is created, since the next test shows
		// that without it no tap action is set.
		HomeScreen.installAlarmApp(app);
		int id = widgets.createWidget(AirClockCollectionWidgetProvider.class, R.layout.air_clock1_layout);

		widgets.getViewFor(id).findViewById(R.id.clock).performClick();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(HomeScreen.ALARM_ACTIVITY, started.getComponent());
	}

	@Test
	public void withoutAnAlarmAppTheClockHasNoTapAction() {
		int id = widgets.createWidget(AirClockCollectionWidgetProvider.class, R.layout.air_clock1_layout);

		View clock = widgets.getViewFor(id).findViewById(R.id.clock);
		// With no alarm app found, the clock gets no click listener at all, so the click below
		// starts nothing.
		assertFalse(clock.hasOnClickListeners());
		clock.performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
