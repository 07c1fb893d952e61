/*
 * When an item's admission element ends, stores its text on the shared Event that EventsParser
 * reuses for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventAdmissionListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventAdmissionListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setAdmission(body);
    } // end end
} // end EventAdmissionListener
