package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/** 
 * Adds a copy of the captured category to the list.
 * */

final class NewsCategoryEndListener implements EndElementListener{
    private final List categories;
    private final NewsCategory category;

	final NewsCategoriesParser parser;
    
    NewsCategoryEndListener(final NewsCategoriesParser c, final List categories, final NewsCategory category) {
    	parser = c;
        this.categories = categories;
        this.category = category;
    }
    /**
     * Copied because the parser clears and refills the same category for each element.
     */
    public void end() {
        categories.add(category.copy());
    }
}
