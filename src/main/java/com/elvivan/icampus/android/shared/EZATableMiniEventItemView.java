package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Mini event ItemView cell with title, name, detail, location and time; EZATableItemView binds it.
 * 
 */
public class EZATableMiniEventItemView extends EZATableItemView {

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableMiniEventItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
