/*
 * Robolectric tests of three small pieces. AudioItem round-trips a parcel through its CREATOR.
 * ActivityLauncher.launchActivityByName runs a plain class's runIntent methods and ignores unknown
 * names. AnimationStarter starts an animation on a visible view but not on a gone one.
 */
package com.mivorio.dev555145.app529742;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AudioItem, launching a plain class by name, and AnimationStarter.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest
{
	/** A plain class launched by name: both of its runIntent methods are called. */
	public static class Runner
	{
		/**
		 * Static so the test can read the count without holding a Runner.
		 */
		static int calls;

		public void runIntent(Activity activity)
		{
			calls++;
			// Throwing after counting shows that one failing overload does not stop the other. The
			// test still expects 2 calls and no exception, whichever overload runs first.
			throw new IllegalStateException();
		}

		public void runIntent(Context context)
		{
			calls++;
		}
	}

	@Test
	public void audioItemComesBackThroughCreator()
	{
		Parcel parcel = Parcel.obtain();
		// AudioItem writes no fields, so reading it back relies on the class name that
		// writeParcelable records and on CREATOR.
		parcel.writeParcelable(new AudioItem((byte) 0), 0);
		parcel.setDataPosition(0);
		assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
		parcel.recycle();

		Object[] items = AudioItem.CREATOR.newArray(3);
		assertTrue(items instanceof AudioItem[]);
		assertEquals(3, items.length);
	}

	@Test
	public void launchByNameRunsPlainClassesAndIgnoresUnknownNames()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityLauncher.launchActivityByName(activity, "SmallPartsTest$Runner", "Website361401");
		assertEquals(2, Runner.calls);

		// An unknown name starts nothing and throws nothing.
		ActivityLauncher.launchActivityByName(activity, "Missing", "Website361401");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void animationStartsOnVisibleViewsOnly()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Animation animation = new AlphaAnimation(0, 1);
		View view = new View(activity);
		new AnimationStarter(view, animation).run();
		assertSame(animation, view.getAnimation());

		View gone = new View(activity);
		gone.setVisibility(View.GONE);
		new AnimationStarter(gone, animation).run();
		// The same animation is not attached to a GONE view.
		assertNull(gone.getAnimation());
	}
}
