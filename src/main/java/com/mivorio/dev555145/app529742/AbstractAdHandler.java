package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad handler: says whether it can show its content and shows it in a container.
 */
public abstract class AbstractAdHandler
{
	/**
	 * @return The kind of content this handler shows.
	 */
	protected abstract int getType();

	/**
	 * @return Whether this handler can show its content now.
	 */
	protected abstract boolean canShow();

	/**
	 * @param activity The current activity.
	 * @param sender The view the content would be shown for.
	 * @return Whether this handler can show its content for the view.
	 */
	protected abstract boolean canShow(Activity activity, View sender);

	/**
	 * Shows the content in the container.
	 * @param activity The current activity.
	 * @param container The container to show the content in.
	 * @param contentPlacement Where in the container the content goes.
	 * @return Whether anything was shown.
	 */
	public abstract boolean show(Activity activity, ViewGroup container, ContentPlacement contentPlacement);
}
