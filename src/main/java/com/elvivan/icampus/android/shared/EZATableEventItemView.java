package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Event ItemView cell with title, name, detail and location.
 * 
 */
public class EZATableEventItemView extends LinearLayout implements greendroid.widget.itemview.a {

	private TextView titleView;
	private TextView nameView;
	private TextView detailView;
	private TextView locationView;

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableEventItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 1-parameter constructor
	 * 
	 * @param context
	 *            Context
	 */
	public EZATableEventItemView(Context context) {
		this(context, null);
	}

	/**
	 * Caches the child views that the bind method below writes to, so it must run first.
	 */
	@Override
	public final void a() {
		titleView = (TextView) findViewById(ViewIds.title);
		nameView = (TextView) findViewById(ViewIds.subtitle);
		detailView = (TextView) findViewById(ViewIds.detail);
		locationView = (TextView) findViewById(ViewIds.location);
	}

	/**
	 * Null values show as empty text, so an earlier item's content does not remain.
	 */
	@Override
	public final void a(greendroid.widget.a.b item) {
		EventItem eventItem = (EventItem) item;

		titleView.setText(eventItem.title);
		nameView.setText(eventItem.j);
		detailView.setText(eventItem.detail);
		locationView.setText(eventItem.location);
	}
}
