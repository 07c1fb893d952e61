/*
 * Writes the trimmed text of a category's id element as the uid of the shared NewsCategory being
 * parsed.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class NewsCategoryIdListener implements EndTextElementListener {
	private final NewsCategory category;

	final NewsCategoriesParser parser;
	
	NewsCategoryIdListener(final NewsCategoriesParser c, final NewsCategory item) {
		parser = c;
		category = item;
	}
	
	public final void end(String body) {
		category.setUid(body);
	}
}
