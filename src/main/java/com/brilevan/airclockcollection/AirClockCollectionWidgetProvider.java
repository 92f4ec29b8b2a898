package com.brilevan.airclockcollection;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import java.util.List;

// NOTE: AppWidgetProvider receives only the ACTION_APPWIDGET_UPDATE, ACTION_APPWIDGET_DELETED,
// ACTION_APPWIDGET_ENABLED and ACTION_APPWIDGET_DISABLED broadcasts.
public class AirClockCollectionWidgetProvider extends AppWidgetProvider {

	/**
	 * Must equal ClockSelectActivity.PREFS_NAME so both classes read the same preferences file.
	 */
	private static final String PREFS_NAME = "AirClockCollectionPrefs";
	private static final String LOG_TAG = "AirClockCollection";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		buildUpdate(context, appWidgetManager, appWidgetIds);
	}
	
	/**
	 * Static so ClockSelectActivity can redraw one widget right after a clock is chosen. Each id
	 * gets its stored layout, or clock 1.
	 */
	public static void buildUpdate(Context context,
			AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Try to get launch intent for system Alarm application to
		// handle "click" (tap) event on this clock widget
		//
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
		PendingIntent pendingIntent = null;
		Intent appIntent = null;

		if (!packs.isEmpty()) {
			for(PackageInfo pInfo : packs) {
				if(pInfo.providers != null) {
					for(int i=0; i<pInfo.providers.length; i++) {
						if(pInfo.providers[i].name.contains("Alarm")) {
							appIntent = pm.getLaunchIntentForPackage(pInfo.providers[i].packageName);
							// Leaves only the inner loop. The outer loop keeps scanning, so the
							// last package with a matching provider sets appIntent.
							break;
						}
					}
				}
			}
		}
		
		// Get from preferences stored layout id for each of the widget instances 
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		for(int index=0; index < appWidgetIds.length; index++) {
			// The key is the widget id as a string, as written by ClockSelectActivity; -1 marks a
			// widget with no stored choice.
			int layoutId = prefs.getInt(String.valueOf(appWidgetIds[index]), -1);
			if (layoutId == -1) {
				layoutId = R.layout.air_clock1_layout;
			}
			// Construct the RemoteViews object
			RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
			// Without a launch intent the clock gets no tap action.
			if (appIntent != null) {
				pendingIntent = PendingIntent.getActivity(context, 0, appIntent, 0);
				views.setOnClickPendingIntent(R.id.clock, pendingIntent);
			}
			// Instruct the widget manager to update the widget
			appWidgetManager.updateAppWidget(appWidgetIds[index], views);
		}
	}
	
} // end of AirClockCollectionWidgetProvider class
