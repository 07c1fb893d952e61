package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Audio Item with label/value pairs.
 * 
 */
public final class AudioItem extends greendroid.widget.a.g {
	public String value;

	public AudioItem() {
		this(null, null);
	}

	public AudioItem(String name, String value) {
		super(name);

		this.value = value;

		// The superclass receives only name. value is kept solely on this class.
		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.audioItem);
	}

}
