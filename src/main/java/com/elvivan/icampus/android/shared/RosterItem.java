package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Roster Item with name/hometown/position/number and the URL of the player's image.
 * 
 */
public final class RosterItem extends greendroid.widget.a.g {
	public String name;
	public String hometown;
	public String position;
	public String number;
	public String imageUrl;

	public RosterItem() {
		this(null, null, null, null, null);
	}

	/**
	 * name goes to the superclass and is also kept here.
	 */
	public RosterItem(String name, String hometown, String position, String number,
			String imageUrl) {
		super(name);

		this.name = name;
		this.hometown = hometown;
		this.position = position;
		this.number = number;
		this.imageUrl = imageUrl;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.rosterItem);
	}
}
