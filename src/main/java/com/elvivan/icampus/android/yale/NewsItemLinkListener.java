package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The link text must be an absolute URL, or the parse fails.
 */
final class NewsItemLinkListener implements EndTextElementListener {
	private final NewsStory item;

	final BaseParser parser;

	NewsItemLinkListener(final BaseParser c, final NewsStory item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		item.setLink(body);
	}
}
