/*
 * Gathers the R.id values EZATableItemView passes to findViewById, one per child view it may fill,
 * plus three search ids that the row binder does not use.
 */
package com.elvivan.icampus.android.shared;

import com.elvivan.icampus.android.yale.R;

/**
 * View ids inside the shared layouts.
 * 
 */
public final class ViewIds {
	public static final int title = R.id.shared_title;
	public static final int subtitle = R.id.shared_subtitle;
	public static final int detail = R.id.shared_detail;
	public static final int location = R.id.shared_location;
	public static final int time = R.id.shared_time;
	public static final int phone = R.id.shared_phone;
	public static final int number = R.id.shared_number;
	public static final int outcome = R.id.shared_outcome;
	public static final int score = R.id.shared_score;
	public static final int fullSchedule = R.id.shared_full_schedule;
	/**
	 * a() casts thumbnail to AsyncImageView and icon to ImageView, color stays a plain View,
	 * checkbox is a CompoundButton, and every other row id must be a TextView.
	 */
	public static final int thumbnail = R.id.shared_thumbnail;
	public static final int icon = R.id.shared_icon;
	public static final int color = R.id.shared_color;
	public static final int checkbox = R.id.shared_checkbox;
	public static final int searchButton = R.id.shared_search_button;
	public static final int clearButton = R.id.shared_clear_button;
	public static final int searchField = R.id.shared_search_field;
}
