/*
 * When an item's allday element ends, stores its text on the shared Event that EventsParser reuses
 * for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventAllDayListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventAllDayListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setAllDay(body);
    } // end end
} // end EventAllDayListener
