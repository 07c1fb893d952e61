package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Story Item with title/date/description and the URL of its image.
 * 
 */
public final class StoryItem extends greendroid.widget.a.g {
	public String title;
	public String date;
	public String description;
	public String imageUrl;

	public StoryItem() {
		this(null, null, null, null);
	}

	/**
	 * title goes to the superclass and is also kept here. The other fields are stored only on this
	 * class.
	 */
	public StoryItem(String title, String date, String description, String imageUrl) {
		super(title);

		this.title = title;
		this.date = date;
		this.description = description;
		this.imageUrl = imageUrl;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.storyItem);
	}
}
