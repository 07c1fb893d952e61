package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Icon Item with name/caption/subtitle and the drawable id of its icon.
 * 
 */
public final class IconItem extends greendroid.widget.a.g {
	public String name;
	public String caption;
	public String subtitle;
	/**
	 * Integer, not int, so iconResId can be null, as the no-argument constructor leaves it.
	 */
	public Integer iconResId;

	public IconItem() {
		this(null, null, null, null);
	}

	public IconItem(String name, String caption, String subtitle, Integer iconResId) {
		super(name);

		this.name = name;
		this.caption = caption;
		this.subtitle = subtitle;
		this.iconResId = iconResId;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.iconItem);
	}
	
}
