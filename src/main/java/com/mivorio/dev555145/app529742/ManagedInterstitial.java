/*
 * Wraps one SDK InterstitialAd with a loaded flag that its listener keeps. load creates the ad on
 * first use and requests one. show displays it only after the listener has reported a load. The
 * callbacks below are the only places loaded changes.
 */
package com.mivorio.dev555145.app529742;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's interstitial. Its InterstitialAdListener reports when it loads, fails or closes.
 */
final class ManagedInterstitial
{
	/**
	 * The context interstitials are created in.
	 */
	private final Context context;
	/**
	 * The SDK's interstitial; null once it has closed or failed to load.
	 */
	InterstitialAd interstitial;
	/**
	 * Whether the interstitial has loaded and not yet closed.
	 */
	private boolean loaded;

	/**
	 * @param context The context interstitials are created in.
	 */
	ManagedInterstitial(Context context)
	{
		this.context = context;
	}

	/**
	 * Loads an interstitial, creating one with its listener when there is none.
	 */
	final void load()
	{
		// The ad and its listener are created once and reused for every later load while the field
		// is set.
		if (interstitial == null)
		{
			interstitial = new InterstitialAd(context);
			interstitial.setAdListener(new InterstitialAdListener(this));
		}
		interstitial.loadAd();
	}

	/**
	 * Shows the loaded interstitial, holding the request back until it is dismissed.
	 * @param request The launch to hold back.
	 * @return Whether an interstitial was shown; false when none has loaded.
	 */
	final boolean show(LaunchRequest request)
	{
		if (!loaded)
		{
			return false;
		}
		// The request is parked before show so that the dismissal callback finds it.
		InterstitialHelperBase.heldRequest = request;
		interstitial.show();
		return true;
	}

	final void onInterstitialLoaded()
	{
		loaded = true;
	}

	final void onInterstitialFailed()
	{
		loaded = false;
	}

	final void onInterstitialClosed()
	{
		loaded = false;
	}
}
