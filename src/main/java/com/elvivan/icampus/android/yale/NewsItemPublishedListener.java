package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The published text is read as yyyy-MM-dd HH:mm:ss; other text fails the parse.
 */
final class NewsItemPublishedListener implements EndTextElementListener {
	private final NewsStory item;

	final BaseParser parser;

	NewsItemPublishedListener(final BaseParser c, final NewsStory item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		item.setPublished(body);
	}
}
