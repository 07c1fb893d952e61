/*
 * Stores the trimmed longitude text in the shared LocationItem; it stays a string until
 * LocationDatabase parses it as a float.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class MapLocationLongitudeListener implements EndTextElementListener {
	private final LocationItem item;

	final LocationXmlParser parser;
	
	MapLocationLongitudeListener(final LocationXmlParser c, final LocationItem item) {
		parser = c;
		this.item = item;
	}
	
	public final void end(String body) {
		item.setLongitude(body);
	}
}
