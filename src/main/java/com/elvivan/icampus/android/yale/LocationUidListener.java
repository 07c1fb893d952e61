package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationUidListener implements EndTextElementListener {
	private final Volume location;
    final LibraryInfoParser parser;
    
    LocationUidListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * Stores the uid text as the Volume's id for the current location.
     */
    public void end(String s) {
        location.setId(s);
    }
}
