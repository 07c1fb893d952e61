/*
 * Copies each element's text into the NewsStory held by this listener, where setImageUrl trims it
 * and keeps it as a plain string.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The image_url text, trimmed, becomes the image URL.
 */
final class NewsItemImageUrlListener implements EndTextElementListener {
	private final NewsStory item;

	final BaseParser parser;

	NewsItemImageUrlListener(final BaseParser c, final NewsStory item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		// Unlike setLink, no URL parsing is done, so any text is accepted.
		item.setImageUrl(body);
	}
}
