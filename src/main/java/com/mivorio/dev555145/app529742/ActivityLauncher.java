package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Launches activities by intent or by class name.
 */
public final class ActivityLauncher
{
	private static final String TAG = "ActivityLauncher";

	/**
	 * Launches the given intent.
	 * @param activity The current activity.
	 * @param intent The intent to launch.
	 */
	public static void launchIntent(Activity activity, Intent intent)
	{
		ActivityHooks.prepareForLaunch();
		ActivityHooks.launch(activity, new LaunchRequest(activity, intent));
	}

	/**
	 * Launches an activity with the specified name.
	 * @param activity The current activity.
	 * @param activityName The class name, relative to the package, of the activity to launch.
	 * @param predecessorActivityName The name of the activity the launch was requested for.
	 */
	public static void launchActivityByName(Activity activity, String activityName, String predecessorActivityName)
	{
		// The name is resolved against the app package, so "Main" in package "a.b" becomes
		// "a.b.Main".
		String fullName = activity.getPackageName() + '.' + activityName;

		try
		{
			Class<?> clazz = Class.forName(fullName);

			if (Activity.class.isAssignableFrom(clazz))
			{
				Intent intent = new Intent(activity, clazz);
				// With CLEAR_TOP, an instance already in the task is brought forward and the
				// activities above it are closed.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Same order as launchIntent: the hooks are prepared before the request is
				// launched.
				ActivityHooks.prepareForLaunch();
				ActivityHooks.launch(activity, new LaunchRequest(activity, intent));
			}
			else
			{
				// If this is not an activity, instantiate it and call its "runIntent" method.
				Object activityObject = clazz.newInstance();
				// Only methods declared on this class are searched. Inherited ones are skipped,
				// and every method named runIntent is called.
				Method[] methods = clazz.getDeclaredMethods();

				// Rather than explicitly call "runIntent", loop over all
				// methods and if the name matches "runIntent", call it.
				for (Method method : methods)
				{
					if (method.getName().equals("runIntent"))
					{
						try
						{
							// If runIntent throws, the loop still goes on to the remaining
							// methods.
							method.invoke(activityObject, activity);
						}
						catch (InvocationTargetException ignoredError)
						{
						}
					}
				}
			}
		}
		catch (final ClassNotFoundException unknownClassError)
		{
			String errorMessage = "Unknown class '" + fullName + "' for '" + predecessorActivityName + "' activity.";
			Log.e(TAG, errorMessage, unknownClassError);
		}
		catch (final InstantiationException | IllegalAccessException instantiationError)
		{
			Log.e(TAG, "Cannot create '" + fullName + "' for '" + predecessorActivityName + "' activity.", instantiationError);
		}
	}
}
