package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class EventItemEndListener implements EndElementListener {
    private final Event event;
    private final List messages;
	final EventsParser parser;
    
    EventItemEndListener(EventsParser argGraph, List arggetMessages, Event event) {
    	parser = argGraph;
        messages = arggetMessages;
        this.event = event;
    } // end init
    
    /**
     * Adds a copy, because the same Event instance is cleared and refilled for the next item.
     */
    public void end() {
        messages.add(event.copy());
    } // end end
} // end EventItemEndListener
