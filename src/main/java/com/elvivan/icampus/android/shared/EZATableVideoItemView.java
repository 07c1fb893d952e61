package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.widget.AsyncImageView;

/**
 * Video ItemView cell with title, subtitle and image thumbnail.
 * 
 */
public class EZATableVideoItemView extends LinearLayout implements greendroid.widget.itemview.a {

	private TextView titleView;
	private TextView subtitleView;
	private TextView detailView;
	private TextView timeView;
	private AsyncImageView thumbnailView;

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableVideoItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 1-parameter constructor
	 * 
	 * @param context
	 *            Context
	 */
	public EZATableVideoItemView(Context context) {
		this(context, null);
	}

	/**
	 * Caches the child views that the bind method below writes to, so it must run first. Each ID
	 * must exist in the inflated layout, or the bind calls throw NullPointerException.
	 */
	@Override
	public final void a() {
		titleView = (TextView) findViewById(ViewIds.title);
		subtitleView = (TextView) findViewById(ViewIds.subtitle);
		thumbnailView = (AsyncImageView) findViewById(ViewIds.thumbnail);
		detailView = (TextView) findViewById(ViewIds.detail);
		timeView = (TextView) findViewById(ViewIds.time);
	}

	@Override
	public final void a(greendroid.widget.a.b item) {
		// Throws ClassCastException for any item that is not a NoteItem.
		NoteItem noteItem = (NoteItem) item;

		if (noteItem.j != null && noteItem.j.length() > 0) {
			titleView.setText(noteItem.j);
		} else {
			titleView.setText("");
		}

		if (noteItem.author != null && noteItem.author.length() > 0) {
			subtitleView.setText(noteItem.author);
		} else {
			subtitleView.setText("");
		}

		// The description and the date show as text. A note carries no image URL, so the
		// thumbnail stays hidden.
		detailView.setText(noteItem.body);
		timeView.setText(noteItem.date);
		thumbnailView.a("");
		thumbnailView.setVisibility(GONE);
	}
}
