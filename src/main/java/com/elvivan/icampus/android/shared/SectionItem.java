/*
 * A list item holding only a name; it sets inherited i to false and hands Layouts.sectionItem to
 * a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Section item with a title.
 * 
 */
public final class SectionItem extends greendroid.widget.a.g {
	public SectionItem() {
		this(null);
	}

	public SectionItem(String name) {
		super(name);

		i = false;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.sectionItem);
	}
}
