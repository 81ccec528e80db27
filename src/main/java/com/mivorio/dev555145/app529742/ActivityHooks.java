/*
 * Routes screen launches through an optional interstitial and offers each screen's content layout
 * to ad handlers in array order. launch creates the one shared ManagedInterstitial on first need.
 * When an interstitial has loaded, launch shows it and parks the request in
 * InterstitialHelperBase.heldRequest; otherwise it requests a load and starts the request at once.
 * All state is static, so every screen shares it.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hooks the screens call around launches, content and their lifecycle; they join the app's ad
 * handlers, which in this build place no ads.
 */
final class ActivityHooks
{
	/**
	 * Decides whether an interstitial may go before a launch.
	 */
	static AbstractAdHandler interstitialHandler = new NoOpInterstitialHandler();
	/**
	 * The handlers offered a screen's content layout.
	 */
	private static final AbstractAdHandler[] contentHandlers =
	{
		new NoOpAdHandler(), new NoOpBannerHandler(), new NoOpNativeHandler(), new NoOpRewardHandler(), new NoOpSplashHandler(),
	};
	/**
	 * The app's interstitial, created at the first launch the interstitial handler allows one for.
	 */
	static ManagedInterstitial managedInterstitial;

	private ActivityHooks()
	{
	}

	/**
	 * Drops a launch that an interstitial still holds back: the new launch replaces it.
	 */
	static void prepareForLaunch()
	{
		// A later dismissal then starts nothing.
		InterstitialHelperBase.heldRequest = null;
	}

	/**
	 * Starts the request, or, where the interstitial handler allows and one has loaded, shows the
	 * interstitial first and starts the request when it is dismissed.
	 * @param activity The current activity.
	 * @param request The launch.
	 */
	static void launch(Activity activity, LaunchRequest request)
	{
		if (interstitialHandler.canShow())
		{
			if (managedInterstitial == null)
			{
				// The application context lets the one interstitial outlive the screen that first
				// created it.
				managedInterstitial = new ManagedInterstitial(activity.getApplicationContext());
			}
			if (managedInterstitial.show(request))
			{
				return;
			}
			// None has loaded yet: load one for a later launch.
			managedInterstitial.load();
		}
		request.launch();
	}

	/**
	 * Offers the content layout to the ad handlers until one shows its content there.
	 * @param activity The current activity.
	 * @param layout The screen's content layout.
	 * @param contentPlacement Where in the layout content goes.
	 */
	static void setupContent(Activity activity, LinearLayout layout, ContentPlacement contentPlacement)
	{
		// Array order is precedence: the first handler that both accepts and shows ends the loop.
		// show is never called on a handler whose canShow is false, and if none shows, the layout
		// is left unchanged.
		for (AbstractAdHandler handler : contentHandlers)
		{
			if (handler.canShow(activity, layout) && handler.show(activity, layout, contentPlacement))
			{
				break;
			}
		}
	}

	/**
	 * The lifecycle hooks below keep no state in this build.
	 */
	static void onStart(Activity activity)
	{
	}

	static void onResume(Activity activity)
	{
	}

	static void onPause(Activity activity)
	{
	}

	static void onStop(Activity activity)
	{
	}

	static void onDestroy(Activity activity)
	{
	}

	static void onBackPressed(Activity activity)
	{
	}
}
