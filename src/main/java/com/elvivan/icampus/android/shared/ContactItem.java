/*
 * A list item with a name, passed to the superclass, and a string value; it sets inherited i to
 * true and hands Layouts.contactItem to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Contact Item with label/value pairs.
 * 
 */
public final class ContactItem extends greendroid.widget.a.g {

	public String value;

	public ContactItem() {
		this(null, null);
	}

	public ContactItem(String name, String value) {
		super(name);

		this.value = value;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.contactItem);
	}

}
