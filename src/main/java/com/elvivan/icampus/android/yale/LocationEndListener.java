package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class LocationEndListener implements EndElementListener {
    final LibraryInfoParser parser;
	private final Volume location;
    private final List messages;
    
    LocationEndListener(LibraryInfoParser libraryinfoparser, List list, Volume volume) {
    	parser = libraryinfoparser;
        messages = list;
        location = volume;
    }

    /**
     * Adds a copy, since the same Volume is reset and refilled for every following location
     * element.
     */
    public void end() {
        messages.add(location.copy());
    }
}
