/*
 * Increments a start counter in the private startup preferences file each time track is called.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the screens' starts in the app's shared preferences.
 */
final class StartupTracker
{
	/**
	 * The preferences file and key the count is kept under.
	 */
	static final String PREFERENCES = "startup";
	static final String START_COUNT = "startCount";

	private StartupTracker()
	{
	}

	/**
	 * Records a start.
	 * @param activity The screen that started.
	 */
	static void track(Activity activity)
	{
		SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// A missing key reads as 0, so the first start stores 1; apply writes to disk
		// asynchronously.
		preferences.edit().putInt(START_COUNT, preferences.getInt(START_COUNT, 0) + 1).apply();
	}
}
