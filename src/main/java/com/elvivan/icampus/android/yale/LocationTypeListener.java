/*
 * Stores the trimmed text of a location's type element as the category of the shared LocationItem
 * being parsed.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationTypeListener implements EndTextElementListener {
	private final LocationItem item;
	
	final LocationXmlParser parser;
	
	LocationTypeListener(final LocationXmlParser c, final LocationItem item) {
		parser = c;
		this.item = item;
	}
	
	public final void end(String body) {
		item.setCategory(body);
	}
}
