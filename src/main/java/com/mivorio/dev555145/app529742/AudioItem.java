/*
 * A stateless Parcelable: writeToParcel writes nothing, and CREATOR, an AudioItemCreator, supplies
 * instances when reading. describeContents returns 0 because no file descriptors are carried.
 */
package com.mivorio.dev555145.app529742;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item that carries no state, so it writes nothing to a parcel.
 */
public final class AudioItem implements Parcelable
{
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

	private AudioItem()
	{
	}

	/**
	 * Package-visible entry point; the byte only selects this overload and is ignored.
	 */
	AudioItem(byte unused)
	{
		this();
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
	}
}
