/*
 * Copies the trimmed text of a location's name element into the shared LocationItem as its title,
 * for LocationXmlParser.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * 
 * Listener for the name element
 * 
 */

final class LocationNameListener implements EndTextElementListener {
	private final LocationItem item;
	
	final LocationXmlParser parser;
	
	LocationNameListener(final LocationXmlParser c, final LocationItem item) {
		parser = c;
		this.item = item;
	}
	
	public final void end(String body) {
		item.setTitle(body);
	}
}
