package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The description text, trimmed, becomes the blurb.
 */
final class NewsItemDescriptionListener implements EndTextElementListener {
	private final NewsItem2 item;

	final BaseParser parser;

	NewsItemDescriptionListener(final BaseParser c, final NewsItem2 item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		item.setDescription(body);
	}
}
