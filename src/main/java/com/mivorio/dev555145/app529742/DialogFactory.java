/*
 * Builds the About dialog from string resources and the installed package's version name.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Creates the app's dialogs.
 */
final class DialogFactory
{
	private DialogFactory()
	{
	}

	/**
	 * @param activity The current activity.
	 * @return The About dialog, with the app's name and version.
	 */
	static Dialog createDialog(Activity activity)
	{
		String version;
		try
		{
			// Flags 0 asks for no extra package details; only versionName is read.
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException unknownPackageError)
		{
			// Falling back to an empty version keeps the message formattable with both of its
			// arguments, the app name first.
			version = "";
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.about)
				.setMessage(activity.getString(R.string.about_message, activity.getString(R.string.app_name), version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
