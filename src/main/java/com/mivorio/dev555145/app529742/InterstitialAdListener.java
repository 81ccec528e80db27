/*
 * Relays interstitial ad events to its ManagedInterstitial owner, clearing the owner's
 * interstitial field when the ad closes or fails to load.
 */
package com.mivorio.dev555145.app529742;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener
{
	final ManagedInterstitial owner;

	InterstitialAdListener(final ManagedInterstitial pOwner)
	{
		super();
		owner = pOwner;
	}

	@Override
	public final void onAdClosed()
	{
		// The field is cleared before the dismissal callbacks run, so they already see no
		// interstitial.
		owner.interstitial = null;
		InterstitialHelperBase.onInterstitialDismissed();
		owner.onInterstitialClosed();
	}

	@Override
	public final void onAdFailedToLoad(int error)
	{
		// A failed load still calls onInterstitialLoaded first, then clears the ad and reports the
		// failure.
		owner.onInterstitialLoaded();
		owner.interstitial = null;
		owner.onInterstitialFailed();
	}

	@Override
	public final void onAdLoaded()
	{
		owner.onInterstitialLoaded();
	}
}
