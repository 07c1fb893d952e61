/*
 * Stores the body of a text element as the default colour of the parser's shared Event.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventDefaultColorListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventDefaultColorListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    /**
     * clear() keeps this value, so each item without its own colour returns it from getColor();
     * setDefaultColor trims the body first.
     */
    public void end(String body) {
        event.setDefaultColor(body);
    } // end end
} // end EventDefaultColorListener
