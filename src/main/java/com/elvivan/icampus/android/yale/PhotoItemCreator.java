package com.elvivan.icampus.android.yale;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PhotoItems from a Parcel, with the fields PhotoItem writes.
 */
final class PhotoItemCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new PhotoItem(source);
	}

	public final Object[] newArray(int size) {
		return new PhotoItem[size];
	}
}
