/*
 * Pairs an activity with an intent so the start can run now, or wait in
 * InterstitialHelperBase.heldRequest and run on dismissal.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Intent;

/**
 * An intent to be started from an activity, possibly after an interstitial has been dismissed.
 */
final class LaunchRequest
{
	/**
	 * The activity to start the intent from.
	 */
	private final Activity activity;
	/**
	 * The intent to start.
	 */
	private final Intent intent;

	/**
	 * @param activity The activity to start the intent from.
	 * @param intent The intent to start.
	 */
	LaunchRequest(Activity activity, Intent intent)
	{
		this.activity = activity;
		this.intent = intent;
	}

	/**
	 * Starts the intent.
	 */
	final void launch()
	{
		// Starts the intent once per call; a held request is run by
		// InterstitialHelperBase.onInterstitialDismissed.
		activity.startActivity(intent);
	}
}
