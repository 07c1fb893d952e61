package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Clears the captured category at its opening tag, so each search category starts with its own
 * empty item list.
 */
final class NewsCategoryStartListener implements StartElementListener {
	private final NewsCategory category;

	final NewsCategoriesParser parser;

	NewsCategoryStartListener(final NewsCategoriesParser c, final NewsCategory category) {
		parser = c;
		this.category = category;
	}

	public final void start(final Attributes attributes) {
		category.clear();
	}
}
