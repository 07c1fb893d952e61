/*
 * Copies each element's text into the NewsStory held by this listener; setTitle trims it, and
 * compareTo and equals later compare by this title.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The title text, trimmed, becomes the item title.
 */
final class NewsItemTitleListener implements EndTextElementListener {
	private final NewsStory item;

	final BaseParser parser;

	NewsItemTitleListener(final BaseParser c, final NewsStory item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		item.setTitle(body);
	}
}
