/*
 * When an item's description element ends, stores its text on the shared Event that EventsParser
 * reuses for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventDescriptionListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventDescriptionListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setDescription(body);
    } // end end
} // end EventDescriptionListener
