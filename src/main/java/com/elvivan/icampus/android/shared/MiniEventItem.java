/*
 * A list item holding title, detail, location and time strings; it sets inherited i to true, hands
 * Layouts.miniEventItem to a and casts the result to EZATableMiniEventItemView.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Mini event Item with title/detail/location/time.
 * 
 */
public final class MiniEventItem extends greendroid.widget.a.g {

	public String title;
	public String detail;
	public String location;
	public String time;

	public MiniEventItem() {
		this(null, null, null, null, null);
	}

	/**
	 * Takes title before name, the reverse of the order in EventItem.
	 */
	public MiniEventItem(String title, String name, String detail,
			String location, String time) {
		super(name);

		this.title = title;
		this.detail = detail;
		this.location = location;
		this.time = time;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return (EZATableMiniEventItemView) a(context, Layouts.miniEventItem);
	}

	/**
	 * The detail string, not the title, is what shows as text.
	 */
	@Override
	public final String toString() {
		return detail;
	}

}
