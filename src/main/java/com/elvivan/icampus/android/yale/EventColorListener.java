/*
 * When an item's own color element ends, stores its text on the shared Event; the root-level color
 * element has a different listener.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventColorListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventColorListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setColor(body);
    } // end end
} // end EventColorListener
