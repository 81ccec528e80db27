/*
 * Builds AudioItem objects for parcels, but createFromParcel reads nothing from the parcel and
 * always returns a new default item.
 */
package com.mivorio.dev555145.app529742;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem>
{
	@Override
	public final AudioItem createFromParcel(Parcel in)
	{
		return new AudioItem((byte) 0);
	}

	@Override
	public final AudioItem[] newArray(int size)
	{
		return new AudioItem[size];
	}
}
