/*
 * At the start of each item, clears the shared Event so that fields missing from this item keep no
 * values from the previous one.
 */
package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class EventItemStartListener implements StartElementListener {
    
    private final Event event;
	final EventsParser parser;
    
    EventItemStartListener(EventsParser parser, Event event) {
    	this.parser = parser;
        this.event = event;
    } // end init

    public void start(Attributes attributes) {
        event.clear();
    } // end start
} // end EventItemStartListener
