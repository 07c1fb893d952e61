/*
 * When an item's id element ends, stores its text on the shared Event that EventsParser reuses for
 * every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventIdListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventIdListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setId(body);
    } // end end
} // end EventIdListener
