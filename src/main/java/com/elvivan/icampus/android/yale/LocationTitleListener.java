package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationTitleListener implements EndTextElementListener {
	private final Volume location;
    final LibraryInfoParser parser;
    
    LocationTitleListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * Stores the title text on the shared Volume for the current location.
     */
    public void end(String s) {
        location.setTitle(s);
    }
}
