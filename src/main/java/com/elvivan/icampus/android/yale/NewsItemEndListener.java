package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/**
 * Adds a copy of the captured news item to the list.
 */
final class NewsItemEndListener implements EndElementListener {
	private final List items;
	private final NewsStory item;

	final NewsItemsParser parser;

	NewsItemEndListener(final NewsItemsParser c, final List items, final NewsStory item) {
		parser = c;
		this.items = items;
		this.item = item;
	}

	/**
	 * Copied because the parser refills the same item for each element.
	 */
	public void end() {
		items.add(item.copy());
	}
}
