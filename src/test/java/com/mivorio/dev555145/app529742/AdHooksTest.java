/*
 * Robolectric tests of ActivityHooks and ManagedInterstitial on a real Website361401 screen. A
 * test may swap in AllowingHandler or its own managed interstitial through the static fields.
 * restoreHandler puts the defaults back after each test, because static state outlives a test. The
 * launch helper goes through ActivityLauncher and returns the intent the screen started, or null
 * if none was started.
 */
package com.mivorio.dev555145.app529742;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad hooks: the no-op handlers place nothing, and an interstitial holds a launch back only
 * while it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHooksTest
{
	/** A handler that allows interstitials, in place of the no-op one. */
	private static final class AllowingHandler extends AbstractAdHandler
	{
		@Override
		protected int getType()
		{
			return 0;
		}

		@Override
		protected boolean canShow()
		{
			// Returning true makes ActivityHooks.launch try the managed interstitial.
			return true;
		}

		@Override
		protected boolean canShow(Activity activity, View sender)
		{
			return true;
		}

		@Override
		public boolean show(Activity activity, ViewGroup container, ContentPlacement contentPlacement)
		{
			return true;
		}
	}

	/**
	 * JUnit builds a fresh instance for each test, so every test gets its own fully set-up screen.
	 */
	private final Activity screen = Robolectric.buildActivity(Website361401.class).setup().get();

	@After
	public void restoreHandler()
	{
		ActivityHooks.interstitialHandler = new NoOpInterstitialHandler();
		ActivityHooks.managedInterstitial = null;
	}

	private Intent launch(String page)
	{
		ActivityLauncher.launchIntent(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void placesNoContentAndLaunchesAtOnce()
	{
		assertEquals(0, ((LinearLayout) screen.findViewById(R.id.contentLayout)).getChildCount());
		assertEquals("https://example.org/1", launch("https://example.org/1").getDataString());
		// Expects the default handler to keep launch off the interstitial path, so no interstitial
		// was created.
		assertNull(ActivityHooks.managedInterstitial);
	}

	@Test
	public void launchHeldBehindInterstitialStartsWhenItCloses()
	{
		ActivityHooks.interstitialHandler = new AllowingHandler();
		// None has loaded at the first launch: it starts at once and one is loaded.
		assertEquals("https://example.org/1", launch("https://example.org/1").getDataString());
		// The first launch found nothing loaded, so it started at once, and load created the SDK
		// ad.
		assertNotNull(ActivityHooks.managedInterstitial.interstitial);

		// The second is held while the loaded one shows, and goes on when it closes.
		assertEquals("https://example.org/2", launch("https://example.org/2").getDataString());
		// Expects the load to have finished before this launch. The ad was then shown, closed and
		// dropped, and the held launch started when it closed.
		assertNull(ActivityHooks.managedInterstitial.interstitial);
		assertNull(InterstitialHelperBase.heldRequest);
	}

	@Test
	public void failedLoadLeavesNoInterstitialAndHoldsNothing()
	{
		ActivityHooks.interstitialHandler = new AllowingHandler();
		ManagedInterstitial managed = new ManagedInterstitial(screen);
		ActivityHooks.managedInterstitial = managed;
		managed.load();
		// Calls the listener directly with an error code to stand for a failed load.
		new InterstitialAdListener(managed).onAdFailedToLoad(3);
		assertNull(managed.interstitial);

		assertFalse(managed.show(new LaunchRequest(screen, new Intent())));
		// With nothing loaded, the launch starts at once and launch requests a load again.
		assertEquals("https://example.org/1", launch("https://example.org/1").getDataString());
		assertNull(InterstitialHelperBase.heldRequest);
	}
}
