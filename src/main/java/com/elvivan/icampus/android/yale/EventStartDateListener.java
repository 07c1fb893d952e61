/*
 * When an item's startDate element ends, stores its text on the shared Event that EventsParser
 * reuses for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventStartDateListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventStartDateListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setStartDate(body);
    } // end end
} // end EventStartDateListener
