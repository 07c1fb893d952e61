package com.elvivan.icampus.android.shared;

import com.elvivan.icampus.android.yale.R;

/**
 * Drawable resources of the shared package.
 * 
 */
public final class Drawables {
	/**
	 * A layer-list; ColorButton tints its layer 0.
	 */
	public static final int colorButtonBackground = R.drawable.shared_color_button_background;
}
