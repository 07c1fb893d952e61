package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Mini event ItemView cell with title, name, detail, location and time.
 * 
 */
public class EZATableMiniEventItemView extends LinearLayout implements greendroid.widget.itemview.a {

	private TextView titleView;
	private TextView nameView;
	private TextView detailView;
	private TextView locationView;
	private TextView timeView;

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableMiniEventItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 1-parameter constructor
	 * 
	 * @param context
	 *            Context
	 */
	public EZATableMiniEventItemView(Context context) {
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
		timeView = (TextView) findViewById(ViewIds.time);
	}

	/**
	 * Null values show as empty text, so an earlier item's content does not remain.
	 */
	@Override
	public final void a(greendroid.widget.a.b item) {
		MiniEventItem miniEventItem = (MiniEventItem) item;

		titleView.setText(miniEventItem.title);
		nameView.setText(miniEventItem.j);
		detailView.setText(miniEventItem.detail);
		locationView.setText(miniEventItem.location);
		timeView.setText(miniEventItem.time);
	}
}
