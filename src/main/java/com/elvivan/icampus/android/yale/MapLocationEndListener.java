/*
 * At the end of each location element, appends a copy of the shared LocationItem to the result
 * list. Later elements can then overwrite the shared instance without changing entries already
 * added.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/** 
 * Adds a copy of the captured location to the list.
 * */

final class MapLocationEndListener implements EndElementListener{
    private final List locations;
    private final LocationItem item;

	final LocationXmlParser parser;
    
    MapLocationEndListener(final LocationXmlParser c, final List locations, final LocationItem item) {
    	parser = c;
        this.locations = locations;
        this.item = item;
    }
    public void end() {
        locations.add(item.copy());
    }
}
