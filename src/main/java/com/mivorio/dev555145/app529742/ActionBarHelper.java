/*
 * Configures the ActionBarSherlock action bar for a screen. It applies display options, with the
 * title optionally stripped, and sets up list navigation over the screens named in resources. It
 * also adds the shared About menu item. setupNavigation gives a spinner adapter over the titles
 * array to a listener; the listener indexes the parallel activity-name array and opens the picked
 * screen through ActivityLauncher. Inflation and item handling are split so that a screen can add
 * its own items and handle whatever onOptionsItemSelected returns false for.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * Sets up the screens' action bar: its style, the navigation among the screens and the app-wide
 * menu items.
 */
final class ActionBarHelper
{
	private ActionBarHelper()
	{
	}

	/**
	 * @param activity The current activity.
	 * @return The app's action bar navigation mode.
	 */
	static int getActionBarMode(Activity activity)
	{
		return activity.getResources().getInteger(R.integer.action_bar_mode);
	}

	/**
	 * Applies a style to the action bar.
	 * @param actionBar The action bar.
	 * @param compact Whether the title is left out.
	 * @param style The display options that StyleLoader loaded.
	 */
	static void configure(ActionBar actionBar, boolean compact, int style)
	{
		// Clearing the title bit keeps every other option: a style of 10 (show-home 2 plus
		// show-title 8) becomes 2 when compact.
		actionBar.setDisplayOptions(compact ? style & ~ActionBar.DISPLAY_SHOW_TITLE : style);
	}

	/**
	 * Sets the navigation mode; in list mode, a list of the screens with the current one selected.
	 * Picking another screen opens it.
	 * @param activity The current activity.
	 * @param actionBar The action bar.
	 * @param mode The navigation mode.
	 */
	static void setupNavigation(final Activity activity, ActionBar actionBar, int mode)
	{
		actionBar.setNavigationMode(mode);
		// Other modes need no list, so the adapter and listener are built only for list mode.
		if (mode != ActionBar.NAVIGATION_MODE_LIST)
		{
			return;
		}
		final String[] names = activity.getResources().getStringArray(R.array.navigation_activities);
		final String current = activity.getClass().getSimpleName();
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(actionBar.getThemedContext(),
				R.array.navigation_titles, R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener()
		{
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId)
			{
				// names is indexed by the adapter position, so navigation_activities and
				// navigation_titles must list the screens in the same order. Picking the screen
				// already open starts nothing.
				if (!names[itemPosition].equals(current))
				{
					ActivityLauncher.launchActivityByName(activity, names[itemPosition], current);
				}
				return true;
			}
		});
		// Selects the open screen by its simple class name; the position must match the names
		// array.
		actionBar.setSelectedNavigationItem(Arrays.asList(names).indexOf(current));
	}

	/**
	 * Applies the navigation mode again.
	 * @param actionBar The action bar.
	 * @param mode The navigation mode.
	 */
	static void updateNavigation(ActionBar actionBar, int mode)
	{
		// Does not rebuild the list or the selection that setupNavigation set up.
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Adds the app-wide menu items.
	 * @param inflater The menu inflater.
	 * @param menu The menu.
	 */
	static void inflateMenu(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.app_options_menu, menu);
	}

	/**
	 * Handles the app-wide menu items: About shows dialog 0.
	 * @param activity The current activity.
	 * @param item The selected item.
	 * @return Whether the item was handled.
	 */
	static boolean onOptionsItemSelected(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			activity.showDialog(0);
			return true;
		}
		// false lets the calling screen handle the item itself.
		return false;
	}
}
