package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventLocationListener implements EndTextElementListener {
	private final Event event;
	final EventsParser parser;
    
    EventLocationListener(EventsParser argGraph, Event event) {
    	parser = argGraph;
        this.event = event;
    } // end init

    /**
     * Stores the location element's text on the shared Event for the current item.
     */
    public void end(String body) {
        event.setLocation(body);
    } // end end
} // end EventLocationListener
