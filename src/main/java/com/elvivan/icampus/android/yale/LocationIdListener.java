/*
 * Copies the trimmed text of a location's id element into the shared LocationItem that
 * LocationXmlParser fills for each location element.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationIdListener implements EndTextElementListener {
	private final LocationItem item;

	final LocationXmlParser parser;
	
	LocationIdListener(final LocationXmlParser c, final LocationItem item) {
		parser = c;
		this.item = item;
	}
	
	public final void end(String body) {
		item.setUid(body);
	}
}
