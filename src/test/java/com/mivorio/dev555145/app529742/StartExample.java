/*
 * Boots the app under Robolectric as the launcher would. It prints the screen's class and title,
 * the URL its WebView last loaded, the navigation list with the selected entry starred, and the
 * options menu titles.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start: does the host's part under Robolectric. It starts the manifest's launcher activity
 * and prints what the screen shows. Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's launcher intent names the first screen, so the example follows the
		// manifest rather than a fixed class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast assumes the launcher activity is a SherlockActivity, which getSupportActionBar
		// below needs.
		SherlockActivity screen = (SherlockActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
		System.out.println("Loaded: " + Shadows.shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		// List navigation is drawn as a Spinner somewhere in the decor view, so it is found by
		// search rather than by ID.
		Spinner navigation = findSpinner(screen.getWindow().getDecorView());
		for (int i = 0; i < navigation.getCount(); i++)
		{
			System.out.println((i == screen.getSupportActionBar().getSelectedNavigationIndex() ? "* " : "  ")
					+ navigation.getItemAtPosition(i));
		}
		// The window's options menu, which the action bar shows.
		Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		// Reads the menu from the window's options-panel state by reflection; the method and field
		// names are framework internals.
		Menu menu = ReflectionHelpers.getField(panel, "menu");
		for (int i = 0; i < menu.size(); i++)
		{
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * Searches depth-first and returns the first Spinner in child order, or null when the tree
	 * holds none.
	 */
	private static Spinner findSpinner(View view)
	{
		if (view instanceof Spinner)
		{
			return (Spinner) view;
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				Spinner found = findSpinner(((ViewGroup) view).getChildAt(i));
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}
}
