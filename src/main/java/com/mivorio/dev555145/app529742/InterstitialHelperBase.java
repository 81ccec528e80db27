/*
 * A single static slot for the deferred launch. ManagedInterstitial.show fills it, and
 * ActivityHooks.prepareForLaunch or a dismissal empties it.
 */
package com.mivorio.dev555145.app529742;

/**
 * Holds the launch that a showing interstitial keeps back until it is dismissed.
 */
final class InterstitialHelperBase
{
	/**
	 * The launch that goes on when the interstitial is dismissed, or null.
	 */
	static LaunchRequest heldRequest;

	private InterstitialHelperBase()
	{
	}

	/**
	 * Lets the held launch, if any, go on.
	 */
	static void onInterstitialDismissed()
	{
		LaunchRequest request = heldRequest;
		// Clearing the slot before launching means a repeated dismissal starts the launch at most
		// once.
		heldRequest = null;
		if (request != null)
		{
			request.launch();
		}
	}
}
