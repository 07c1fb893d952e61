/*
 * Copies each element's text into the NewsStory held by this listener, where setDescription trims
 * it and keeps it as the item's description.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The description text, trimmed, becomes the blurb.
 */
final class NewsItemDescriptionListener implements EndTextElementListener {
	private final NewsStory item;

	final BaseParser parser;

	NewsItemDescriptionListener(final BaseParser c, final NewsStory item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		// A later description for the same item replaces the earlier one.
		item.setDescription(body);
	}
}
