package com.mivorio.dev555145.app529742;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Class for managing the start of an animation on a view.
 */
final class AnimationStarter implements Runnable
{
	/**
	 * The view to apply the animation to.
	 */
	private final WeakReference<View> viewRef;
	/**
	 * The animation to apply.
	 */
	private final Animation animation;

	/**
	 * Sets up an AnimationStarter.
	 * @param view The view to apply the animation to.
	 * @param anim The animation to apply.
	 */
	public AnimationStarter(View view, Animation anim)
	{
		// Held weakly so a queued starter never keeps the view from being collected; a collected
		// view makes run do nothing. Invisible views still animate; only GONE is skipped.
		viewRef = new WeakReference<>(view);
		// A null animation also makes run do nothing.
		animation = anim;
	}

	/**
	 * Start the animation on the view if it still exists and is not gone.
	 */
	@Override
	public final void run()
	{
		// Try and get a reference to the view. If the view has been
		// garbage collected, no reference will be obtained.
		View view = viewRef.get();
		// If the animation is valid.
		if (view != null && animation != null)
		{
			// If the view is not hidden.
			if (view.getVisibility() != View.GONE)
			{
				// Start the animation.
				view.startAnimation(animation);
			}
		}
	}
}
