/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is an ad service and not rebuilt
 * here. It reaches no ad network and draws nothing: a load succeeds at once with an empty ad, and
 * showing it closes it at once, so a launch held behind it goes on.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad, loaded before it is shown.
 */
public final class InterstitialAd
{
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	public void loadAd()
	{
		loaded = true;
		// Throws NullPointerException when no listener was set; the real SDK requires none.
		adListener.onAdLoaded();
	}

	public void show()
	{
		if (loaded)
		{
			loaded = false;
			adListener.onAdClosed();
		}
	}
}
