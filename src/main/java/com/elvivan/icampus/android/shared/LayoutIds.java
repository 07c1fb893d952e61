/*
 * Holds one int resource id, assigned in a static initializer.
 */
package com.elvivan.icampus.android.shared;

public final class LayoutIds {
	public static final int layoutResId;

	static {
		layoutResId = 2131230724;
	}
}
