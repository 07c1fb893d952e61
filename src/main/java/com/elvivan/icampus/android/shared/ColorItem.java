package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Color Item with a name and the colour held in value.
 * 
 */
public final class ColorItem extends greendroid.widget.a.g {
	public String value;

	public ColorItem() {
		this(null, null);
	}

	public ColorItem(String name, String value) {
		super(name);

		this.value = value;

		// The superclass receives only name. value is kept solely on this class.
		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.colorItem);
	}

}
