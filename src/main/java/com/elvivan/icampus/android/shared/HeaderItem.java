/*
 * A list item holding only a name; it sets inherited i to false, unlike the value items, and hands
 * Layouts.headerItem to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Header item.
 * 
 */
public final class HeaderItem extends greendroid.widget.a.g {
	public HeaderItem() {
		this(null);
	}

	public HeaderItem(String name) {
		super(name);

		i = false;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.headerItem);
	}
}
