package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The link text must be an absolute URL, or the parse fails.
 */
final class NewsItemLinkListener implements EndTextElementListener {
	private final NewsItem2 item;

	final BaseParser parser;

	NewsItemLinkListener(final BaseParser c, final NewsItem2 item) {
		parser = c;
		this.item = item;
	}

	public final void end(final String body) {
		item.setLink(body);
	}
}
