package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Event Item with title/detail/location.
 * 
 */
public final class EventItem extends greendroid.widget.a.g {
	public String title;
	public String detail;
	public String location;

	public EventItem() {
		this(null, null, null, null);
	}

	public EventItem(String name, String title, String detail, String location) {
		super(name);

		this.title = title;
		this.detail = detail;
		this.location = location;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return createEventView(context);
	}

	/**
	 * Creates an instance of an event view inflated from the XML definition
	 * 
	 * @return EZATableEventItemView
	 */
	public static EZATableEventItemView createEventView(Context context) {
		// Throws ClassCastException if the layout's root is not an EZATableEventItemView.
		return (EZATableEventItemView) a(context, Layouts.eventItem);
	}

	@Override
	public final String toString() {
		// Null for an item made with the no-argument constructor.
		return title;
	}
}
