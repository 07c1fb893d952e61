/*
 * A list item pairing a name with a label and a checked state; it never sets inherited i and hands
 * Layouts.toggleItem to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Toggle item with label/checked value.
 * 
 */
public final class ToggleItem extends greendroid.widget.a.g {
	public String label;
	public boolean checked;

	/**
	 * The short forms leave label null and checked false.
	 */
	public ToggleItem() {
		this(null);
	}

	public ToggleItem(String name) {
		super(name);

		this.checked = false;
	}

	public ToggleItem(String name, String label, boolean checked) {
		super(name);

		this.label = label;
		this.checked = checked;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.toggleItem);
	}
}
