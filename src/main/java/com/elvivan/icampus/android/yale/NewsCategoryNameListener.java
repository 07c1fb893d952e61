/*
 * Writes the trimmed text of a category's name element as the title of the shared NewsCategory
 * that NewsCategoriesParser fills for each category.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * 
 * Listener for the name element
 * 
 */

final class NewsCategoryNameListener implements EndTextElementListener {
	private final NewsCategory category;
	
	final NewsCategoriesParser parser;
	
	NewsCategoryNameListener(final NewsCategoriesParser c, final NewsCategory item) {
		parser = c;
		category = item;
	}
	
	public final void end(final String body) {
		category.setTitle(body);
	}
}
