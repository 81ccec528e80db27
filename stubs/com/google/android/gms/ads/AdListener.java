/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which is an ad service and not rebuilt
 * here. It holds only the callbacks this app overrides; nothing calls them but InterstitialAd,
 * the stand-in beside it.
 */
package com.google.android.gms.ads;

/**
 * Receives an ad's events.
 */
public abstract class AdListener
{
	public void onAdClosed()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}

	public void onAdLoaded()
	{
	}
}
