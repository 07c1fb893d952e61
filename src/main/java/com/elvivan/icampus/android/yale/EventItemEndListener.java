/*
 * At the end of each item, appends a copy of the shared Event to the result list, because
 * EventsParser clears and refills that one instance for the next item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class EventItemEndListener implements EndElementListener {
    private final Event event;
    private final List events;
	final EventsParser parser;
    
    EventItemEndListener(EventsParser parser, List events, Event event) {
    	this.parser = parser;
        this.events = events;
        this.event = event;
    } // end init
    
    public void end() {
        events.add(event.copy());
    } // end end
} // end EventItemEndListener
