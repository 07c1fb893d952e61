package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Count Item with name/caption/subtitle/count.
 * 
 */
public final class CountItem extends greendroid.widget.a.g {
	public String name;
	public String caption;
	public String subtitle;
	/**
	 * Integer, not int, so count can be null, as the no-argument constructor leaves it.
	 */
	public Integer count;

	public CountItem() {
		this(null, null, null, null);
	}

	public CountItem(String name, String caption, String subtitle, Integer count) {
		super(name);

		this.name = name;
		this.caption = caption;
		this.subtitle = subtitle;
		this.count = count;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.countItem);
	}
	
}
