/*
 * A list item with one string value and only the default constructor; it hands Layouts.simpleItem
 * to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

public final class SimpleItem extends greendroid.widget.a.g {
	public String value;

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.simpleItem);
	}

}
