/*
 * A list item holding one string value; no name is passed to a superclass constructor, and
 * Layouts.textItem is handed to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Simple text item.
 * 
 */
public final class TextItem extends greendroid.widget.a.b {
	public String value;

	public TextItem() {
	}

	public TextItem(String value) {
		this.value = value;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.textItem);
	}
}
