package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

/**
 * Adds a copy of the captured news item to the category being read.
 */
final class NewsCategoryItemListener implements EndElementListener {
	private final NewsCategory category;
	private final NewsStory item;

	final NewsCategoriesParser parser;

	NewsCategoryItemListener(final NewsCategoriesParser c, final NewsCategory category, final NewsStory item) {
		parser = c;
		this.category = category;
		this.item = item;
	}

	public final void end() {
		category.addItem(item.copy());
	}
}
