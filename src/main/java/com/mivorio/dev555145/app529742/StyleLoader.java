/*
 * Resolves an action bar style by its name at runtime rather than by a compiled resource ID.
 */
package com.mivorio.dev555145.app529742;

import android.content.Context;
import android.content.res.Resources;

/**
 * Loads action bar styles from the app's resources.
 */
final class StyleLoader
{
	/**
	 * @param context The context whose resources hold the style.
	 * @param name The style's name; its display options are the integer resource style_NAME.
	 * @return The style's action bar display options.
	 */
	final int getStyle(Context context, String name)
	{
		Resources resources = context.getResources();
		// The name dark looks up the integer style_dark. An unknown name yields identifier 0,
		// which getInteger rejects with Resources.NotFoundException.
		return resources.getInteger(resources.getIdentifier("style_" + name, "integer", context.getPackageName()));
	}
}
