package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Event ItemView cell with title, name, detail and location; EZATableItemView binds it.
 * 
 */
public class EZATableEventItemView extends EZATableItemView {

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableEventItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
