/*
 * A list item for a note with title, author, body and date strings; the title also goes to the
 * superclass as its name, and inherited i is set to true.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Note Item with title, author, body and date
 * 
 */
public final class NoteItem extends greendroid.widget.a.g {
	public String title;
	public String author;
	public String body;
	public String date;

	public NoteItem() {
		this(null, null, null, null);
	}

	public NoteItem(String title, String author, String body, String date) {
		super(title);

		this.title = title;
		this.author = author;
		this.body = body;
		this.date = date;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.noteItem);
	}

}
