/*
 * When an item's location element ends, stores its text on the shared Event that EventsParser
 * reuses for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventLocationListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventLocationListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setLocation(body);
    } // end end
} // end EventLocationListener
