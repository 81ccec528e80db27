/*
 * A splash-named AbstractAdHandler that never shows content. Both canShow overloads return false,
 * show leaves the container as is and returns false, and getType returns 0.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSplashHandler extends AbstractAdHandler
{
	@Override
	protected final int getType()
	{
		return 0;
	}

	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	protected final boolean canShow(Activity activity, View sender)
	{
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup container, ContentPlacement contentPlacement)
	{
		return false;
	}
}
