/*
 * When an item's endDate element ends, stores its text on the shared Event that EventsParser
 * reuses for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventEndDateListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventEndDateListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setEndDate(body);
    } // end end
} // end EventEndDateListener
