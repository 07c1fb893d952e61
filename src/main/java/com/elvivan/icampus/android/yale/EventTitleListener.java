/*
 * When an item's title element ends, stores its text on the shared Event that EventsParser reuses
 * for every item.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventTitleListener implements EndTextElementListener {
    private final Event event;
	final EventsParser parser;
    
    EventTitleListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void end(String body) {
        event.setTitle(body);
    } // end end
} // end EventTitleListener
