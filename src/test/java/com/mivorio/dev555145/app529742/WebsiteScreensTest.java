/*
 * Parameterized Robolectric tests that run once for Website361401 and once for Website361405, each
 * screen started with an optional page extra. They cover the page the WebView loads and the
 * startup count. They also cover list navigation, refresh with its progress indicator, back
 * handling, the About dialog, link and download routing, and pause and resume. Helpers read the
 * shadow WebView and, by reflection, the window's options menu that the action bar shows.
 */
package com.mivorio.dev555145.app529742;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each group of screens (01-04 and 05-08), through its first screen, as the app joins it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreensTest
{
	/**
	 * The extra key through which start asks a screen to load a page under its asset folder.
	 */
	private static final String NAVIGATION_PAGE = "com.mivorio.dev555145.app529742.NAVIGATION_PAGE";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens()
	{
		return Arrays.asList(new Object[][] {{Website361401.class}, {Website361405.class}});
	}

	private final Class<? extends SherlockActivity> screenClass;

	public WebsiteScreensTest(Class<? extends SherlockActivity> screenClass)
	{
		this.screenClass = screenClass;
	}

	private String folder()
	{
		return "file:///android_asset/" + screenClass.getSimpleName();
	}

	private SherlockActivity start(String page)
	{
		// A null page leaves the extra present with a null value, which is the case the first
		// assertion covers.
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(NAVIGATION_PAGE, page);
		return Robolectric.buildActivity(screenClass, intent).setup().get();
	}

	private static ShadowWebView webView(Activity screen)
	{
		return shadowOf((WebView) screen.findViewById(R.id.webView1));
	}

	/** The window's options menu, which the action bar shows. */
	private static Menu menu(Activity screen)
	{
		Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}

	@Test
	public void loadsStartPageRequestedPageOrSavedState()
	{
		// Null and empty pages both fall back to index.html. /x.html is appended to the folder as
		// given, leading slash included.
		assertEquals(folder() + "/index.html", webView(start(null)).getLastLoadedUrl());
		assertEquals(folder() + "/index.html", webView(start("")).getLastLoadedUrl());
		assertEquals(folder() + "/x.html", webView(start("/x.html")).getLastLoadedUrl());
		// The three starts above, each counted once, give 3; Robolectric starts each test with
		// empty preferences.
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences(StartupTracker.PREFERENCES, Context.MODE_PRIVATE)
				.getInt(StartupTracker.START_COUNT, 0));

		ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(screenClass).setup();
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// The view hierarchy state is saved, and the test expects the recreated screen to load no
		// URL.
		assertNotNull(saved.getBundle("android:viewHierarchyState"));
		controller.recreate();
		assertNull(webView(controller.get()).getLastLoadedUrl());
	}

	@Test
	public void navigationListOpensOtherScreens()
	{
		SherlockActivity screen = start(null);
		ActionBar actionBar = screen.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
		assertEquals(8, actionBar.getNavigationItemCount());
		// The digit at index 12 is the 1-based list position: Website361401 gives 0 and
		// Website361405 gives 4.
		int current = Integer.parseInt(screenClass.getSimpleName().substring(12)) - 1;
		assertEquals(current, actionBar.getSelectedNavigationIndex());

		actionBar.setSelectedNavigationItem(current);
		// Spinner selection callbacks are posted, so the main looper is idled before checking what
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		// Reselecting the open screen starts nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());

		actionBar.setSelectedNavigationItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Website361403.class.getName(), started.getComponent().getClassName());
		// Position 2 opens Website361403. The mask checks only that FLAG_ACTIVITY_CLEAR_TOP is
		// set, so other flags may be set too.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading()
	{
		SherlockActivity screen = start(null);
		WebView view = (WebView) screen.findViewById(R.id.webView1);
		assertTrue(menu(screen).performIdentifierAction(R.id.refresh, 0));
		// The refresh item reloads the WebView once.
		assertEquals(1, webView(screen).getReloadInvocations());

		webView(screen).getWebChromeClient().onProgressChanged(view, 30);
		// Progress 30 puts an action view on the refresh item as the loading indicator.
		assertNotNull(menu(screen).findItem(R.id.refresh).getActionView());
		screen.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		// After the menu is rebuilt, the screen's progress flag brings the indicator back while
		// loading continues.
		assertNotNull(menu(screen).findItem(R.id.refresh).getActionView());
		webView(screen).getWebChromeClient().onProgressChanged(view, 100);
		// Progress 100 removes the indicator.
		assertNull(menu(screen).findItem(R.id.refresh).getActionView());
	}

	@Test
	public void backGoesBackInHistoryElseLeaves()
	{
		SherlockActivity screen = start(null);
		webView(screen).setCanGoBack(true);
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, webView(screen).getGoBackInvocations());
		// With history, back goes back once and the screen stays open.
		assertFalse(screen.isFinishing());

		webView(screen).setCanGoBack(false);
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView(screen).getGoBackInvocations());
		// Both down and up are sent because the platform acts on back at key up. Without history
		// the screen finishes, and goBack is not called again.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aboutShowsAppName()
	{
		SherlockActivity screen = start(null);
		assertTrue(menu(screen).performIdentifierAction(R.id.about, 0));
		// DialogFactory passes the app name as the message's first argument, and the test expects
		// the message to begin with Websites.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Websites"));
	}

	@Test
	public void otherSchemesAndDownloadsGoToViewIntents()
	{
		SherlockActivity screen = start(null);
		WebView view = (WebView) screen.findViewById(R.id.webView1);
		assertFalse(webView(screen).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/"));
		// https links stay in the WebView and start nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());

		assertTrue(webView(screen).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:a@example.org"));
		Intent mail = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		// mailto is handed off as an ACTION_VIEW intent that carries the link unchanged.
		assertEquals("mailto:a@example.org", mail.getDataString());

		webView(screen).getDownloadListener().onDownloadStart("https://example.org/f.zip", "", "", "application/zip", 1);
		// A download starts a view intent for its URL.
		assertEquals("https://example.org/f.zip", shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void pausesAndResumes()
	{
		ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(screenClass).setup();
		controller.pause().resume();
		// Pausing and resuming the screen must reach the WebView's own onPause and onResume.
		assertTrue(webView(controller.get()).wasOnPauseCalled());
		assertTrue(webView(controller.get()).wasOnResumeCalled());
	}
}
